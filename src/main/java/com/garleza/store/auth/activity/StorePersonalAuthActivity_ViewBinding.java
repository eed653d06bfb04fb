/*
 * Connects the activity's seven view fields to the layout. It routes clicks on the photo row, the
 * submit button and the get-code text to photoClick, submitClick and getCodeClick. The constructor
 * looks up each view once and keeps the three clickable views in its own fields. unbind clears the
 * activity's fields and removes those listeners, and it may run only once per binding.
 */
package com.garleza.store.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TableLinearLayout;

public class StorePersonalAuthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can null its fields; setting it to null marks the binding as
   * cleared.
   */
  private StorePersonalAuthActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View viewTllPhoto;

  private View viewBtnSubmit;

  private View viewTvGetCode;

  @UiThread
  public StorePersonalAuthActivity_ViewBinding(final StorePersonalAuthActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllIdCard = Utils.findRequiredViewAsType(source, R.id.tll_id_card, "field 'mTllIdCard'", TableLinearLayout.class);
    // A single lookup serves both the field and the click listener, so the type check in castView
    // applies to the same view that gets the listener.
    view = Utils.findRequiredView(source, R.id.tll_photo, "field 'mTllPhoto' and method 'photoClick'");
    target.mTllPhoto = Utils.castView(view, R.id.tll_photo, "field 'mTllPhoto'", TableLinearLayout.class);
    viewTllPhoto = view;
    // DebouncingOnClickListener ignores a click that comes right after an accepted one, so a fast
    // double tap runs photoClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.photoClick();
      }
    });
    target.mTllCode = Utils.findRequiredViewAsType(source, R.id.tll_code, "field 'mTllCode'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submitClick();
      }
    });
    target.mTvCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_code_info, "field 'mTvCodeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'getCodeClick'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getCodeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePersonalAuthActivity target = this.target;
    // A second unbind fails here instead of touching view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllName = null;
    target.mTllIdCard = null;
    target.mTllPhoto = null;
    target.mTllCode = null;
    target.mBtnSubmit = null;
    target.mTvCodeInfo = null;
    target.mTvGetCode = null;

    // Removing the listeners stops the anonymous classes, which capture target, from calling into
    // the activity after unbinding.
    viewTllPhoto.setOnClickListener(null);
    viewTllPhoto = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
  }
}
