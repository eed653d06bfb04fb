/*
 * Connects FindPasswordActivity's annotated fields to views in the root view. Clicks on the
 * get-code view go to onGetAuthCode, and clicks on the submit view go to onSubmitRegist. Both
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * activity's fields.
 */
package com.garleza.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.account.AccountResources;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View getAuthCodeView;

  private View submitView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, AccountResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mEtFindPwdPhoneNumber = Utils.findRequiredViewAsType(source, AccountResources.id.et_findPwd_phoneNumber, "field 'mEtFindPwdPhoneNumber'", ClearEditText.class);
    target.mFinPasswordAuthcode = Utils.findRequiredViewAsType(source, AccountResources.id.finPassword_authcode, "field 'mFinPasswordAuthcode'", EditText.class);
    // This view fills a field and also receives a listener, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, AccountResources.id.bt_findPassword_getAurhcode, "field 'mBtFindPasswordGetAurhcode' and method 'onGetAuthCode'");
    target.mBtFindPasswordGetAurhcode = Utils.castView(view, AccountResources.id.bt_findPassword_getAurhcode, "field 'mBtFindPasswordGetAurhcode'", TextView.class);
    getAuthCodeView = view;
    // The debouncing listener filters rapid repeated clicks before calling onGetAuthCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetAuthCode();
      }
    });
    target.mEtFindPwdNewPassword = Utils.findRequiredViewAsType(source, AccountResources.id.et_findPwd_newPassword, "field 'mEtFindPwdNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, AccountResources.id.submit_regist, "field 'mSubmitRegist' and method 'onSubmitRegist'");
    target.mSubmitRegist = Utils.castView(view, AccountResources.id.submit_regist, "field 'mSubmitRegist'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitRegist();
      }
    });
    // Like every other field lookup here, this throws if the checkbox is missing or has a
    // different type.
    target.mHintPwd = Utils.findRequiredViewAsType(source, AccountResources.id.iv_hint_password, "field 'mHintPwd'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEtFindPwdPhoneNumber = null;
    target.mFinPasswordAuthcode = null;
    target.mBtFindPasswordGetAurhcode = null;
    target.mEtFindPwdNewPassword = null;
    target.mSubmitRegist = null;
    target.mHintPwd = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    getAuthCodeView.setOnClickListener(null);
    getAuthCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
