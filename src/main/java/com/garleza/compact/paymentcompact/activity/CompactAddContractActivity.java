/*
 * Collects a contract payment request (payee, bank, account, amount, date, attachments, remark,
 * balance switch) and sends it through an approval flow. initViews reads the intent extras, asks
 * the approval helper for its nodes and ties the amount field to it. submit checks each field in
 * turn, then asks for a signature and hands the signature file and the attachments to the
 * presenter for upload. Once the presenter reports the uploaded files through uploadFileSuccess,
 * the form is read again into a PaymentSubmitBean and submitted. uploadSuccess opens the detail
 * screen and closes this one.
 */
package com.garleza.compact.paymentcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.PaymentSubmitBean;
import com.garleza.compact.paymentcompact.contract.PaymentFlowContractView;
import com.garleza.compact.paymentcompact.presenter.AddContractPayPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.dialog.SignatureConfirmDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 增加合同支付
 */
public class CompactAddContractActivity extends BaseLoadActivity<AddContractPayPresenter> implements PaymentFlowContractView {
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
    @BindView(R.id.take_photo_view)
    TakeFileListView mTakePhotoView;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;

    /**
     * Created in initViews before setupAmountField, which needs it; its selected nodes are
     * required by submit and copied into the request.
     */
    private ApproverFlowView workflowHelper;
    /**
     * Right-hand editor of the amount row, cached by setupAmountField and read by both submit and
     * buildPaymentBean.
     */
    private EditText amountEdit;

    private int menuId;
    private String menuName;
    private String contractId;

    /**
     * Hands the base class a fresh AddContractPayPresenter through createPresenter.
     */
    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected AddContractPayPresenter createPresenter() {
        return new AddContractPayPresenter();
    }

    /**
     * Extras are read before the helper is created because requestNodes and bindAmountView both
     * take menuId. setupAmountField must run last because it uses workflowHelper.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        contractId = intent.getStringExtra("contractId");
        // Falls back to 2040200 when the caller put no menuId extra.
        menuId = intent.getIntExtra("menuId", 2040200);
        menuName = intent.getStringExtra("menuName");
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.requestNodes(0.0, menuId);
        setupAmountField();
    }

    private void setupAmountField() {
        // The cast assumes the amount row's right view is an EditText; any other view type throws
        // ClassCastException here.
        amountEdit = (EditText) mTllPaymentAmount.getRightView();
        mTllPaymentAmount.setNumberInputFilter();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) amountEdit.getLayoutParams();
        // The editor is narrowed to 160dp so the unit label appended below fits on the same row.
        params.width = DensityUtils.dp2px(160.0F);
        TextView tv = new TextView(this);
        tv.setText("元");
        tv.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        mTllPaymentAmount.addView(tv);
        // Uses menuId, so the binding follows the menuId passed in the intent.
        workflowHelper.bindAmountView(amountEdit, menuId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_add_contract;
    }

    /**
     * The extra keys here must match the ones initViews reads. The caller receives RESULT_OK for
     * requestCode after a successful submit.
     */
    public static final void startActivity(Activity context, String contractId, int menuId, String menuName,
                                           int requestCode) {
        Intent intent = new Intent(context, CompactAddContractActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", menuName);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered, both to the approval helper and to the attachment
        // view.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
        mTakePhotoView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks stop at the first failure, which is shown and ends the method. Nothing is uploaded
     * before the signature dialog is confirmed.
     */
    @OnClick(R.id.tv_submit)
    void submit() {
        if (TextUtils.isEmpty(mTllPayee.getRightText())) {
            showErrorInfo("请输入收款人");
            return;
        }

        if (TextUtils.isEmpty(mTllOpeningBank.getRightText())) {
            showErrorInfo("请输入开户行");
            return;
        }

        if (TextUtils.isEmpty(mTllAccount.getRightText())) {
            showErrorInfo("请输入收款账号");
            return;
        }

        String paymentAmount = ViewUtils.getTrimmedText(amountEdit);
        if (TextUtils.isEmpty(paymentAmount)) {
            showErrorInfo("请输入付款金额");
            return;
        } else {
            // Text that parses to zero, such as "0.00", is rejected the same as an empty field.
            if (NumberUtil.parseDoubleOrZero(paymentAmount) == 0) {
                showErrorInfo("付款总额不能为0");
                return;
            }
        }

        String paymentDate = ViewUtils.getTrimmedText(mTllPaymentDate.getRightView());
        if (TextUtils.isEmpty(paymentDate)) {
            showErrorInfo("请选择付款日期");
            return;
        }

        // A true result ends submission; the message is handed to the view to report.
        if ((mTakePhotoView.validateNotEmpty("请上传附件"))) {
            return;
        }

        List<NodeListUploadBean> uploadNodes = workflowHelper.getUploadNodes();
        if (uploadNodes == null || uploadNodes.size() == 0) {
            showToast(R.string.workflow_please_select_approve);
            return;
        }

        // The upload only starts from confirm, with the signature image file the dialog supplies.
        SignatureConfirmDialog signatureConfirmDialog = new SignatureConfirmDialog(this);
        signatureConfirmDialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
            @Override
            public void confirm(File file) {
                FileBean bean = new FileBean();
                // The local absolute path is used as the file URL, so the presenter uploads that
                // file.
                bean.setFileUrl(file.getAbsolutePath());
                // the signature file goes first, the attachments second
                presenter.uploadFileBeansMixed(true, new List[]{Arrays.asList(bean), mTakePhotoView.getValue()});
            }
        });
        signatureConfirmDialog.show();

    }

    /**
     * Called only from uploadFileSuccess, so it reads the form as it is after the upload, not as
     * it was at submit time. The switch maps to balanceState 1 when checked and 0 otherwise.
     */
    private PaymentSubmitBean buildPaymentBean() {
        PaymentSubmitBean request = new PaymentSubmitBean();
        request.balanceState = mSwitchButton.isChecked() ? 1 : 0;
        request.receiveName = mTllPayee.getRightText();
        request.bankName = mTllOpeningBank.getRightText();
        request.receiveAccount = mTllAccount.getRightText();
        request.payDay = ViewUtils.getTrimmedText(mTllPaymentDate.getRightView());
        request.currentPayTotal = ViewUtils.getTrimmedText(amountEdit);
        request.remark = ViewUtils.getTrimmedText(mTllRemark.getRightView());
        request.contractId = contractId;
        request.menuId = menuId;
        request.menuName = menuName;
        request.nodeList = workflowHelper.getUploadNodes();
        request.ruleId = workflowHelper.getApproveType();

        return request;
    }

    /**
     * Passed as the last argument to ActivityLauncher.startDetail in uploadSuccess.
     */
    private final int defaultType = 1;
    /**
     * Built on the first tap of the date row and reused after that; cleared in onDestroy.
     */
    private TimePickerView datePicker;

    @OnClick(R.id.tll_payment_date)
    void paymentDate() {
        if (datePicker == null) {
            datePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            datePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // submit and buildPaymentBean read this text back as the payment date.
                    mTllPaymentDate.setRightText(DateUtil.formatDate(date));
                }
            });
        }
        datePicker.show();
    }

    @Override
    public void uploadSuccess(Object o) {
        // RESULT_OK is set before finish so the caller started by startActivity sees it. The
        // button is disabled to block a second submit while the screen closes. The detail screen
        // gets the string form of o and the fixed 2040200, not the menuId field.
        Intent result = new Intent();
        showErrorInfo("你的合同支付已提交，请等待审批");
        setResult(RESULT_OK, result);
        mTvSubmit.setEnabled(false);
        ActivityLauncher.startDetail(this, CompactPaymentDetailActivity.class, String.valueOf(o),
                2040200, true, defaultType);
        finish();
    }

    @Override
    protected void onDestroy() {
        // A picker still showing is dismissed and the reference dropped, so it does not outlive
        // the activity.
        super.onDestroy();
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
        datePicker = null;
    }

    /**
     * Nothing is reset on failure; the submit button stays enabled, so the user can submit again.
     */
    @Override
    public void uploadError() {

    }

    /**
     * The indexes follow the array built in submit. files[0] holds the signature upload, whose
     * first entry is turned into a map to read fileUrl; files[1] holds the attachments.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... files) {
        Map<String, Object> map = GsonUtils.toMap(files[0].get(0));

        String fileUrl = (String) map.get("fileUrl");

        presenter.addContractPay(buildPaymentBean(), fileUrl, workflowHelper, files[1]);

    }
}
