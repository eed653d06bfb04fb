/*
 * Password-reset screen where the user enters a phone number, requests a verification code and
 * types a new password before submitting. Text watchers keep the submit button enabled only while
 * all three fields hold text. The new-password field also strips every character that is not an
 * ASCII letter or digit as it is typed. The presenter reports back through getAurhcodeSuccess,
 * which starts a 60-second countdown on the code button, and through resetPasswordSuccess, which
 * opens LoginActivity and closes this screen.
 */
package com.garleza.account.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.account.AccountResources;
import com.garleza.account.R;
import com.garleza.account.presenter.ResetPasswordPresenter;
import com.garleza.account.util.AccountUtils;
import com.garleza.account.view.ResetPasswordContract;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.views.CountdownTextView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FindPasswordActivity extends BaseLoadActivity implements ResetPasswordContract.ResetPasswordView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_findPwd_phoneNumber)
    ClearEditText mEtFindPwdPhoneNumber;
    @BindView(R.id.finPassword_authcode)
    EditText mFinPasswordAuthcode;
    @BindView(R.id.bt_findPassword_getAurhcode)
    TextView mBtFindPasswordGetAurhcode;
    @BindView(R.id.et_findPwd_newPassword)
    EditText mEtFindPwdNewPassword;
    @BindView(R.id.submit_regist)
    Button mSubmitRegist;
    @BindView(R.id.iv_hint_password)
    CheckBox mHintPwd;
    /**
     * Created on the first successful code request, reused by later requests and cancelled in
     * onDestroy.
     */
    private CountdownTextView countDownTimer;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AccountResources.layout.account_activity_findpassword;
    }

    @Override
    protected void initViews() {

        // One shared watcher serves the phone and code fields, and all it does is re-evaluate the
        // submit button.
        FindPasswordInputWatcher watcher = new FindPasswordInputWatcher();
        mEtFindPwdPhoneNumber.setIconClear(AccountResources.drawable.account_login_ic_clear);
        mEtFindPwdPhoneNumber.addTextChangedListener(watcher);
        mFinPasswordAuthcode.addTextChangedListener(watcher);
        // The password field gets its own watcher, which filters input as well as updating the
        // button.
        mEtFindPwdNewPassword.addTextChangedListener(new TextWatcher() {
            String regex = "[^a-zA-Z0-9]";
            Pattern pattern = Pattern.compile(regex);

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                updateSubmitButton();

                // Example: typing "ab-1 c" leaves "ab1c" and moves the cursor to the end. The
                // setText call re-enters afterTextChanged, but the second pass finds nothing to
                // strip, so the recursion stops after one round.
                String str = mEtFindPwdNewPassword.getText().toString();
                Matcher m = pattern.matcher(str);
                String newStr = m.replaceAll("").trim();
                if (!str.equals(newStr)) {
                    mEtFindPwdNewPassword.setText(newStr);
                    mEtFindPwdNewPassword.setSelection(newStr.length());
                }
            }
        });

        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        initPasswordToggle();
    }

    @OnClick({R.id.bt_findPassword_getAurhcode})
    void onGetAuthCode() {
        ((ResetPasswordPresenter) presenter).getAuthCode(mEtFindPwdPhoneNumber.getText().toString());
    }

    @OnClick({R.id.submit_regist})
    void onSubmitRegist() {
        // 密码长度小于6的情况下提示
        if (ViewUtils.getTrimmedText((TextView) mEtFindPwdNewPassword).length() < 6) {
            // Input shorter than six characters only shows a toast, and nothing is sent to the
            // presenter.
            ToastUtils.showToast("密码不能少于6位，请重新输入");
        } else {
            ((ResetPasswordPresenter) presenter).resetPassword(mEtFindPwdPhoneNumber.getText().toString(),
                    mEtFindPwdNewPassword.getText().toString(),
                    mFinPasswordAuthcode.getText().toString());
        }
    }

    @Override
    public void getAurhcodeSuccess() {
        mFinPasswordAuthcode.requestFocus(); // 聚焦验证码输入框

        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks gives sixty one-second steps shown on the code
            // button.
            countDownTimer = new CountdownTextView(mBtFindPasswordGetAurhcode, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void resetPasswordSuccess() {
        // showErrorInfo is used here to display the success message just before leaving.
        this.showErrorInfo("密码修改成功");

        // Opens a new LoginActivity and finishes, so pressing back does not return to the reset
        // form.
        Intent intent = new Intent(FindPasswordActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the code button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }

    /**
     * The button is enabled only when the phone, code and new password fields are all non-empty;
     * one empty field disables it.
     */
    private void updateSubmitButton() {
        boolean enabled = !ViewUtils.isTextEmpty(mEtFindPwdPhoneNumber);
        enabled = enabled && !ViewUtils.isTextEmpty(mFinPasswordAuthcode);
        enabled = enabled && !ViewUtils.isTextEmpty(mEtFindPwdNewPassword);
        mSubmitRegist.setEnabled(enabled);
    }

    private class FindPasswordInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    }

    protected ResetPasswordPresenter newPresenter() {
        return new ResetPasswordPresenter();
    }

    /**
     * The checkbox state controls visibility of the new password: checked shows it, unchecked
     * hides it.
     */
    private void initPasswordToggle() {
        mHintPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountUtils.setPasswordVisible(mEtFindPwdNewPassword, isChecked);
            }
        });
    }
}
