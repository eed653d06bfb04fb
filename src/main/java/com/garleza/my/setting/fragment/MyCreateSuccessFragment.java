/*
 * Confirms a newly created company and lets the user switch into it. newInstance stores the name,
 * id and identification code as arguments, and initViews reads them back to fill the two labels.
 * The enter button asks SwitchCompanyPresenter to switch to the stored id, and the presenter's
 * onUserInfo callback closes the host activity with RESULT_OK.
 */
package com.garleza.my.setting.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.model.bean.UserInfo;
import com.garleza.my.R;
import com.garleza.my.setting.contract.UserInfoContract;
import com.garleza.my.setting.presenter.SwitchCompanyPresenter;

public class MyCreateSuccessFragment extends BaseMvpFragment<SwitchCompanyPresenter> implements UserInfoContract.UserInfoView {
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_code)
    TextView mTvCompanyCode;
    private String companyName;
    private String companyId;
    private String companyCode;

    @Override
    protected void initViews() {
        // Expects the bundle built by newInstance; the keys read here must match the ones written
        // there.
        Bundle bundle = getArguments();
        companyName = bundle.getString("companyName");
        companyId = bundle.getString("companyId");
        companyCode = bundle.getString("companyCode");
        mTvCompanyName.setText(companyName);
        // The code is shown inside full-width brackets after a fixed label.
        mTvCompanyCode.setText("（企业识别码：" + companyCode + "）");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_creat_success;
    }

    @Override
    protected SwitchCompanyPresenter createPresenter() {
        return new SwitchCompanyPresenter();
    }

    public static MyCreateSuccessFragment newInstance(String companyName, String companyId, String companyCode) {
        MyCreateSuccessFragment fragment = new MyCreateSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        bundle.putString("companyId", companyId);
        bundle.putString("companyCode", companyCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.btn_enter)
    public void setEnterClick() {
        presenter.switchCompany(companyId);
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // Reports success to whoever started the host activity once the switch has returned user
        // info.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
