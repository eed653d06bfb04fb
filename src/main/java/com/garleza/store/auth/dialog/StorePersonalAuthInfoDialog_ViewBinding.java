/*
 * Butter Knife binder for StorePersonalAuthInfoDialog. The constructor assigns the title, name, ID
 * card and image views from the inflated layout, and sends debounced taps on the image to
 * imgClicked. unbind clears the four fields and the listener, and throws if it is called twice.
 */
package com.garleza.store.auth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StorePersonalAuthInfoDialog_ViewBinding implements Unbinder {
  private StorePersonalAuthInfoDialog target;

  /**
   * This is kept only so that unbind can detach the image click listener.
   */
  private View imgView;

  @UiThread
  public StorePersonalAuthInfoDialog_ViewBinding(StorePersonalAuthInfoDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", TextView.class);
    // One required lookup feeds both the mIvImg field and the imgClicked handler. It throws if the
    // id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'imgClicked'");
    // castView throws if the iv_img view is not an ImageView.
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePersonalAuthInfoDialog target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mIvImg = null;

    // Detaching the listener stops the image view from holding a reference to the dialog after
    // unbind.
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
