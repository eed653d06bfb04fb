package com.garleza.account.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.account.R;
import com.garleza.account.presenter.ForgetPasswordPresenter;
import com.garleza.account.view.ForgetPasswordContract;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.views.CountdownTextView;

/**
 * 注册第一步:手机号、短信验证码和密码;验证码校验通过后进入公司信息一步
 */
public class RegisterFragment extends BaseMvpFragment<ForgetPasswordPresenter> implements
        ForgetPasswordContract.ForgetPasswordView, View.OnClickListener {

    private EditText mEtPhone;
    private EditText mEtCode;
    private EditText mEtPassword;
    private TextView mBtGetCode;
    private CountdownTextView countDownTimer;

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment_register;
    }

    @Override
    protected void initViews() {
        mEtPhone = findViewByIdTyped(R.id.et_register_phone);
        mEtCode = findViewByIdTyped(R.id.et_register_code);
        mEtPassword = findViewByIdTyped(R.id.et_register_password);
        mBtGetCode = findViewByIdTyped(R.id.bt_register_getcode);
        mBtGetCode.setOnClickListener(this);
        findViewByIdTyped(R.id.bt_register_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_register_getcode) {
            presenter.sendCode(ViewUtils.getTrimmedText(mEtPhone));
        } else if (ViewUtils.getTrimmedText(mEtPassword).length() < 6) {
            showErrorRes(R.string.account_pssswordength_less6);
        } else {
            presenter.verifyCode(ViewUtils.getTrimmedText(mEtPhone), ViewUtils.getTrimmedText(mEtCode));
        }
    }

    @Override
    public void onSendCodeSuccess() {
        mEtCode.requestFocus();
        if (countDownTimer == null) {
            countDownTimer = new CountdownTextView(mBtGetCode, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onVerifySuccess() {
        Bundle args = new Bundle();
        args.putString("mobileTel", ViewUtils.getTrimmedText(mEtPhone));
        args.putString("userPassword", ViewUtils.getTrimmedText(mEtPassword));
        args.putString("verifyCode", ViewUtils.getTrimmedText(mEtCode));
        RegisterCompanyTypeFragment fragment = new RegisterCompanyTypeFragment();
        fragment.setArguments(args);
        startFragment(fragment);
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorInfo(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
