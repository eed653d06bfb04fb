/*
 * Records the payment of a performance bond: an amount, a payment method picked from a list, an
 * optional remark and a required voucher. Taps on the method row and on the submit button both go
 * to viewClick, which branches on the view id. The method row opens a selection screen, and
 * onActivityResult writes the chosen name into that row. Submit validates, uploads the voucher
 * list through the presenter, and uploadFileSuccess then sends the bean through saveBond. A
 * successful save closes the activity and posts a BidCounter with count 2.
 */
package com.garleza.bidrecord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.activity.BidSelectActivity;
import com.garleza.bidrecord.bean.BidPaymentOfBondBean;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * Description 缴纳履约保证金
 */

public class BidPaymentOfBondFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView {

    @BindView(R.id.tll_bid_bond_money)
    TableLinearLayout mTllBondMoney;
    @BindView(R.id.tll_bid_recovery_style)
    TableLinearLayout mTllStyle;
    @BindView(R.id.tll_bid_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.take_file_view)
    TakeFileListView mTaskFile;
    private String recordId;
    private String dictItemValue;

    /**
     * Null until the method row is first tapped; later taps reuse the loaded array.
     */
    private String[] styleOptions;

    /**
     * Only strings are stored; initViews reads them back under the same keys.
     */
    public static BidPaymentOfBondFragment newInstance(String recordId, String dictItemValue) {
        BidPaymentOfBondFragment depositFragment = new BidPaymentOfBondFragment();
        Bundle args = new Bundle();
        args.putString("ID", recordId);
        args.putString("dictItemValue", dictItemValue);
        depositFragment.setArguments(args);
        return depositFragment;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createRecoveryPresenter();
    }

    protected BidRecoveryPresenter createRecoveryPresenter() {
        return new BidRecoveryPresenter();
    }

    @Override
    protected void initViews() {
        recordId = getArguments().getString("ID");
        dictItemValue = getArguments().getString("dictItemValue");
        mTaskFile.setLeftText("交款凭证");
        mTaskFile.setHintText("上传交款凭证(必传)");
        mTaskFile.setRequestCodes(1, 2, 3);
    }

    @OnClick({R.id.tll_bid_recovery_style, R.id.tv_submit})
    void viewClick(View view) {
        if (view.getId() == BidResource.id.tll_bid_recovery_style) {
            if (styleOptions == null) {
                styleOptions = getResources().getStringArray(BidResource.array.bid_payment_style);
            }
            BidSelectActivity.startBidSelectActivity(activity, "缴纳方式", styleOptions, 5, null);
        } else {
            // Checks stop at the first failure. The remark row is not validated, so it may be
            // empty.
            String bond = mTllBondMoney.getRightText();
            if (TextUtils.isEmpty(bond)) {
                showErrorInfo("请输入缴纳金额");
                return;
            }
            // Rejects amounts that parse to zero, such as "0".
            if (NumberUtil.parseDoubleOrZero(bond) == 0) {
                showErrorInfo("缴纳金额不能为0");
                return;
            }
            if (TextUtils.isEmpty(mTllStyle.getRightText())) {
                showErrorInfo("请选择缴纳方式");
                return;
            }
            // A true result means no voucher is attached. Only this one list is uploaded, so
            // uploadFileSuccess reads index 0.
            if (mTaskFile.validateNotEmpty("请上传交款凭证")) {
                return;
            }
            ((BidRecoveryPresenter) presenter).uploadFileBeans(new List[]{mTaskFile.getValue()});
        }
    }

    /**
     * Row texts are read when the upload completes, so the bean holds what the rows show at that
     * moment.
     */
    private void saveBond(List files) {
        BidPaymentOfBondBean bean = new BidPaymentOfBondBean();
        bean.fileList = files;
        bean.ferformanceBondMoney = mTllBondMoney.getRightText();
        bean.paymentStyle = mTllStyle.getRightText();
        bean.remarks = mTllRemark.getRightText();
        ((BidRecoveryPresenter) presenter).submitBondRecovery(bean, recordId, dictItemValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 to 3 go to the voucher list. Any other code with RESULT_OK is treated as the
        // method choice, and its "name" extra becomes the row text. A result that is not RESULT_OK
        // leaves the row unchanged.
        if (requestCode <= 3) {
            mTaskFile.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra("name");
            mTllStyle.setRightText(name);
        }
    }

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_pay_ment_bond;
    }

    /**
     * Shows the saved message, finishes the activity and posts a BidCounter with count 2; the
     * deposit screen posts 1.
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
    public void uploadFileSuccess(SparseArray<Integer> indexArray, List... files) {
        // A null array saves nothing; otherwise only the first list is used.
        if (files != null) {
            saveBond(files[0]);
        }
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void showRecoveryDetail(ResponseBean responseBean) {

    }

    /**
     * Both lifecycle overrides only delegate to the base class.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
