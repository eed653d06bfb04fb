/*
 * Butter Knife binding for the photo picking screen. The constructor looks up each view, fills the
 * activity's fields and attaches debounced click listeners that call imgClick and submitClick. It
 * keeps the clickable views so that unbind can detach their listeners, clear the fields and drop
 * the activity; a second unbind throws.
 */
package com.garleza.store.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;
import com.garleza.ui.views.TitleView;

public class StoreChoosePicActivity_ViewBinding implements Unbinder {
  private StoreChoosePicActivity target;

  private View imgView;
  private View submitView;

  @UiThread
  public StoreChoosePicActivity_ViewBinding(final StoreChoosePicActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, StoreResourceIds.id.titleView, "field 'mTitleView'", TitleView.class);
    // One lookup serves both the image field and its click handler, so the image view must be
    // present in the layout.
    View imgClickView = Utils.findRequiredView(source, StoreResourceIds.id.iv_img, "field 'mIvImg' and method 'imgClick'");
    target.mIvImg = Utils.castView(imgClickView, StoreResourceIds.id.iv_img, "field 'mIvImg'", ImageView.class);
    imgView = imgClickView;
    imgClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.imgClick();
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tv_content, "field 'mTvContent'", TextView.class);
    // The submit button gets a click listener but no field in the activity.
    View submitClickView = Utils.findRequiredView(source, StoreResourceIds.id.tv_submit, "method 'submitClick'");
    submitView = submitClickView;
    submitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChoosePicActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mIvImg = null;
    target.mTvContent = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
