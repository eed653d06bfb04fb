/*
 * Finds the reason and title views by id and assigns them to the dialog's fields; unbind clears
 * both and throws if it has already run.
 */
package com.garleza.store.shop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StorePublishRefusedReasonDialog_ViewBinding implements Unbinder {
  private StorePublishRefusedReasonDialog target;

  @UiThread
  public StorePublishRefusedReasonDialog_ViewBinding(StorePublishRefusedReasonDialog target,
      View source) {
    this.target = target;

    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePublishRefusedReasonDialog target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvReason = null;
    target.mTitleView = null;
  }
}
