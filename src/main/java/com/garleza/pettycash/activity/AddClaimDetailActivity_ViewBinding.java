/*
 * Binds the eight view fields of AddClaimDetailActivity from a source view and attaches click
 * listeners to the consumption-type row and the submit button, which call consumeType and
 * submitData. unbind reverses this once: it nulls the fields, detaches both listeners and forgets
 * the target.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources.ViewIds;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class AddClaimDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AddClaimDetailActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners after the fields are
   * nulled.
   */
  private View consumeTypeView;
  private View submitView;

  @UiThread
  public AddClaimDetailActivity_ViewBinding(final AddClaimDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent, naming the field and method in
    // this description, so a layout without the row fails at bind time.
    view = Utils.findRequiredView(source, ViewIds.tll_consume_type, "field 'mTllConsumeType' and method 'consumeType'");
    target.mTllConsumeType = Utils.castView(view, ViewIds.tll_consume_type, "field 'mTllConsumeType'", TableLinearLayout.class);
    consumeTypeView = view;
    // The debouncing listener ignores further clicks until the main thread's next frame, so a
    // double tap calls consumeType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consumeType();
      }
    });
    target.mTllInvoiceCode = Utils.findRequiredViewAsType(source, ViewIds.tll_invoice_code, "field 'mTllInvoiceCode'", TableLinearLayout.class);
    target.mTllBalance = Utils.findRequiredViewAsType(source, ViewIds.tll_balance, "field 'mTllBalance'", TableLinearLayout.class);
    target.mTpvUploadImg = Utils.findRequiredViewAsType(source, ViewIds.tpv_upload_img, "field 'mTpvUploadImg'", TakePhotoView.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, ViewIds.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    // The same view lookup serves both the mTvSubmit field and the submitData click handler.
    view = Utils.findRequiredView(source, ViewIds.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    target.mTvSubmit = Utils.castView(view, ViewIds.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, ViewIds.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClaimDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllConsumeType = null;
    target.mTllInvoiceCode = null;
    target.mTllBalance = null;
    target.mTpvUploadImg = null;
    target.mTvInvoiceNum = null;
    target.mTvSubmit = null;
    target.mTitleView = null;
    target.mTllRemark = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // activity.
    consumeTypeView.setOnClickListener(null);
    consumeTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
