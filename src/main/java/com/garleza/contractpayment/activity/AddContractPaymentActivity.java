/*
 * Collects one contract payment, checks it, and submits it through AddContractPresenter once a
 * signature is confirmed. The payee details are prefilled from the passed contract, and the user
 * adds a picked date, an amount, a remark, photos and a balance switch. initViews reads the extras
 * and creates the ApproverFlowView before initAmountInput binds the amount field to it, so that
 * order must hold. submit checks the fields in sequence and stops at the first failure, then
 * builds a JSON body and passes it to the presenter with the signature file, approver helper, menu
 * name and photo values. On uploadSuccess the screen returns RESULT_OK, opens the new payment's
 * detail and closes.
 */
package com.garleza.contractpayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.contract.ContractPaymentView;
import com.garleza.contractpayment.model.bean.ContractPaymentBean;
import com.garleza.contractpayment.presenter.AddContractPresenter;
import com.garleza.finance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *        :某合同支付添加页面
 */
public class AddContractPaymentActivity extends BaseLoadActivity implements ContractPaymentView {
    @BindView(R.id.tll_payee)
    TableLinearLayout mTllPayee;
    @BindView(R.id.tll_opening_bank)
    TableLinearLayout mTllOpeningBank;
    @BindView(R.id.tll_account)
    TableLinearLayout mTllAccount;
    @BindView(R.id.tll_payment_date)
    TableLinearLayout mTllPaymentDate;
    @BindView(R.id.tll_payment_amount)
    TableLinearLayout mTllPaymentAmount;
    @BindView(R.id.tpv_upload)
    TakePhotoView mTpvUpload;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;

    /**
     * Comes from the "bean" extra and may be null; submit then leaves contractId out.
     */
    private ContractPaymentBean contractBean;
    private TimePickerView datePicker;
    private EditText amountEdit;
    private ApproverFlowView workflowHelper;
    private String menuName;

    /**
     * Starts the screen for a result, so the caller can react to the RESULT_OK that uploadSuccess
     * sets. The contract goes in as the parcelable "bean" extra and the menu name as "menuName",
     * the same keys initViews reads back.
     */
    public static final void startActivity(Activity activity, ContractPaymentBean contractBean, String menuName, int reqCode) {
        Intent starter = new Intent(activity, AddContractPaymentActivity.class);
        starter.putExtra("bean", contractBean);
        starter.putExtra("menuName", menuName);
        activity.startActivityForResult(starter, reqCode);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * submit casts presenter back to AddContractPresenter, so an override of this method must
     * still return that type.
     */
    protected AddContractPresenter newPresenter() {
        return new AddContractPresenter();
    }

    /**
     * 设置金额输入框样式
     */
    private void initAmountInput() {
        // Assumes the amount row's right view is an EditText. It then applies the row's number
        // filter, sets the field width to 160dp and appends a unit label after the field.
        amountEdit = (EditText) mTllPaymentAmount.getRightView();
        mTllPaymentAmount.setNumberInputFilter();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) amountEdit.getLayoutParams();
        params.width = DensityUtils.dp2px(160.0F);
        TextView textView = new TextView(this);
        textView.setText("元");
        textView.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        mTllPaymentAmount.addView(textView);
        // Binds the amount field to the approver helper under the same code 2040200 used in
        // initViews and uploadSuccess. This needs workflowHelper to exist, which is why initViews
        // creates it before calling this method.
        workflowHelper.bindAmountView(amountEdit, 2040200);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        contractBean = intent.getParcelableExtra("bean");
        menuName = intent.getStringExtra("menuName");
        workflowHelper = new ApproverFlowView(this);
        // Asks for approval nodes with a starting amount of 0.0, before any amount has been typed.
        workflowHelper.requestNodes(0.0, 2040200);
        // Without a contract, the payee, bank and account rows stay blank.
        if (contractBean != null) {
            mTllPayee.setRightText(contractBean.receiveName);
            mTllOpeningBank.setRightText(contractBean.subBankName);
            mTllAccount.setRightText(contractBean.receiveAccount);
        }
        initAmountInput();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_activity_add_contract_payment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The approver helper and the photo view each receive every result, whatever its request
        // code.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
        mTpvUpload.setOnActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // The checks run in a fixed order: empty amount, zero amount, empty date, then no
        // approvers. Each failure shows one message and returns.
        final String amount = ViewUtils.getTrimmedText((TextView) amountEdit);
        if (TextUtils.isEmpty(amount)) {
            showErrorInfo("请输入付款金额");
            return;
        }
        double total = Double.parseDouble(amount);
        // Only an exact zero is rejected. For example, "0.00" parses to 0.0 and stops here, while
        // "0.01" passes.
        if (total == 0) {
            showErrorInfo("总额不能为0");
            return;
        }
        final String payDay = ViewUtils.getTrimmedText(mTllPaymentDate.getRightView());
        if (TextUtils.isEmpty(payDay)) {
            showErrorInfo("请选择付款日期");
            return;
        }
        List<NodeListUploadBean> nodes = workflowHelper.getUploadNodes();
        // A null or empty node list means no approver was chosen, so a toast asks for one.
        if (nodes == null || nodes.size() == 0) {
            showToast(R.string.workflow_please_select_approve);
            return;
        }
        String remark = ViewUtils.getTrimmedText(mTllRemark.getRightView());

        final JSONObject json = new JSONObject();
        try {
            json.put("payDay", payDay);
            if (contractBean != null)
                json.put("contractId", contractBean.contractId);
            if (!TextUtils.isEmpty(remark))
                json.put("remark", remark);
            // Sends the trimmed text rather than the parsed double, so an entry of "12.50" is sent
            // as "12.50", not 12.5.
            json.put("currentPayTotal", amount);
            // The switch sends balanceState 1 when checked and 0 when not.
            json.put("balanceState",mSwitchButton.isChecked()?1:0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing reaches the presenter until the signature dialog confirms. The JSON is built
        // beforehand and held in a final local so the listener can read it.
        SignatureConfirmDialog confirmDialog = new SignatureConfirmDialog(this);
        confirmDialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
            @Override
            public void confirm(File signFile) {
                ((AddContractPresenter) presenter).addContractPayment(signFile, json.toString(), workflowHelper, menuName,mTpvUpload.getValue());
            }
        });
        confirmDialog.show();
    }

    @OnClick(R.id.tll_payment_date)
    void paymentDate() {
        // The picker is built on the first tap and reused afterwards. Each selection writes the
        // formatted date into the date row that submit later reads.
        if (datePicker == null) {
            datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    mTllPaymentDate.setRightText(DateUtil.formatDate(date));
                }
            });
        }
        datePicker.show();
    }

    @Override
    public void uploadSuccess(Object id) {
        Intent intent = new Intent();
        showErrorInfo("你的合同支付已提交，请等待审批");
        // The result intent carries no extras but is non-null, which ContractInfoActivity's result
        // check requires.
        setResult(Activity.RESULT_OK,intent);
        // Disables submit so the button cannot fire again before finish takes effect.
        mTvSubmit.setEnabled(false);
        // Opens the detail of the new payment, using the id the presenter reported, as text.
        ActivityLauncher.startDetail(this, PaymentDetailActivity.class,String.valueOf(id),2040200);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a picker that is still showing before the reference is dropped.
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        datePicker = null;
    }
}
