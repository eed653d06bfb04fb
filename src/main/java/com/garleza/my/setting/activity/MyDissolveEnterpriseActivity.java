/*
 * Entry screen for dissolving the company: it shows the current company name and, when the center
 * view is tapped, asks CompanyInfoPresenter for company info. initCompanyInfo opens the reason
 * screen only when the company has exactly one user; otherwise it shows a notice that all other
 * staff must be removed first. That notice dialog is built once in initViews and released in
 * onDestroy.
 */
package com.garleza.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.R;
import com.garleza.my.company.CompanyInfo;
import com.garleza.my.setting.contract.CompanyInfoContract;
import com.garleza.my.setting.presenter.CompanyInfoPresenter;
import com.garleza.ui.dialog.MessageDialog;

public class MyDissolveEnterpriseActivity extends BaseLoadActivity implements CompanyInfoContract.CompanyInfoView {
    @BindView(R.id.name)
    TextView mName;

    MessageDialog dialog;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_enterprise;
    }

    /**
     * Static launcher; it needs only the calling activity.
     */
    public static void startActivit(Activity context) {
        context.startActivity(new Intent(context, MyDissolveEnterpriseActivity.class));
    }

    @Override
    protected void initViews() {
        // Built in advance but shown only from initCompanyInfo; setNonCancelable means it closes
        // only through its button.
        dialog = MessageDialog.builder(this)
                .setTitle("温馨提示")
                .setMessage("解散企业需要您先移除当前企业的所有员工（不包括您自己）后方可解散，您当前不满足解散条件，请至示例平台网页版操作。")
                .setNegativeButton("知道了", null)
                .setNonCancelable(true)
                .create();

        mName.setText(String.format("当前企业：%s", UserPrefs.getCompanyName()));
    }

    @OnClick(R.id.center)
    public void onCenter() {
        ((CompanyInfoPresenter) presenter).loadCompanyInfo();
    }

    protected CompanyInfoPresenter newPresenter() {
        return new CompanyInfoPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still showing when the screen goes away, then drops the
        // reference.
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public void initCompanyInfo(CompanyInfo companyInfo) {
        // A count of exactly 1 continues to the reason screen; any other count, for example 3 or
        // 0, shows the notice instead.
        if (companyInfo.companyUserNum == 1) {
            startActivity(new Intent(this, MyDissolveCauseActivity.class));
        } else {
            dialog.show();
        }
    }

}
