/*
 * Collects a new expense reimbursement in paper or electronic invoice mode and submits it for
 * approval. initViews wires the listeners, selects paper mode and posts run, which asks
 * ReimbursePresenter for init data; initExpensePay stores the categories that the category popup
 * offers. Amount edits and mode switches both ask the ApproverFlowView helper for approver nodes
 * and refresh the shown total. submitData validates the visible mode's fields into instance fields
 * and requires approver nodes, then shows a signature dialog whose confirm calls onEventSign to
 * build two JSON bodies for the presenter. uploadSuccess opens the detail screen and closes this
 * one.
 */
package com.garleza.contractpayment.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.contractpayment.presenter.ReimbursePresenter;
import com.garleza.contractpayment.reimburse.ReimburseContract;
import com.garleza.finance.R;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.ui.views.text.DecimalInputFilter;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.dialog.SignatureConfirmDialog;
import com.garleza.workflow.util.ActivityLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 费用报销
 */
public class ReimActivity extends BaseLoadActivity implements TextWatcher, RadioGroup.OnCheckedChangeListener, ReimburseContract.ReimburseInitView, TitleView.OnTitleClickListener, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_payee)
    TableLinearLayout mTllPayee;
    @BindView(R.id.et_reim_title)
    ContainsEmojiEditText mEtReimTitle;
    @BindView(R.id.tv_reim_type)
    TextView mTvReimType;
    @BindView(R.id.rg_invoice_type)
    RadioGroup mRgInvoiceType;
    @BindView(R.id.et_node_code)
    ContainsEmojiEditText mEtNodeCode;
    @BindView(R.id.et_reim_amount)
    ContainsEmojiEditText mEtReimbursableAmount;
    @BindView(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    @BindView(R.id.tpv_invoice_upload)
    TakePhotoView mTpvInvoiceUpload;
    @BindView(R.id.tpv_entity_upload)
    TakePhotoView mTpvEntityUpload;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.et_paper_reim_amount)
    ContainsEmojiEditText mEtPaperReimbursableAmount;
    @BindView(R.id.tv_paper_invoice_num)
    TextView mTvPaperInvoiceNum;
    @BindView(R.id.tpv_paper_invoice_upload)
    TakePhotoView mTpvPaperInvoiceUpload;
    @BindView(R.id.tpv_paper_entity_upload)
    TakePhotoView mTpvPaperEntityUpload;
    @BindView(R.id.tll_paper_remark)
    TableLinearLayout mTllPaperRemark;
    @BindView(R.id.tv_tatol_account)
    TextView mTvTotalAccount;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_invoice_tip)
    TextView mTvInvoiceTip;
    @BindView(R.id.lly_technical)
    LinearLayout mLlyTechnical;
    @BindView(R.id.lly_paper)
    LinearLayout mLlyPaper;
    /**
     * 报销分类选择器
     */
    private ChoiceListPopup reimTypePopup;
    /**
     * Electronic invoice count. The buttons keep it between 1 and 99, and it is sent as billCount
     * in electronic mode.
     */
    private int invoiceCount = 1;
    /**
     * Paper invoice count, with the same 1 to 99 range; it is sent as billCount in paper mode.
     */
    private int paperInvoiceCount = 1;
    /**
     * Format string read in initViews and shared by both count labels.
     */
    private String invoiceNumFormat;
    /**
     * Starts true to match the paper button checked in initViews; onCheckedChanged keeps it in
     * step with the radio group.
     */
    private boolean isPaperInvoice = true;
    /**
     * Null until initExpensePay runs; while it is null, the category click does nothing.
     */
    private ArrayList<ReimburseInitBean.ExpensePayTypeBean> expensePayTypes;
    /**
     * 工作流帮助类
     */
    private ApproverFlowView workflowHelper;
    /**
     * The chosen category. Its dict item value becomes feeType, and submitData stops while it is
     * null.
     */
    private ReimburseInitBean.ExpensePayTypeBean selectedPayType;
    /**
     * Null means no payee is chosen. It is set or cleared by the payee picker result with request
     * code 1.
     */
    private String payeeAccountId;
    /**
     * This field and the four below are filled by submitData and read later by onEventSign, after
     * the signature dialog confirms.
     */
    private String reimTitle;
    private String reimAmount;
    private String invoiceCode;
    private List<String> invoiceImages;
    private List<String> entityImages;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ReimbursePresenter newPresenter() {
        return new ReimbursePresenter();
    }

    @Override
    protected void initViews() {

        mTvInvoiceTip.setVisibility(View.VISIBLE);
        mTitleView.setOnLeftAndRightClickListener(this);
        mRgInvoiceType.setOnCheckedChangeListener(this);
        // The helper must exist before the check call below. If check changes the selection, the
        // listener registered above runs onCheckedChanged at once, and that method calls
        // workflowHelper.requestNodes.
        workflowHelper = new ApproverFlowView(this);
        mRgInvoiceType.check(R.id.rb_paper_invoice);
        invoiceNumFormat = StringUtils.getStringRes(R.string.finance_invoice_num);

        mEtReimbursableAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mEtReimbursableAmount.addTextChangedListener(this);
        // The electronic amount field is switched to decimal number input after its decimal filter
        // is set; the paper field keeps its default input type.
        mEtReimbursableAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtPaperReimbursableAmount.addTextChangedListener(this);
        mEtPaperReimbursableAmount.setFilters(new InputFilter[]{new DecimalInputFilter()});

        // Each photo view gets its own request code. Code 1 is left for the payee picker, as used
        // in payeeClick and onActivityResult.
        mTpvInvoiceUpload.setRequestCode(2);
        mTpvEntityUpload.setRequestCode(3);
        mTpvPaperInvoiceUpload.setRequestCode(4);
        mTpvPaperEntityUpload.setRequestCode(5);

        // The total shows a formatted zero until an amount is typed or the mode changes.
        mTvTotalAccount.setText(NumberUtil.formatAmount(0.0));

        findViewById(R.id.tv_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseInvoiceCount();
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseInvoiceCount();
            }
        });
        findViewById(R.id.tv_paper_subtract).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreasePaperInvoiceCount();
            }
        });
        findViewById(R.id.tv_paper_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increasePaperInvoiceCount();
            }
        });
        // 加载报销分类
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_activity_reim;
    }

    /**
     * 选择报销分类
     */
    @OnClick(R.id.ll_reim_type)
    void reimbursementType() {

        // Before initExpensePay has run there are no categories, so the click is ignored.
        if (expensePayTypes != null) {

            ArrayList<String> items = new ArrayList<>();
            for (ReimburseInitBean.ExpensePayTypeBean expensePayTypeBean : expensePayTypes) {
                items.add(expensePayTypeBean.getDictItemName());
            }
            // The popup is built once and reused by later clicks, so its item names are those of
            // expensePayTypes at the first build.
            if (reimTypePopup == null) {
                reimTypePopup = new ChoiceListPopup.Builder(this)
                        .addItems(items)
                        .setIcon(R.drawable.ui_ic_blue_selected)
                        .setOnItemChosenListener((popup, text, position, checked) -> {
                            popup.dismiss();
                            // position indexes expensePayTypes directly, since items was built
                            // from it in the same order.
                            ReimburseInitBean.ExpensePayTypeBean expensePayTypeBean = expensePayTypes.get(position);
                            selectedPayType = expensePayTypeBean;
                            mTvReimType.setText(expensePayTypeBean.getDictItemName());
                        })
                        .setTitle("消费分类")
                        .build();
            }

            reimTypePopup.show();
        }
    }

    /**
     * 减少发票数量
     */
    void decreaseInvoiceCount() {
        // At 1 nothing happens, so the count never drops below 1. Otherwise it is pre-decremented
        // and the new value is shown; for example, 3 becomes 2.
        if (invoiceCount != 1) {
            mTvInvoiceNum.setText(String.format(invoiceNumFormat, --invoiceCount));
        }
    }

    /**
     * 增加发票数量
     */
    void increaseInvoiceCount() {
        ++invoiceCount;
        // Caps the count at 99. From 98 a click gives 99; a further click raises it to 100, which
        // is reset to 99, so the label stays at 99.
        if (invoiceCount >= 99) {
            invoiceCount = 99;
        }
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceCount));
    }

    /**
     * 减少纸质发票数量
     */
    void decreasePaperInvoiceCount() {
        // Same floor of 1 as the electronic counter; at 1 the label is not rewritten.
        if (paperInvoiceCount != 1) {
            mTvPaperInvoiceNum.setText(String.format(invoiceNumFormat, --paperInvoiceCount));
        }
    }

    /**
     * 增加纸质发票数量
     */
    void increasePaperInvoiceCount() {
        ++paperInvoiceCount;
        // Same cap of 99 as the electronic counter.
        if (paperInvoiceCount >= 99) {
            paperInvoiceCount = 99;
        }
        mTvPaperInvoiceNum.setText(String.format(invoiceNumFormat, paperInvoiceCount));
    }


    @OnClick(R.id.tv_submit)
    void submitData() {

        // Checks run in a fixed order and stop at the first failure: title, category, payee, then
        // the mode-specific fields, then approver nodes.
        reimTitle = ViewUtils.getTrimmedText(mEtReimTitle);
        if (TextUtils.isEmpty(reimTitle)) {
            showErrorInfo("请输入报销标题");
        } else if (selectedPayType == null) {
            showErrorInfo("请选择报销类别");
        } else if (payeeAccountId == null) {
            showErrorInfo("请选择收款人");
        } else {

            // An invoice number is only required, and only read from its field, in electronic
            // mode.
            if (!isPaperInvoice) {
                invoiceCode = ViewUtils.getTrimmedText(mEtNodeCode);
                if (TextUtils.isEmpty(invoiceCode)) {
                    showErrorInfo("请输入发票号码");
                    return;
                }
            }

            if (isPaperInvoice) {
                reimAmount = ViewUtils.getTrimmedText(mEtPaperReimbursableAmount);
                if (TextUtils.isEmpty(reimAmount)) {
                    showErrorInfo("请输入报销金额");
                    return;
                } else if (Double.parseDouble(reimAmount) == 0) {
                    showErrorInfo("金额不能为0");
                    return;
                } else {
                    // Invoice photos are required. Entity photos are read but may be empty.
                    invoiceImages = mTpvPaperInvoiceUpload.getValue();
                    if (invoiceImages == null || invoiceImages.isEmpty()) {
                        showErrorInfo("请上传票据照片");
                        return;
                    }
                    entityImages = mTpvPaperEntityUpload.getValue();
                }
            } else {
                reimAmount = ViewUtils.getTrimmedText(mEtReimbursableAmount);
                if (TextUtils.isEmpty(reimAmount)) {
                    showErrorInfo("请输入报销金额");
                    return;
                } else if (Double.parseDouble(reimAmount) == 0) {
                    showErrorInfo("金额不能为0");
                    return;
                } else {
                    invoiceImages = mTpvInvoiceUpload.getValue();
                    if (invoiceImages == null || invoiceImages.isEmpty()) {
                        showErrorInfo("请上传票据照片");
                        return;
                    }
                    entityImages = mTpvEntityUpload.getValue();
                }
            }
            List<NodeListUploadBean> uploadNodes = workflowHelper.getUploadNodes();
            // Without at least one approver node, the signature dialog is not shown.
            if (uploadNodes == null || uploadNodes.size() == 0) {
                showToast(R.string.workflow_please_select_approve);
            } else {
                // The signature file from the dialog goes to onEventSign, which sends the request.
                SignatureConfirmDialog confirmDialog = new SignatureConfirmDialog(this);
                confirmDialog.setConfirmListener(new SignatureConfirmDialog.ConfirmListener() {
                    @Override
                    public void confirm(File signature) {
                        onEventSign(signature);
                    }
                });
                confirmDialog.show();
            }
        }
    }


    @Override
    public void onLeftButtonClick() {
        finish();
    }


    @Override
    public void onRightButtonClick(View view) {
        // The right title button opens the reimbursement statistics screen.
        startActivity(new Intent(this, ReimStatisticsActivity.class));
    }

    @Override
    public void initExpensePay(ReimburseInitBean reimburseInitBean) {
        // Only the category list is kept from the init data.
        expensePayTypes = reimburseInitBean.expensePayTypes;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any id other than the paper button counts as electronic mode.
        isPaperInvoice = checkedId == R.id.rb_paper_invoice;

        // Only the chosen mode's section is visible; the other is GONE.
        mLlyPaper.setVisibility(isPaperInvoice ? View.VISIBLE : View.GONE);
        mLlyTechnical.setVisibility(!isPaperInvoice ? View.VISIBLE : View.GONE);

        double amount;
        String amountString = mEtPaperReimbursableAmount.getText().toString();
        String s = mEtReimbursableAmount.getText().toString();
        // The total shows the visible mode's amount field, not the sum of both fields.
        mTvTotalAccount.setText(NumberUtil.formatAmountSafe(isPaperInvoice ? amountString : s));
        // Amounts are parsed as full doubles before node lookup, matching afterTextChanged.
        double paperAmount = NumberUtil.parseDoubleOrZero(amountString);
        double reimbursableAmount = NumberUtil.parseDoubleOrZero(s);
        if (isPaperInvoice) {
            amount = paperAmount;
        } else {
            amount = reimbursableAmount;
        }
        // Approver nodes are requested again for the newly visible amount. The constant 2040100 is
        // the same one uploadSuccess passes to the detail screen.
        workflowHelper.requestNodes(amount, 2040100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored entirely, so a cancelled payee pick keeps the
        // previous payee.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                PayeeListBean payeeListBean = PayeeNavigator.getPayeeResult(data);
                if (payeeListBean != null) {
                    payeeAccountId = payeeListBean.accountId;
                    // payeeType indexes the finance_tab_payee string array, so the label reads as
                    // the name followed by that entry in full-width brackets.
                    String[] array = ViewUtils.getStringArray2(R.array.finance_tab_payee);
                    mTllPayee.setRightText(payeeListBean.name + "（" + array[payeeListBean.payeeType] + "）");
                } else {
                    // A null result clears both the stored id and the shown name, which blocks
                    // submitData until a payee is chosen again.
                    payeeAccountId = null;
                    mTllPayee.setRightText("");
                }
            } else {
                // Every other result goes to the workflow helper and to all four photo views; each
                // photo view was given its own request code in initViews.
                workflowHelper.handleActivityResult(requestCode, resultCode, data);
                mTpvInvoiceUpload.setOnActivityResult(requestCode, resultCode, data);
                mTpvEntityUpload.setOnActivityResult(requestCode, resultCode, data);
                mTpvPaperInvoiceUpload.setOnActivityResult(requestCode, resultCode, data);
                mTpvPaperEntityUpload.setOnActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void run() {
        // Runs from the post in initViews; the response arrives through initExpensePay.
        if (presenter != null) {
            ((ReimbursePresenter) presenter).loadInitData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and the helper released after super.onDestroy, and both fields
        // are set to null.
        if (reimTypePopup != null) {
            reimTypePopup.dismiss();
            reimTypePopup = null;
        }
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both amount fields share this watcher, so the edited field drives the node request and
        // the total, whatever the current mode. Empty text requests nodes for an amount of 0.
        if (s == null || TextUtils.isEmpty(s.toString())) {
            workflowHelper.requestNodes(0, 2040100);
        } else {
            workflowHelper.requestNodes(Double.parseDouble(s.toString()), 2040100);
        }
        // s + "" turns the Editable into a String; the same text was parsed for the node request
        // above.
        mTvTotalAccount.setText(NumberUtil.formatAmountSafe(s + ""));
    }

    public void onEventSign(File singleTemp) {
        // f holds the payment-level fields and p the fee line. Both reuse reimAmount and reimTitle
        // saved by submitData.
        JSONObject f = new JSONObject();
        try {
            //付款金额
            f.put("payTotal", reimAmount);
            //付款日期
            f.put("payDay", DateUtil.getCurrentDate());
            //付款名称
            f.put("payName", reimTitle);
            f.put("paySrcType", 1);
            f.put("payeeAccountId", payeeAccountId);
            f.put("companyId", UserPrefs.getCompanyId());
            f.put("orgId", UserPrefs.getOrgId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The presenter later receives both JSON strings together with the workflow helper, both
        // photo lists, the intent's menuName extra and the signature file.
        JSONObject p = new JSONObject();
        try {
            p.put("feeSubTotal", reimAmount);
            p.put("feeSubName", reimTitle);
            // selectedPayType is non-null here because submitData checks it before showing the
            // signature dialog.
            p.put("feeType", selectedPayType.getDictItemValue());
            // invoiceType is "1" for paper and "2" for electronic. billCount and feeReason
            // likewise come from the visible mode's views.
            p.put("invoiceType", isPaperInvoice ? "1" : "2");
            p.put("invoiceCode", invoiceCode);
            p.put("billCount", isPaperInvoice ? paperInvoiceCount : invoiceCount);
            p.put("feeReason", isPaperInvoice ? mTllPaperRemark.getRightText() : mTllRemark.getRightText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ReimbursePresenter) presenter).addExpensePay(f.toString(), p.toString(), workflowHelper, invoiceImages, entityImages, getIntent().getStringExtra("menuName"), singleTemp);
    }

    @OnClick(R.id.tll_payee)
    void payeeClick() {
        // Request code 1 sends the picker result to the payee branch of onActivityResult; the
        // current payee id is passed in.
        PayeeNavigator.startPayeeList(this, payeeAccountId, 1);
    }

    @Override
    public void uploadSuccess(Object uuid) {
        // Submit is disabled before the screen closes, so no second submission starts. The detail
        // screen opens with the returned uuid converted to a string.
        mTvSubmit.setEnabled(false);
        showToast(R.string.finance_reim_upload_success);
        ActivityLauncher.startDetail(this, ReimDetailActivity.class, String.valueOf(uuid), 2040100, true, -1);
        finish();
    }
}
