/*
 * Records how a bid's bond is recovered: it shows the bid price and bond money, lets the user pick
 * one of three recovery ways, adapts the form to that choice, and submits the result with attached
 * files. Picking a way is a round trip: the first tap asks the presenter for payment details,
 * showRecoveryDetail caches them and opens BidSelectActivity, and the chosen index comes back
 * through onActivityResult into setRecoveryState. Submit validates the form for the current state
 * and starts the file upload; uploadFileSuccess then builds and submits a BidBondRecoveryBean.
 * recoveryState, uploadHint and verificationBean carry state between these steps.
 */
package com.garleza.bidrecord.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.activity.BidSelectActivity;
import com.garleza.bidrecord.bean.BidBondRecoveryBean;
import com.garleza.bidrecord.bean.BidDetailBean;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidVerificationBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BidBondRecoveryFragment extends BaseMvpFragment<BidRecoveryPresenter> implements BidRecoveryContract.RecoveryView {

    @BindView(BidResource.id.tll_bid_price)
    TableLinearLayout mTllPrice;//中标价
    @BindView(BidResource.id.tll_bid_bond_money)
    TableLinearLayout mTllBondMoney;//保证金
    @BindView(BidResource.id.tll_bid_recovery_state)
    TableLinearLayout mTllRecoveryState;//回收方式
    @BindView(BidResource.id.tll_bid_mark_up)
    TableLinearLayout mTllMarkUp; //补交金额
    @BindView(BidResource.id.tll_bid_money)
    TableLinearLayout mTllMoney;//回收金额
    @BindView(BidResource.id.tll_bid_remark)
    TableLinearLayout mTllRemark;//备注
    @BindView(BidResource.id.ll_content)
    LinearLayout mLinearLayout;
    @BindView(BidResource.id.take_file_view)
    TakeFileListView mTaskFile;

    private String bidId;
    private String dictValue;
    private String[] recoveryStyles;
    /**
     * Message passed to the file view's empty check. updateFormForState sets it to name the proof
     * the chosen way requires, so it is null until a way is chosen.
     */
    private String uploadHint;
    private BidFollowBean followBean;
    /**
     * Stays null until showRecoveryDetail runs. Whether it is set decides if a tap loads the
     * details or opens the selector directly.
     */
    private BidVerificationBean verificationBean;
    /**
     * 回收方式
     */
    private int recoveryState = 0;

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_bound_recovery;
    }

    public static BidBondRecoveryFragment newInstance(BidFollowBean followBean,String dictItemValue) {
        BidBondRecoveryFragment fragment = new BidBondRecoveryFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", followBean);
        args.putString("dictItemValue",dictItemValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // followBean must be in the arguments, as newInstance puts it there; bidId is taken from
        // its bidVo.
        followBean = (BidFollowBean) getArguments().getSerializable("bean");
        bidId = followBean.bidVo.bidId;
        dictValue = getArguments().getString("dictItemValue");
        recoveryStyles = getResources().getStringArray(BidResource.array.bid_recovery_style);
        // The file view uses request codes 1, 2 and 3. onActivityResult sends any code up to 3 to
        // it and treats larger codes as the selector's result.
        mTaskFile.setRequestCodes(1, 2, 3);
        showBidPrices();
    }


    private void showBidPrices() {
        BidDetailBean bid = followBean.bidVo;
        // Both amounts are shown formatted, and submitRecovery later sends this displayed text
        // rather than the raw bean values.
        mTllPrice.setRightText(NumberUtil.formatAmountSafe(bid.bidPrice));
        mTllBondMoney.setRightText(NumberUtil.formatAmountSafe(bid.bidBondMoney));
    }

    @Override
    protected BidRecoveryPresenter createPresenter() {
        return new BidRecoveryPresenter<>();
    }

    /**
     * Maps the selector's zero-based index to recoveryState by adding one, so 0 keeps meaning
     * "nothing chosen": index 0 gives state 1 and index 2 gives state 3. The label shown is
     * recoveryStyles at the same index.
     */
    public void setRecoveryState(int index) {
        recoveryState = index + 1;
        mTllRecoveryState.setRightText(recoveryStyles[index]);
        updateFormForState();
    }

    @Override
    public void showRecoveryDetail(ResponseBean bean) {
        // Wraps the response's message and msg as the selector's secondary and primary text, then
        // calls showRecoverySelector again. Because verificationBean is now set, that call opens
        // the selector instead of loading the details again.
        verificationBean = new BidVerificationBean();
        verificationBean.secondaryText = bean.message;
        verificationBean.primaryText = bean.msg;
        showRecoverySelector();
    }

    /**
     * Later taps reuse the cached details and open the selector at once.
     */
    private void showRecoverySelector() {
        if (verificationBean == null) {
            presenter.loadBondRecoveryPayment(bidId, String.valueOf(80000108));
        } else {
            BidSelectActivity.startBidSelectActivity(activity, "选择回收方式", recoveryStyles,
                5, verificationBean);
        }
    }

    private void updateFormForState() {
        // The content block stays hidden until a way is chosen and is shown the first time this
        // runs.
        if (mLinearLayout.getVisibility() != View.VISIBLE) {
            mLinearLayout.setVisibility(View.VISIBLE);
        }
        // State 1: the user types the recovery amount, so the field is cleared and left editable.
        if (recoveryState == 1) {
            mTllMoney.setLeftText("回收金额");
            mTllMoney.setRightHint("请输入回收金额（必填）");
            uploadHint = "请上传退款凭证";
            mTaskFile.setLeftText("退款凭证");
            mTaskFile.setHintText("上传退款凭证(必传)");
            // Hiding and clearing the make-up field keeps a value from an earlier state 3 out of
            // the submitted bean.
            mTllMarkUp.setVisibility(View.GONE);
            mTllMarkUp.setRightText("");
            mTllMoney.setRightText("");
            mTllMoney.setRightViewEnabled(true);
        } else if (recoveryState == 2) {
            mTllMoney.setLeftText("履约保证金");
            mTaskFile.setLeftText("转移凭证");
            uploadHint = "请上传转移凭证";
            mTaskFile.setHintText("上传转移凭证(必传)");
            mTllMarkUp.setVisibility(View.GONE);
            mTllMarkUp.setRightText("");
            mTllMoney.setRightText(followBean.bidVo.bidBondMoney);
            mTllMoney.setRightViewEnabled(false);
        } else if (recoveryState == 3) {
            mTllMoney.setLeftText("履约保证金");
            mTaskFile.setLeftText("汇款凭证");
            uploadHint = "请上传汇款凭证";
            mTaskFile.setHintText("上传汇款凭证(必传)");
            mTllMarkUp.setVisibility(View.VISIBLE);
            mTllMoney.setRightViewEnabled(false);
            mTllMoney.setRightText("");
            mTllMarkUp.setRightText("");
            mTllMarkUp.addTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The sum is kept to two decimals with half-up rounding. If the texts parse to
                    // 200.005 and 1000, the amount shows 1200.01. Clearing the make-up field
                    // clears the amount.
                    if (!TextUtils.isEmpty(s)) {
                        BigDecimal markUpBigDecimal= BigDecimal.valueOf(NumberUtil.parseDoubleOrZero(s.toString()));
                        BigDecimal performanceBondMoney=BigDecimal.valueOf(NumberUtil.parseDoubleOrZero(followBean.bidVo.bidBondMoney));
                        mTllMoney.setRightText(markUpBigDecimal.add(performanceBondMoney).setScale(2, RoundingMode.HALF_UP).toString());
                    } else {
                        mTllMoney.setRightText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * One handler serves both the state row and the submit button, told apart by view id.
     */
    @OnClick({BidResource.id.tll_bid_recovery_state, BidResource.id.tv_submit})
    void viewClick(View view) {
        int viewId = view.getId();
        if (viewId == BidResource.id.tll_bid_recovery_state) {
            showRecoverySelector();
        } else {
            // Checks run in order and stop at the first failure. A way must be chosen, and the
            // amount must be non-empty and non-zero; in state 3 the make-up amount must be too.
            // Last, a true result from validateNotEmpty, which receives uploadHint, stops the
            // submit.
            if (recoveryState == 0) {
                showErrorInfo("请选择保证金回收方式");
                return;
            }
            String money = mTllMoney.getRightText();
            if (TextUtils.isEmpty(money)) {
                // The message names the field by its current left label, which changes with the
                // state.
                showErrorInfo("请输入" + mTllMoney.getLeftText());
                return;
            }
            if (NumberUtil.parseDoubleOrZero(money) == 0) {
                showErrorInfo("金额不能为0");
                return;
            }
            String markUp = mTllMarkUp.getRightText();
            if (recoveryState == 3) {
                if (TextUtils.isEmpty(markUp)) {
                    showErrorInfo("请输入" + mTllMarkUp.getLeftText());
                    return;
                }
                if (NumberUtil.parseDoubleOrZero(markUp) == 0) {
                    showErrorInfo("补交金额不能为0");
                    return;
                }
            }
            if (mTaskFile.validateNotEmpty(uploadHint)) {
                return;
            }
            //开始上传附件
            presenter.uploadFileBeans(mTaskFile.getValue());
        }
    }

    /**
     * Reads every field from the views at submit time; recyclState carries the numeric state and
     * recoveryStyle its label.
     */
    private void submitRecovery(List<Object> fileList) {
        BidBondRecoveryBean bean = new BidBondRecoveryBean();
        bean.fileList = fileList;
        bean.bidBondMoney = mTllBondMoney.getRightText();
        bean.bidPrice = mTllPrice.getRightText();
        bean.recoveryStyle = mTllRecoveryState.getRightText();
        bean.recyclState = recoveryState;
        bean.remarks = mTllRemark.getRightText();
        bean.ferformanceBondMoney = mTllMoney.getRightText();
        bean.makeUp = mTllMarkUp.getRightText();
        presenter.submitBondRecovery(bean, bidId,dictValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode <= 3) {
            mTaskFile.onActivityResult(requestCode, resultCode, data);
        } else {
            // Only a confirmed selection changes the state; a cancelled selector leaves the form
            // as it was.
            if(resultCode == Activity.RESULT_OK){
                int index = data.getIntExtra("index",-1);
                setRecoveryState(index);
            }
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> fileTypeMap, List... fileList) {
        // With no file lists nothing is submitted, and the callback ends without any message.
        if (fileList != null && fileList.length > 0) {
            submitRecovery(fileList[0]);
        }
    }

    @Override
    public void uploadError() {

    }


    @Override
    public void showRecoveryInfo(ResponseBean bean) {
        showErrorRes(BidResource.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        // Same save-success path as the other record fragments, but the posted BidCounter carries
        // count 2.
        counter.count = 2;
        EventBusUtil.post(counter);
    }
}
