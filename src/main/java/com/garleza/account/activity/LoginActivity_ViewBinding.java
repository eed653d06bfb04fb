/*
 * Wires LoginActivity's phone, password, login button and checkbox fields. Clicks on the login,
 * register and forgot-password views go to toLogin, toRegister and toForgetPaw. The three
 * clickable views are kept so unbind can remove their listeners.
 */
package com.garleza.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.account.AccountResources;
import com.garleza.ui.views.text.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  /**
   * The register and forgot-password views have no field in the activity. These references exist
   * only for unbind.
   */
  private View registerView;

  private View forgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, AccountResources.id.et_phoneNumber, "field 'mEtPhoneNumber'", ClearEditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, AccountResources.id.et_loginPasword, "field 'mEtLoginPassword'", ClearEditText.class);
    // The login view is looked up once, stored in the activity's TextView field and given the
    // toLogin listener.
    view = Utils.findRequiredView(source, AccountResources.id.button_login, "field 'mButtonLogin' and method 'toLogin'");
    target.mButtonLogin = Utils.castView(view, AccountResources.id.button_login, "field 'mButtonLogin'", TextView.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, AccountResources.id.cb_password, "field 'mCheckBox'", CheckBox.class);
    // A missing text_register or text_forgetpassword view makes construction throw, just as a
    // missing field view does.
    view = Utils.findRequiredView(source, AccountResources.id.text_register, "method 'toRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
    view = Utils.findRequiredView(source, AccountResources.id.text_forgetpassword, "method 'toForgetPaw'");
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toForgetPaw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first means any repeated unbind call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mEtLoginPassword = null;
    target.mButtonLogin = null;
    target.mCheckBox = null;

    // Clearing the listeners and the view references releases the activity from the views' click
    // handlers.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
  }
}
