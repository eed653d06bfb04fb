package com.garleza.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.account.R;
import com.garleza.account.activity.ChooseTypeActivity;
import com.garleza.account.presenter.ForgetPasswordPresenter;
import com.garleza.account.presenter.RegisterPresenter;
import com.garleza.account.view.ExtendedLoginContract;
import com.garleza.account.view.ForgetPasswordContract;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;

/**
 * 注册第二步:公司信息(地区、负责人、职务、行业、规模);注册成功后用同一账号登录。
 * 从登录页"创建企业"进来时(参数codeis2)先发短信验证码,再创建企业。
 */
public class RegisterCompanyTypeFragment extends BaseMvpFragment<RegisterPresenter> implements
        ExtendedLoginContract.ExtendedLoginView, ForgetPasswordContract.ForgetPasswordView, View.OnClickListener {

    private static final int REQUEST_INDUSTRY = 11;

    private EditText mEtCompanyName;
    private EditText mEtArea;
    private EditText mEtOwnerName;
    private EditText mEtOwnerTitle;
    private EditText mEtScale;
    private EditText mEtCode;
    private TextView mTvIndustry;
    private String industry;
    private boolean createCompany;
    private ForgetPasswordPresenter codePresenter;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment_register_company;
    }

    @Override
    protected void initViews() {
        createCompany = getArguments() != null && getArguments().containsKey("codeis2");
        mEtCompanyName = findViewByIdTyped(R.id.et_company_name);
        mEtArea = findViewByIdTyped(R.id.et_company_area);
        mEtOwnerName = findViewByIdTyped(R.id.et_owner_name);
        mEtOwnerTitle = findViewByIdTyped(R.id.et_owner_title);
        mEtScale = findViewByIdTyped(R.id.et_company_scale);
        mEtCode = findViewByIdTyped(R.id.et_register_code);
        mTvIndustry = findViewByIdTyped(R.id.tv_company_industry);
        mTvIndustry.setOnClickListener(this);
        findViewByIdTyped(R.id.bt_register_submit).setOnClickListener(this);
        View codeRow = findViewByIdTyped(R.id.ll_register_code);
        codeRow.setVisibility(createCompany ? View.VISIBLE : View.GONE);
        if (createCompany) {
            codePresenter = new ForgetPasswordPresenter();
            codePresenter.attach(this);
            findViewByIdTyped(R.id.bt_register_getcode).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_company_industry) {
            Intent intent = new Intent(activity, ChooseTypeActivity.class);
            intent.putExtra(ChooseTypeActivity.CHOOSE_TYPE, mTvIndustry.getText().toString());
            startActivityForResult(intent, REQUEST_INDUSTRY);
        } else if (v.getId() == R.id.bt_register_getcode) {
            codePresenter.sendCode(getArguments().getString("mobileTel"));
        } else if (v.getId() == R.id.bt_register_submit) {
            submit();
        }
    }

    private void submit() {
        String phone = getArguments().getString("mobileTel");
        String password = getArguments().getString("userPassword");
        if (ViewUtils.isTextEmpty(mEtCompanyName) || ViewUtils.isTextEmpty(mEtOwnerName) || industry == null) {
            showErrorRes(R.string.account_company_info_required);
        } else if (createCompany) {
            presenter.addCompany(phone, password, ViewUtils.getTrimmedText(mEtCompanyName), ViewUtils.getTrimmedText(mEtArea), ViewUtils.getTrimmedText(mEtOwnerName),
                    ViewUtils.getTrimmedText(mEtOwnerTitle), industry, ViewUtils.getTrimmedText(mEtScale),
                    ViewUtils.getTrimmedText(mEtCode), null);
        } else {
            presenter.registerPersonAndCompany(phone, password, ViewUtils.getTrimmedText(mEtCompanyName),
                    ViewUtils.getTrimmedText(mEtArea), null, ViewUtils.getTrimmedText(mEtOwnerName),
                    ViewUtils.getTrimmedText(mEtOwnerTitle), industry, ViewUtils.getTrimmedText(mEtScale),
                    getArguments().getString("verifyCode"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INDUSTRY && resultCode == Activity.RESULT_OK && data != null) {
            industry = data.getStringExtra(ChooseTypeActivity.DICT_ITEM_VALUE);
            mTvIndustry.setText(data.getStringExtra(ChooseTypeActivity.DICT_ITEM_NAME));
        }
    }

    @Override
    public void loginSuccess() {
        UserPrefs.putPreference("login_name", getArguments().getString("mobileTel"));
        UserPrefs.putPreference("login_pwd", getArguments().getString("userPassword"));
        RouterUtils.openUrl(activity, "main");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void loginError() {
    }

    @Override
    public void accountLockout() {
        showErrorRes(R.string.account_lockout);
    }

    @Override
    public void createCompany(int code) {
        showErrorRes(R.string.account_company_info_required);
    }

    @Override
    public void onVerifySuccess() {
    }

    @Override
    public void onSendCodeSuccess() {
        mEtCode.requestFocus();
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorInfo(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (codePresenter != null) {
            codePresenter.detach();
            codePresenter = null;
        }
    }
}
