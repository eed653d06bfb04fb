/*
 * Connects four views of StoreGoodsDetailActivity's layout to its fields by id and releases them
 * again. The constructor looks up each id in the source view, requiring it to exist with the
 * expected type, and unbind nulls those fields and the stored target.
 */
package com.garleza.store.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.banner.Banner;
import com.garleza.store.R;

public class StoreGoodsDetailActivity_ViewBinding implements Unbinder {
  private StoreGoodsDetailActivity target;

  @UiThread
  public StoreGoodsDetailActivity_ViewBinding(StoreGoodsDetailActivity target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'", EditText.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsDetailActivity target = this.target;
    // The target is nulled below, so a second unbind call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTvGoodsTitle = null;
    target.mTvLocation = null;
    target.mTvCategory = null;
  }
}
