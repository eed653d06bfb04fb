/*
 * Sign-in screen for phone number and password. A watcher enables the login button only while both
 * fields hold text, and the button sends trimmed values to the presenter. On success the screen
 * saves the credentials, starts the message service, routes to "main" and finishes. The presenter
 * can instead ask for company creation, or report a lockout, which offers the reset screen.
 * Registration and company creation both run under request code 1, and a RESULT_OK for that code
 * closes this screen.
 */
package com.garleza.account.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.account.AccountResources;
import com.garleza.account.R;
import com.garleza.account.presenter.LoginPresenter;
import com.garleza.account.util.AccountUtils;
import com.garleza.account.view.LoginContract;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.mq.MqServiceLauncher;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.text.ClearEditText;

public class LoginActivity extends BaseLoadActivity implements LoginContract.LoginView {


    @BindView(R.id.et_phoneNumber)
    ClearEditText mEtPhoneNumber;
    @BindView(R.id.et_loginPasword)
    ClearEditText mEtLoginPassword;
    @BindView(R.id.button_login)
    TextView mButtonLogin;

    @BindView(R.id.cb_password)
    CheckBox mCheckBox;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AccountResources.layout.account_activity_login;
    }

    /**
     * The casts in toLogin and other methods rely on this returning a LoginPresenter.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setColor(this, Color.parseColor("#2876f7"), 0);
        LoginInputWatcher watcher = new LoginInputWatcher();
        mEtPhoneNumber.addTextChangedListener(watcher);
        mEtLoginPassword.addTextChangedListener(watcher);

        // Only the phone field shows a clear icon. The password field has it turned off, which
        // leaves the checkbox as its only control.
        mEtPhoneNumber.setIconClear(AccountResources.drawable.account_login_ic_clear);
        mEtLoginPassword.setIconClearEnabled(false);

        //密码显示与隐藏监听
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountUtils.setPasswordVisible(mEtLoginPassword, isChecked);
            }
        });
    }

    @OnClick({R.id.button_login})
    void toLogin() {
        ((LoginPresenter) presenter).login(ViewUtils.getTrimmedText((TextView) mEtPhoneNumber), ViewUtils.getTrimmedText((TextView) mEtLoginPassword));
    }

    @OnClick({R.id.text_register})
    void toRegister() {
        Intent intent = new Intent(this, RegisterStepActivity.class);
        // onActivityResult checks request code 1 to close the login screen after registration
        // succeeds.
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.text_forgetpassword})
    void toForgetPaw() {
        Intent intent = new Intent(this, FindPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void loginSuccess() {
        // the account and password signed in with (UserPrefs.getLoginPassword: creating a company sends them)
        UserPrefs.putPreference("login_name", ViewUtils.getTrimmedText((TextView) mEtPhoneNumber));
        UserPrefs.putPreference("login_pwd", ViewUtils.getTrimmedText((TextView) mEtLoginPassword));
        // Preferences are written before routing, and finishing removes the login screen from the
        // back stack.
        MqServiceLauncher.start(this);
        RouterUtils.openUrl(this, "main");
        finish();
    }

    @Override
    public void loginError() {

    }

    @Override
    public void showLoading() {
        // Loading is shown as a progress dialog for as long as the presenter keeps it open.
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    private class LoginInputWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher recomputes from both fields on every edit, whichever field changed.
            if (!ViewUtils.isTextEmpty(mEtPhoneNumber) && !ViewUtils.isTextEmpty(mEtLoginPassword)) {
                mButtonLogin.setEnabled(true);
            } else {
                mButtonLogin.setEnabled(false);
            }
        }
    }

    @Override
    public void createCompany(int code) {
        // Passes the typed credentials and the presenter's code along. Request code 1 means a
        // successful company creation also closes this screen.
        RegisterStepActivity.startCreateCompany(this,
                ViewUtils.getTrimmedText((TextView) mEtPhoneNumber),
                ViewUtils.getTrimmedText((TextView) mEtLoginPassword),
                code,
                1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the login screen open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void accountLockout() {
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setMessage((CharSequence) "错误次数超过上限，是否找回密码")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The reset screen is opened with startActivity, so the login screen stays
                        // beneath it.
                        toForgetPaw();
                    }
                }).setNegativeButton("否", null).create().show();
    }
}
