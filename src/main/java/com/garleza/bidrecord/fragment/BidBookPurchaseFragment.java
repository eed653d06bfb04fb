/*
 * Records the purchase of bid documents: a fee and at least one attachment or photo. Submit checks
 * the fee text and the file view, then starts the upload through the presenter. uploadFileSuccess
 * takes the first uploaded list and submits a BidBookPurchaseBean with the record id and
 * dictionary value from the arguments. On save it shows a message, closes the host activity and
 * posts a BidCounter with count 1.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.bean.BidBookPurchaseBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class BidBookPurchaseFragment extends BaseMvpFragment<BidRecoveryPresenter> implements BidRecoveryContract.RecoveryView {

    @BindView(BidResource.id.tll_bid_book_fees)
    TableLinearLayout mBookFees;//标书费

    @BindView(BidResource.id.take_file_view)
    TakeFileListView mTaskFile;
    private String recordId;
    private String dictValue;

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_book;
    }

    /**
     * The keys "ID" and "dictItemValue" must match those read in initViews.
     */
    public static BidBookPurchaseFragment newInstance(String bidId,String dictItemValue) {
        BidBookPurchaseFragment fragment = new BidBookPurchaseFragment();
        Bundle args = new Bundle();
        args.putString("ID", bidId);
        args.putString("dictItemValue",dictItemValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BidRecoveryPresenter createPresenter() {
        return new BidRecoveryPresenter<>();
    }

    @Override
    protected void initViews() {
        recordId = getArguments().getString("ID");
        dictValue = getArguments().getString("dictItemValue");
        // The label and hint are set in code. The label column is widened to 130 dp, converted to
        // pixels for the current screen density.
        mTaskFile.setLeftText("标书附件或拍照");
        mTaskFile.setLeftWidth(DensityUtils.dp2px(130f));
        mTaskFile.setHintText("上传标书附件或拍照(必传)");
    }


    @Override
    public void showRecoveryInfo(ResponseBean bean) {
        showErrorRes(BidResource.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        counter.count = 1;
        EventBusUtil.post(counter);
    }

    @Override
    public void showRecoveryDetail(ResponseBean bean) {

    }

    @Override
    public void uploadError() {

    }

    /**
     * Only the fee's presence is checked, not its value, so any non-empty text passes. A true
     * result from validateNotEmpty stops the submit before the upload starts.
     */
    @OnClick(BidResource.id.tv_submit)
    void viewClick() {

        String fees = mBookFees.getRightText();
        if (TextUtils.isEmpty(fees)) {
            showErrorInfo("请输入标书费");
            return;
        }
        if(mTaskFile.validateNotEmpty("请上传标书附件或拍照")){
            return;
        }
        presenter.uploadFileBeans(mTaskFile.getValue());
    }


    /**
     * The fee is read from the view again at submit time, after the upload has finished.
     */
    private void submitBook(List fileList) {
        BidBookPurchaseBean bean = new BidBookPurchaseBean();
        bean.bookFees = mBookFees.getRightText();
        bean.fileList = fileList;
        presenter.submitBondRecovery(bean, recordId,dictValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the file view, which handles its own pick and capture
        // results.
        mTaskFile.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void uploadFileSuccess(SparseArray<Integer> fileTypeMap, List... fileList) {
        // Only the first list is used; any further lists are ignored.
        submitBook(fileList[0]);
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
