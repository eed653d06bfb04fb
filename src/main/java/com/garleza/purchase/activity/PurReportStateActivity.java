/*
 * Picker list of plan states for the report filter. The caller's current state arrives as
 * "planState" and is handed to ReportStateAdapter. Pages come from the presenter by index. Tapping
 * a row returns that row's PurReportStateBean as "bean" with RESULT_OK and closes, and
 * PurReportParamActivity reads it under request code 2.
 */
package com.garleza.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.purchase.adapter.ReportStateAdapter;
import com.garleza.purchase.bean.PurReportStateBean;
import com.garleza.purchase.contract.DetailContract;
import com.garleza.purchase.presenter.PurchaseReportStatePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PurReportStateActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, DetailContract.DetailView {
    @Override
    protected MvpPresenter createPresenter() {
        return createReportStatePresenter();
    }

    /**
     * Puts the current state under "planState", the key getAdapter reads back.
     */
    public static void startActivityForResult(Activity activity, int state, int requestCode) {
        Intent intent = new Intent(activity, PurReportStateActivity.class);
        intent.putExtra("planState", state);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("选择计划状态");
        onRefresh();
    }

    protected PurchaseReportStatePresenter createReportStatePresenter() {
        return new PurchaseReportStatePresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Uses -1 when the extra is absent; the value is read when the base list asks for the
        // adapter.
        int state = getIntent().getIntExtra("planState", -1);
        ReportStateAdapter stateAdapter = new ReportStateAdapter(state);
        stateAdapter.setOnItemClickListener(this);
        return stateAdapter;
    }

    /**
     * Pages are requested by index only; the current state does not affect the query.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((PurchaseReportStatePresenter) presenter).loadReportStates(pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Any tapped row ends the picker at once, with that row's bean as the result.
        PurReportStateBean stateBean = (PurReportStateBean) quickAdapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("bean", stateBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
