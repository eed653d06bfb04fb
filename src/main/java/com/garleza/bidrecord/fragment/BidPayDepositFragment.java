/*
 * Collects bid deposit details and submits them in two steps: a file upload, then a save.
 * initViews reads the bundle written by newInstance and prefills the money and account rows from
 * the follow bean, leaving the address row for the user. A submit tap validates the rows and the
 * required voucher list, then asks the presenter to upload both file lists. The presenter answers
 * through uploadFileSuccess, which passes the uploaded lists to saveBid for the final submit. On
 * success showRecoveryInfo closes the host activity and posts a BidCounter over the event bus.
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
import com.garleza.base.util.NumberUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidSubmitBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * Description 投标保证金缴纳
 */

public class BidPayDepositFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView {

    @BindView(R.id.tll_bid_address)
    TableLinearLayout mAddress;
    @BindView(R.id.tll_bid_bond_money)
    TableLinearLayout mBondMoney;
    @BindView(R.id.tll_bid_account_name)
    TableLinearLayout mAccountName;
    @BindView(R.id.tll_bid_account_bank)
    TableLinearLayout mAccountBank;
    @BindView(R.id.tll_bid_account)
    TableLinearLayout mAccount;
    @BindView(R.id.take_file_view)
    TakeFileListView mTaskFile;
    @BindView(R.id.take_file_attach)
    TakeFileListView mAttachFile;

    private String dictItemValue;
    private BidFollowBean followBean;
    private String bidId;

    /**
     * initViews reads both values back under the same keys. followBean must carry a non-null
     * bidVo, or initViews throws a NullPointerException.
     */
    public static BidPayDepositFragment newInstance(BidFollowBean followBean, String dictItemValue) {
        BidPayDepositFragment depositFragment = new BidPayDepositFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", followBean);
        args.putString("dictItemValue", dictItemValue);
        depositFragment.setArguments(args);
        return depositFragment;
    }

    /**
     * The base class stores this object in presenter, and the other methods cast it to
     * BidRecoveryPresenter. createRecoveryPresenter's return type keeps that cast valid for any
     * override.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return createRecoveryPresenter();
    }

    @Override
    protected void initViews() {
        followBean = (BidFollowBean) getArguments().getSerializable("bean");
        bidId = followBean.bidVo.bidId;
        dictItemValue = getArguments().getString("dictItemValue");
        mBondMoney.setRightText(followBean.bidVo.bondMoney);
        mAccountName.setRightText(followBean.bidVo.accountName);
        mAccountBank.setRightText(followBean.bidVo.accountBank);
        mAccount.setRightText(followBean.bidVo.account);
        mTaskFile.setLeftText("汇款凭证");
        mTaskFile.setHintText("上传汇款凭证(必传)");
        mAttachFile.setLeftText("投标书实物");
        mAttachFile.setHintText("上传投标书实物");
        // Each file list gets its own range of request codes, so onActivityResult can route
        // results by number.
        mTaskFile.setRequestCodes(1, 2, 3);
        mAttachFile.setRequestCodes(4, 5, 6);
    }

    protected BidRecoveryPresenter createRecoveryPresenter() {
        return new BidRecoveryPresenter();
    }

    @OnClick(R.id.tv_submit)
    void viewClick() {
        // Checks run in screen order and stop at the first failure, so each tap shows at most one
        // message.
        if (TextUtils.isEmpty(mAddress.getRightText())) {
            showErrorInfo("请输入递交标书的地点");
            return;
        }
        String bond = mBondMoney.getRightText();
        if (TextUtils.isEmpty(bond)) {
            showErrorInfo("请输入保证金金额");
            return;
        }
        // An amount that is not empty but parses to zero, such as "0", is rejected here.
        if (NumberUtil.parseDoubleOrZero(bond) == 0) {
            showErrorInfo("金额不能为0");
            return;
        }
        if (TextUtils.isEmpty(mAccountName.getRightText())) {
            showErrorInfo("请输入户名");
            return;
        }
        if (TextUtils.isEmpty(mAccountBank.getRightText())) {
            showErrorInfo("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(mAccount.getRightText())) {
            showErrorInfo("请输入账号");
            return;
        }
        // A true result means the voucher list is empty and aborts the submit; the attachment list
        // is optional. uploadFileSuccess reads index 0 as vouchers and index 1 as attachments, so
        // the array sent next must keep that order.
        if (mTaskFile.validateNotEmpty("请上传汇款凭证")) {
            return;
        }
        ((BidRecoveryPresenter) presenter).uploadFileBeans(new List[]{mTaskFile.getValue(), mAttachFile.getValue()});
    }

    /**
     * Row texts are read when the upload finishes, not when validation ran, so the bean holds
     * whatever the rows show at that moment.
     */
    private void saveBid(List files, List attachFiles) {
        BidSubmitBean saveBean = new BidSubmitBean();
        saveBean.attachList = attachFiles;
        saveBean.fileList = files;
        saveBean.address = mAddress.getRightText();
        saveBean.account = mAccount.getRightText();
        saveBean.accountName = mAccountName.getRightText();
        saveBean.accountBank = mAccountBank.getRightText();
        saveBean.bondMoney = mBondMoney.getRightText();
        ((BidRecoveryPresenter) presenter).submitBondRecovery(saveBean, bidId, dictItemValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 3 belong to the voucher list and any other code goes to the attachment list;
        // for example, code 5 reaches mAttachFile.
        if (requestCode <= 3) {
            mTaskFile.onActivityResult(requestCode, resultCode, data);
        } else {
            mAttachFile.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_pay_deposit;
    }

    /**
     * Shows the saved message, finishes the host activity and posts a BidCounter with count 1 to
     * its event bus subscribers.
     */
    @Override
    public void showRecoveryInfo(ResponseBean responseBean) {
        showErrorRes(BidResource.string.ui_save_success);
        activity.finish();
        BidCounter bidCounter = new BidCounter();
        bidCounter.count = 1;
        EventBusUtil.post(bidCounter);
    }

    /**
     * Maps the uploaded lists back by position, ignoring any entries past index 1. With a null
     * array both stay null, and with one entry attachFiles stays null; saveBid runs in every case.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> indexArray, List... files) {
        List singleFiles = null;
        List attachFiles = null;
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                switch (i) {
                    case 0:
                        singleFiles = files[i];
                        break;
                    case 1:
                        attachFiles = files[i];
                        break;
                }
            }
        }
        saveBid(singleFiles, attachFiles);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void showRecoveryDetail(ResponseBean responseBean) {

    }
}
