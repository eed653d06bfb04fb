/*
 * Records the recovery of a performance bond against a remaining balance. initViews reads the
 * record id and dictItemValue and asks the presenter to load the current bond data.
 * showRecoveryDetail stores the balance, fills the bond and balance rows and starts warning while
 * the recovery amount is typed. Submit checks the name, a positive amount no larger than the
 * balance and a voucher, then uploads the voucher list. uploadFileSuccess passes the result to
 * saveRecovery. A successful save closes the activity and posts a BidCounter with count 2.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidPaymentOfBondRecoveryBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * Description: 领取履约保证金
 */

public class BidPaymentOfBondRecoveryFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView {

    @BindView(R.id.tll_bid_bond_money)
    TableLinearLayout mTllBondMoney;
    @BindView(R.id.tll_bid_bond_money_name)
    TableLinearLayout mTllBondMoneyName;
    @BindView(R.id.tll_bid_callback)
    TableLinearLayout mTllCallbackMoney;
    @BindView(R.id.tll_bid_balance)
    TableLinearLayout mTllBalance;
    @BindView(R.id.tll_bid_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.take_file_view)
    TakeFileListView mTaskFile;

    private String recordId;
    private String dictItemValue;
    /**
     * The raw balance string from the loaded detail, compared with the typed amount both while
     * typing and on submit. It stays null until showRecoveryDetail receives data.
     */
    private String balance;
    /**
     * Message passed to validateNotEmpty when no voucher is attached.
     */
    private String uploadHint;

    public static BidPaymentOfBondRecoveryFragment newInstance(String recordId, String dictItemValue) {
        BidPaymentOfBondRecoveryFragment recoveryFragment = new BidPaymentOfBondRecoveryFragment();
        Bundle args = new Bundle();
        args.putString("ID", recordId);
        args.putString("dictItemValue", dictItemValue);
        recoveryFragment.setArguments(args);
        return recoveryFragment;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createRecoveryPresenter();
    }

    @Override
    protected void initViews() {
        // Both arguments must be read before the load request at the end of this method, which
        // uses them.
        recordId = getArguments().getString("ID");
        dictItemValue = getArguments().getString("dictItemValue");
        mTaskFile.setLeftText("收款凭证");
        uploadHint = "请上传收款凭证";
        mTaskFile.setHintText("上传收款凭证(必传)");
        ((BidRecoveryPresenter) presenter).loadBondRecoveryPayment(recordId, dictItemValue);
    }

    protected BidRecoveryPresenter createRecoveryPresenter() {
        return new BidRecoveryPresenter();
    }

    @OnClick(R.id.tv_submit)
    void viewClick() {
        // Checks stop at the first failure; the remark row is optional.
        if (TextUtils.isEmpty(mTllBondMoneyName.getRightText())) {
            showErrorInfo("请输入保证金名称");
            return;
        }
        String recoveryMoney = mTllCallbackMoney.getRightText();
        if (TextUtils.isEmpty(recoveryMoney)) {
            showErrorInfo("请输入回收金额");
            return;
        }
        // Using <= 0 rejects zero and negative amounts alike.
        if (NumberUtil.parseDoubleOrZero(recoveryMoney) <= 0) {
            showErrorInfo("回收金额不能为0");
            return;
        }
        // Equal amounts pass: with a balance of "1000", "1000" is accepted and "1000.01" is
        // rejected.
        if (NumberUtil.parseDoubleOrZero(recoveryMoney) > NumberUtil.parseDoubleOrZero(balance)) {
            showErrorInfo("回收金额超过剩余金额，请重新输入");
            return;
        }
        // A true result means no voucher is attached and stops the submit before any upload.
        if (mTaskFile.validateNotEmpty(uploadHint)) {
            return;
        }
        ((BidRecoveryPresenter) presenter).uploadFileBeans(new List[]{mTaskFile.getValue()});
    }

    /**
     * bean.balance takes the balance row's displayed text, which showRecoveryDetail set to the
     * formatted balance, not the raw balance field.
     */
    private void saveRecovery(List files) {
        BidPaymentOfBondRecoveryBean bean = new BidPaymentOfBondRecoveryBean();
        bean.fileList = files;
        bean.balance = mTllBalance.getRightText();
        bean.ferformanceBondMoney = mTllBondMoney.getRightText();
        bean.ferformanceBondMoneyName = mTllBondMoneyName.getRightText();
        bean.recoveryMoneny = mTllCallbackMoney.getRightText();
        bean.remarks = mTllRemark.getRightText();
        ((BidRecoveryPresenter) presenter).submitBondRecovery(bean, recordId, dictItemValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code goes to the voucher list, the only file list on this screen.
        mTaskFile.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_pay_ment_bond_recovery;
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> indexArray, List... files) {
        // Checks for both a null and an empty array before reading index 0; in either case nothing
        // is saved.
        if (files != null && files.length > 0) {
            saveRecovery(files[0]);
        }
    }

    @Override
    public void uploadError() {

    }

    /**
     * Shows the saved message, finishes the activity and posts a BidCounter with count 2.
     */
    @Override
    public void showRecoveryInfo(ResponseBean responseBean) {
        showErrorRes(BidResource.string.ui_save_success);
        activity.finish();
        BidCounter bidCounter = new BidCounter();
        bidCounter.count = 2;
        EventBusUtil.post(bidCounter);
    }

    @Override
    public void showRecoveryDetail(ResponseBean<BidPaymentOfBondRecoveryBean> responseBean) {
        // With null data, the rows and balance keep their values and no watcher is added.
        BidPaymentOfBondRecoveryBean data = responseBean.data;
        if (data != null) {
            balance = data.balance;
            mTllBondMoney.setRightText(data.ferformanceBondMoney);
            // The row shows the formatted balance, while the raw string stays in balance for
            // comparisons.
            mTllBalance.setRightText(NumberUtil.formatAmountSafe(balance));
            mTllCallbackMoney.addTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Re-parses the whole text on each change. For example, with a balance of 500,
                    // typing 600 gives 500 - 600 < 0 and shows the warning. The watcher only
                    // warns; viewClick still rejects the amount on submit.
                    double callbackDouble = NumberUtil.parseDoubleOrZero(charSequence.toString());
                    double balanceDouble = NumberUtil.parseDoubleOrZero(balance);
                    if (balanceDouble - callbackDouble < 0) {
                        showErrorInfo("回收金额超过剩余金额，请重新输入");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }
}
