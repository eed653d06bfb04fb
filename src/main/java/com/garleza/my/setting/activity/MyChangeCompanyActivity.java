/*
 * Shows the user's companies as a list in which one can be made the main company.
 * ChangeCompanyAdapter draws each row and forwards taps on its toggle text here; for a company
 * that is not main, a confirmation dialog appears, and confirming calls
 * CompanyPresenter.setMainCompany. On success the list reloads and RESULT_OK is set for the
 * calling screen. The first load and the error view's retry both go through initLoadData.
 */
package com.garleza.my.setting.activity;

import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.UserInfo;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.setting.adapter.ChangeCompanyAdapter;
import com.garleza.my.setting.bean.CompanyBean;
import com.garleza.my.setting.contract.MainCompanyContract;
import com.garleza.my.setting.presenter.CompanyPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

public class MyChangeCompanyActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemChildClickListener, MainCompanyContract.MainCompanyView,
        BaseEmptyAdapter.OnErrorClickListener {

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        TitleView titleView = (TitleView) findViewById(MyIds.titleView);
        // The title is set here because setupList is where this screen does its setup, before the
        // first load.
        titleView.setMiddleText("切换主公司");

        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        ChangeCompanyAdapter changeCompanyAdapter = new ChangeCompanyAdapter();
        changeCompanyAdapter.setErrorClickListener(this);
        changeCompanyAdapter.setOnItemChildClickListener(this);
        return changeCompanyAdapter;
    }

    /**
     * Tapping the list's error view reloads the company list.
     */
    @Override
    public void onErrorClick(int viewType) {
        initLoadData();
    }

    /**
     * The page number is not used: loadCompanyList takes no page, so each load requests the same
     * full list.
     */
    @Override
    protected void loadPage(int page) {
        ((CompanyPresenter) presenter).loadCompanyList();
    }

    protected CompanyPresenter newPresenter() {
        return new CompanyPresenter();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

        final CompanyBean company = (CompanyBean) adapter.getItem(position);

        // Only rows with mainFlag 0 open the dialog; tapping the company that is already main, for
        // example one with mainFlag 1, does nothing.
        if (null != company && company.mainFlag == 0) {
            MessageDialog
                    .builder(this)
                    .setMessage(String.format("确定是否将“%s”设置为主公司？", company.companyName))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog closes before the request, so the result arrives only
                            // through setMainCompanySuccess.
                            dialog.dismiss();
                            ((CompanyPresenter) presenter).setMainCompany(company.companyId);
                        }
                    }).create().show();
        }
    }

    @Override
    public void setMainCompanySuccess(UserInfo companyBean) {
        // 刷新
        initLoadData();
        // RESULT_OK tells the calling screen the main company changed; the returned UserInfo is
        // not used here.
        setResult(RESULT_OK);
    }
}
