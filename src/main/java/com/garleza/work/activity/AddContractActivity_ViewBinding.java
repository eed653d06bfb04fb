/*
 * Connects AddContractActivity to its layout. The constructor looks up each bound view in source,
 * stores it in the matching activity field, and installs click listeners that call
 * onSubmitClicked, typeClick, objectClick and onAddContractClicked. The four clickable views are
 * also kept in this object so that unbind can detach their listeners. unbind clears the activity's
 * view fields and those listeners, and it may run only once per binding.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.work.R;

public class AddContractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and throws.
   */
  private AddContractActivity target;

  private View viewSubmit;

  private View viewContractType;

  private View viewBelongObject;

  /**
   * tv_add_contract has no activity field, only a click method, so this is the only reference kept
   * to it.
   */
  private View viewAddContract;

  @UiThread
  public AddContractActivity_ViewBinding(final AddContractActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or has another
    // type, so a layout change shows up when the screen is created.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TableLayout.class);
    target.etContractName = Utils.findRequiredViewAsType(source, R.id.et_contract_name, "field 'etContractName'", ContainsEmojiEditText.class);
    target.etCompanyName1 = Utils.findRequiredViewAsType(source, R.id.et_company_name1, "field 'etCompanyName1'", ContainsEmojiEditText.class);
    target.etCompanyBoss1 = Utils.findRequiredViewAsType(source, R.id.et_company_boss1, "field 'etCompanyBoss1'", ContainsEmojiEditText.class);
    target.etCompanyName2 = Utils.findRequiredViewAsType(source, R.id.et_company_name2, "field 'etCompanyName2'", ContainsEmojiEditText.class);
    target.etCompanyBoss2 = Utils.findRequiredViewAsType(source, R.id.et_company_boss2, "field 'etCompanyBoss2'", ContainsEmojiEditText.class);
    target.svContractTime = Utils.findRequiredViewAsType(source, R.id.sv_contract_time, "field 'svContractTime'", SelectView.class);
    target.etContractContent = Utils.findRequiredViewAsType(source, R.id.et_contract_content, "field 'etContractContent'", ContainsEmojiEditText.class);
    target.takePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'takePhotoView'", TakeFileListView.class);
    // tv_submit needs both a field and a click handler, so it is found once, cast, stored in
    // viewSubmit and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // Butterknife's debouncing listener ignores near-simultaneous repeat clicks, which limits
    // double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_contract_type, "field 'mTllContractType' and method 'typeClick'");
    target.mTllContractType = Utils.castView(view, R.id.tll_contract_type, "field 'mTllContractType'", TableLinearLayout.class);
    viewContractType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_belong_object, "field 'mTllBelongObject' and method 'objectClick'");
    target.mTllBelongObject = Utils.castView(view, R.id.tll_belong_object, "field 'mTllBelongObject'", TableLinearLayout.class);
    viewBelongObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.objectClick();
      }
    });
    // The amount row is only bound as a field; it has no click handler.
    target.mTllPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tll_payment_amount, "field 'mTllPaymentAmount'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contract, "method 'onAddContractClicked'");
    viewAddContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddContractClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContractActivity target = this.target;
    // Calling unbind twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch any of these view fields.
    target.titleView = null;
    target.tablayout = null;
    target.etContractName = null;
    target.etCompanyName1 = null;
    target.etCompanyBoss1 = null;
    target.etCompanyName2 = null;
    target.etCompanyBoss2 = null;
    target.svContractTime = null;
    target.etContractContent = null;
    target.takePhotoView = null;
    target.tvSubmit = null;
    target.mTllContractType = null;
    target.mTllBelongObject = null;
    target.mTllPaymentAmount = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewContractType.setOnClickListener(null);
    viewContractType = null;
    viewBelongObject.setOnClickListener(null);
    viewBelongObject = null;
    viewAddContract.setOnClickListener(null);
    viewAddContract = null;
  }
}
