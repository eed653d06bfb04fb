/*
 * Lets the user choose a follow-up type for the bid carried in the "bean" extra, then opens
 * BidManagerActivity for that type. The types are paged in through BidFollowTypePresenter. A tap
 * on three particular type values first asks the presenter to verify the bid, and the editor opens
 * only if verificationSuccess gets code "1". Other types open the editor straight away.
 * dictItemValue holds the last tapped type between the tap and the verification reply, and any
 * BidCounter event closes this screen.
 */
package com.garleza.bidrecord.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.adapter.BidFollowListAdapter;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidFollowTypeBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidVerificationContract;
import com.garleza.bidrecord.presenter.BidFollowTypePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidFollowListActivity extends BaseListActivity
        implements BidVerificationContract.VerificationView, BaseQuickAdapter.OnItemClickListener {
    private BidFollowBean followBean;
    /**
     * Set on each tap and read by openManager, so a verification reply opens the editor for the
     * most recently tapped type.
     */
    private int dictItemValue;

    @Override
    public BaseEmptyAdapter getAdapter() {
        BidFollowListAdapter adapter = new BidFollowListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("选择跟进类型");
        // Must be present, because loadPage and openManager read followBean.bidVo.bidId without a
        // null check.
        followBean = (BidFollowBean) getIntent().getSerializableExtra("bean");
        EventBusUtil.register(this);
        initLoadData();
    }

    protected BidFollowTypePresenter createPresenter() {
        return new BidFollowTypePresenter();
    }

    @Override
    protected void loadPage(int page) {
        ((BidFollowTypePresenter) presenter).loadFollowTypes(page, followBean.bidVo.bidId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is read from the adapter's data list by position.
        BidFollowTypeBean typeBean = (BidFollowTypeBean) adapter.getData().get(position);
        dictItemValue = typeBean.dictItemValue;

        // 这几种类型需先校验
        if (dictItemValue == 80000107 ||
                dictItemValue == 80000108 ||
                dictItemValue == 80000109) {
            // These three types need a server check first, and the reply arrives in
            // verificationSuccess.
            submitFollowType();
        } else {
            openManager();
        }
    }

    private void openManager() {
        Intent intent = new Intent(getApplicationContext(), BidManagerActivity.class);
        // BidManagerActivity picks its fragment from "ID" and "dictItemValue". It uses "bean" for
        // the types whose fragments take the whole follow bean.
        intent.putExtra("ID", followBean.bidVo.bidId);
        intent.putExtra("dictItemValue", dictItemValue);
        intent.putExtra("bean", followBean);
        startActivity(intent);
    }

    private void submitFollowType() {
        ((BidFollowTypePresenter) presenter).verifyBid(followBean.bidVo.bidId, String.valueOf(dictItemValue));
    }

    @Override
    public void verificationSuccess(ResponseBean<Boolean> result) {
        // Any code other than "1" shows the server's message and stays on this screen; for
        // example, code "0" with msg "x" just shows "x".
        if (TextUtils.equals("1", result.code)) {
            openManager();
        } else {
            showErrorInfo(result.msg);
        }
    }

    /**
     * Closes the picker when a BidCounter event arrives; BidFollowActivity receives the same event
     * and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(BidCounter bidCounter) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
