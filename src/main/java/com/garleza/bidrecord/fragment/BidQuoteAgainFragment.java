/*
 * Collects a second quote (count, amount, optional reason and optional files) for one bid record
 * and sends it through BidRecoveryPresenter. The bid id and dictItemValue come in as arguments
 * from newInstance, are read in initViews, and go with the submit. When submit is pressed, count
 * and amount are checked first. With no files picked, the quote is sent at once with a null file
 * list. Otherwise the presenter uploads the files first, and uploadFileSuccess passes the first
 * result list to submitQuote. After a successful save, showRecoveryInfo closes the host activity
 * and posts a BidCounter with count 1 so the list screen can refresh.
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
import com.garleza.bidrecord.bean.BidPenaltyBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * 二次报价
 */

public class BidQuoteAgainFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView {

    @BindView(R.id.tll_bid_count)
    TableLinearLayout mTllCount;
    @BindView(R.id.tll_bid_money)
    TableLinearLayout mTllMoney;
    @BindView(R.id.tll_bid_reason)
    TableLinearLayout mTllReason;
    @BindView(R.id.take_file_view)
    TakeFileListView mTaskFile;

    private String bidId;//标记ID
    private String dictItemValue;

    @Override
    protected MvpPresenter createPresenter() {
        // newPresenter is protected, so a subclass can return another presenter. It must still be
        // a BidRecoveryPresenter, because viewClick and submitQuote cast to that type.
        return newPresenter();
    }

    /**
     * The keys "ID" and "dictItemValue" must match the ones read in initViews. A fragment created
     * without these arguments has no bundle, and initViews would throw.
     */
    public static BidQuoteAgainFragment newInstance(String ID, String dictItemValue) {
        BidQuoteAgainFragment fragment = new BidQuoteAgainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", ID);
        bundle.putString("dictItemValue", dictItemValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // getArguments() is null unless the fragment was created through newInstance, so this line
        // needs that factory.
        bidId = getArguments().getString("ID");
        dictItemValue = getArguments().getString("dictItemValue");

    }

    protected BidRecoveryPresenter newPresenter() {
        return new BidRecoveryPresenter<>();
    }

    @OnClick(R.id.tv_submit)
    void viewClick() {
        // Only count and amount are checked, and only for emptiness. The reason field is optional
        // and is sent as typed.
        String count = mTllCount.getRightText();
        if (TextUtils.isEmpty(count)) {
            showErrorInfo("请输入报价次数");
            return;
        }
        String money = mTllMoney.getRightText();
        if (TextUtils.isEmpty(money)) {
            showErrorInfo("请输入报价金额");
            return;
        }
        // With a null or empty file list the quote is sent straight away with fileList null.
        // Otherwise nothing is sent here; the send happens in uploadFileSuccess once the upload
        // returns.
        if (mTaskFile.getValue() == null || mTaskFile.getValue().isEmpty()) {
            submitQuote(null);
        } else {
            ((BidRecoveryPresenter) presenter).uploadFileBeans(mTaskFile.getValue());
        }
    }

    /**
     * 提交二次报价
     */
    private void submitQuote(List<Object> paths) {
        BidPenaltyBean bidPenaltyBean = new BidPenaltyBean();
        // Holds the first list returned by the upload, or null when no files were picked.
        bidPenaltyBean.fileList = paths;
        // The field values are read again here instead of being passed in from viewClick. After an
        // upload, they reflect the fields as they are when the upload finishes.
        bidPenaltyBean.count = mTllCount.getRightText();
        bidPenaltyBean.money = mTllMoney.getRightText();
        bidPenaltyBean.reason = mTllReason.getRightText();
        ((BidRecoveryPresenter) presenter).submitBondRecovery(bidPenaltyBean, bidId, dictItemValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result to the file view lets it add the photo or file that was just
        // picked or taken to its list.
        mTaskFile.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_fragment_quote_again;
    }

    @Override
    public void showRecoveryDetail(ResponseBean resp) {

    }

    @Override
    public void showRecoveryInfo(ResponseBean resp) {
        // The toast is shown first, then the activity is finished, then the event is posted for
        // the list screen.
        showErrorRes(R.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        // In BidRecordListFragment.onEventRefresh, count 1 selects tab index 1, which is tabType
        // 2.
        counter.count = 1;
        EventBusUtil.post(counter);
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failed, List... success) {
        // success[0] corresponds to the single list passed to uploadFileBeans. The failed map is
        // not read here.
        submitQuote(success[0]);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
