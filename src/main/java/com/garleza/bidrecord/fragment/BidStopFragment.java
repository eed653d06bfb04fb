/*
 * Ends a bid, with a reason the user must enter. Pressing submit checks that the reason is filled
 * in and then shows a BidTerminateDialog. Only when that dialog calls onTerminate is the stop sent
 * through BidRecoveryPresenter, together with the bid id and dictItemValue from newInstance. On
 * success, the host activity finishes and a BidCounter with count 4 is posted, so the list screen
 * switches to tab index 4.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidStopBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.dialog.BidTerminateDialog;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * 投标记录 / 终止投标
 */

public class BidStopFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView, BidTerminateDialog.OnTerminateListener {

    @BindView(R.id.tll_bid_reason)
    TableLinearLayout stopView;

    /**
     * Created once in initViews and reused for every submit press, with this fragment as its
     * listener.
     */
    private BidTerminateDialog stopDialog;
    private String bidId;//标记ID
    private String dictItemValue;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static BidStopFragment newInstance(String ID, String dictItemValue) {
        BidStopFragment fragment = new BidStopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", ID);
        bundle.putString("dictItemValue", dictItemValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        bidId = getArguments().getString("ID");
        dictItemValue = getArguments().getString("dictItemValue");

        // The dialog is built from the host activity, so initViews must run after the fragment is
        // attached.
        stopDialog = new BidTerminateDialog(activity);
        stopDialog.setListener(this);
    }

    protected BidRecoveryPresenter newPresenter() {
        return new BidRecoveryPresenter<>();
    }

    @OnClick(R.id.tv_submit)
    void viewClick() {
        String reason = stopView.getRightText();
        if (TextUtils.isEmpty(reason)) {
            showErrorInfo("请输入终止原因");
        } else {
            // Nothing is sent here. Sending waits for the dialog to report confirmation through
            // onTerminate.
            stopDialog.show();
        }
    }

    /**
     * 提交终止
     */
    private void submitStop() {
        // The reason is read again at send time rather than kept from viewClick.
        String reason = stopView.getRightText();
        BidStopBean bidStopBean = new BidStopBean();
        bidStopBean.reason = reason;
        ((BidRecoveryPresenter) presenter).submitBondRecovery(bidStopBean, bidId, dictItemValue);
    }

    @Override
    public void onTerminate() {
        submitStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_fragment_stop;
    }

    @Override
    public void showRecoveryDetail(ResponseBean resp) {

    }

    @Override
    public void showRecoveryInfo(ResponseBean resp) {
        showErrorRes(R.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        // Count 4 selects tab index 4 in BidRecordListFragment, which is tabType 5.
        counter.count = 4;
        EventBusUtil.post(counter);
    }

    /**
     * This screen uploads no files, so both upload callbacks do nothing.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> failed, List... success) {

    }

    @Override
    public void uploadError() {

    }
}
