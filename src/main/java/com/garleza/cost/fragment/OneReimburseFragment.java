/*
 * Runs a general reimbursement form: it fills its fields from an InvoiceDetailBean passed in the
 * arguments, lets the user set a document count, pick a payee and take bill and item photos, and
 * on a SubmitEvent validates the input and hands a new InvoiceDetailBean back to the activity
 * before finishing it. A PoiLocator started in initViews stores the location that is later used to
 * watermark photos. When the "isApprove" argument is true, an ApproverFlowView is created, and 500
 * ms after first becoming visible it requests approval nodes for the amount. Event bus
 * registration follows visibility. onActivityResult routes results by request code to the payee
 * row, the two photo views or the workflow view.
 */
package com.garleza.cost.fragment;

import com.garleza.cost.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.InvoiceDetailBean;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.StringUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.payee.PayeeNavigator;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.FlowQueryNodeBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一般报销Fragment
 */

public class OneReimburseFragment extends BaseFragment implements PoiLocator.PoiCallback, Runnable {
    /**
     * 发票账号
     */
    @BindView(R.id.tll_m_bill_account)
    TableLinearLayout mTllBillAccount;
    /**
     * 报销金额
     */
    @BindView(R.id.tll_m_money)
    TableLinearLayout mTllBillMoney;
    @BindView(R.id.tpv_invoice_upload)
    TakePhotoView mTpvBillPhotoView;
    @BindView(R.id.tpv_entity_upload)
    TakePhotoView mTpvEntityPhotoView;
    /**
     * 单据数量
     */
    @BindView(R.id.tv_invoice_num)
    TextView mTvInvoiceNum;
    /**
     * 供应商
     */
    @BindView(R.id.tll_supplier)
    TableLinearLayout mTllSupplier;
    @BindView(R.id.tll_rbt_instruct)
    TableLinearLayout mTllRbtInstruct;
    /**
     * 收款方式
     */
    @BindView(R.id.tll_payee_way)
    TableLinearLayout mTllPayeeWay;

    /**
     * Format string for the document count label, loaded once in initViews and reused by every
     * count update.
     */
    private String invoiceNumFormat;
    /**
     * Count of documents, kept between 1 and 99 by the add and subtract buttons; replaced by the
     * detail bean's value when one is passed in.
     */
    private int invoiceNum = 1;
    private List<String> billPhotos;
    private List<String> entityPhotos;
    private ApproverFlowView workflowHelper;
    private PoiLocator locator;          // 定位
    /**
     * -1 means no amount; any larger value is capped at 10,000,000,000 when shown.
     */
    private double price;
    private String billAccount;  //发票号码
    /**
     * Null until the locator's first success; passed as-is to the photo watermarking.
     */
    private PoiItem poiItem;
    private List<FlowQueryNodeBean> approveNodes;

    /**
     * Only the value 2 shows and requires the invoice number row.
     */
    private int invoiceType = 1;

    /**
     * 为true时需要填写供应商
     */
    private boolean isApprove;

    /**
     * 收款方式
     */
    private PayeeListBean payee;
    private boolean showBillAccount;

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_m_fragment_one_reimburse;
    }

    @Override
    protected void initViews() {
        // Read from the activity's intent with default true; decides both the supplier row's
        // visibility and whether submit requires a supplier.
        isApprove = activity.getIntent().getBooleanExtra("isApprove", true);
        ViewUtils.setViewVisibility(mTllSupplier, isApprove ? View.VISIBLE : View.GONE);
        locator = new PoiLocator(activity.getApplicationContext());
        locator.setCallback(this);
        locator.start();

        // These codes come back through onActivityResult and select which photo view gets the
        // watermarked result.
        mTpvBillPhotoView.setRequestCode(258);
        mTpvEntityPhotoView.setRequestCode(259);

        Bundle bundle = getArguments();
        invoiceType = bundle.getInt("invoiceType");
        // Decides whether the approval flow exists; when false, workflowHelper stays null and
        // every later workflow step is skipped.
        boolean propelMoney = bundle.getBoolean("isApprove", true);
        // Defaults to -1 when the argument is absent, meaning no preset amount.
        price = bundle.getDouble("price", -1);

        invoiceNumFormat = StringUtils.getStringRes(CostResources.CostStringResource.cost_invoice_num);
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceNum));
        InvoiceDetailBean costDetailBean;
        if (propelMoney) {
            workflowHelper = new ApproverFlowView(getRootView());
            costDetailBean = bundle.getParcelable("apply_detail");
        } else {
            // Without approval, the approval title and flow list are hidden.
            findViewByIdTyped(CostResources.CostIdResource.tv_approval).setVisibility(View.GONE);
            findViewByIdTyped(CostResources.CostIdResource.recyclerView_flow).setVisibility(View.GONE);
            costDetailBean = bundle.getParcelable("apply_detail");
        }
        showApplyDetail(costDetailBean);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Delays run() by 500 ms after the fragment is first shown.
        MainHandler.postDelayed(this, 500);
    }

    /**
     * 展示数据
     */
    private void showApplyDetail(InvoiceDetailBean costDetailBean) {
        // Example: a price of 12,000,000,000 is lowered to 10,000,000,000 before being formatted
        // into the amount row.
        if (price != -1) {
            if (price > 10000000000d) {
                price = 10000000000d;
            }
            mTllBillMoney.setRightText(NumberUtil.formatAmount(price));
        }

        showBillAccount = invoiceType == 2;
        mTllBillAccount.setVisibility(showBillAccount ? View.VISIBLE : View.GONE);
        mTllBillMoney.setNumberInputFilter();

        // Only when a detail bean was passed do the fields get filled; otherwise the form starts
        // empty.
        if (costDetailBean != null) {//详情
            if (showBillAccount) {
                mTllBillAccount.setRightText(costDetailBean.billAccount);
            }
            // Taken over so the add and subtract buttons continue from the stored count.
            invoiceNum = costDetailBean.invoiceNum;
            if (isApprove) {
                mTllSupplier.setRightText(costDetailBean.supplier);
            }
            mTvInvoiceNum.setText(String.format(invoiceNumFormat, costDetailBean.invoiceNum));
            if (workflowHelper != null) {
                workflowHelper.setFlowNodes(costDetailBean.flowNodes);
            }

            mTpvBillPhotoView.show(costDetailBean.billPhotos);

            mTpvEntityPhotoView.show(costDetailBean.entityPhotos);

            String instruct = costDetailBean.instruct;
            if (!TextUtils.isEmpty(instruct)) {
                mTllRbtInstruct.setRightText(instruct);
            }

            payee = costDetailBean.payee;
            String[] payeeTypes = ViewUtils.getStringArray2(CostResources.ArrayResource.payee_tab);
            // A payeeType of 1 picks the first tab label; any other value picks the second.
            mTllPayeeWay.setRightText(String.format("%s（%s）", payee.payeeName, payee.payeeType == 1 ? payeeTypes[0] : payeeTypes[1]));
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Registering only while visible, together with the userVisible check in the handler,
        // means only the visible fragment acts on a SubmitEvent.
        EventBusUtil.register(this);
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        EventBusUtil.unregister(this);
    }

    /**
     * 添加单据
     */
    @OnClick({R.id.tv_add})
    void addInvoiceNum() {
        // Increments, then clamps: pressing add at 99 leaves 99.
        invoiceNum++;
        if (invoiceNum >= 99) {
            invoiceNum = 99;
        }
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceNum));
    }

    /**
     * 减少单据
     */
    @OnClick({R.id.tv_subtract})
    void subtractInvoiceNum() {
        // The count never drops below 1.
        if (invoiceNum <= 1)
            return;
        invoiceNum--;
        mTvInvoiceNum.setText(String.format(invoiceNumFormat, invoiceNum));
    }


    /**
     * Empty event whose arrival triggers validation and submission.
     */
    public static class SubmitEvent {
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a message: supplier (only if
     * isApprove), payee, invoice number (only if shown), amount present, amount non-zero, count,
     * bill photos, item photos, approval nodes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSubmitData(SubmitEvent event) {
        if (!userVisible)
            return;
        String supplier = null;
        if (isApprove) {
            supplier = mTllSupplier.getRightText();
            if (TextUtils.isEmpty(supplier)) {
                showErrorInfo("请输入供应商");
                return;
            }
        }

        if (payee == null) {
            showErrorInfo("请选择收款方式");
            return;
        }

        // Read even when the row is hidden, and stored in the result as it is.
        billAccount = mTllBillAccount.getRightText();
        if (showBillAccount) {//只有显示发票号码时才做校验
            if (TextUtils.isEmpty(billAccount)) {
                showErrorInfo("请输入发票号码");
                return;
            }
        }

        //获取报销金额
        String sumMoney = mTllBillMoney.getRightText();
        // Empty text becomes -1, which is treated as a missing amount.
        price = TextUtils.isEmpty(sumMoney) ? -1 : Double.parseDouble(sumMoney);
        if (price == -1) {
            showErrorInfo("请输入报销金额");
            return;
        }

        // Example: "0.00" parses to 0 and is rejected.
        if (NumberUtil.parseDoubleOrZero(sumMoney) == 0) {
            showErrorInfo("报销金额不能为0");
            return;
        }

        if (invoiceNum == 0) {
            showErrorInfo("单据张数不能为0");
            return;
        }

        //获取发票和实体照片
        billPhotos = mTpvBillPhotoView.getValue();
        if (null == billPhotos || billPhotos.size() == 0) {
            showErrorInfo("请上传票据照片");
            return;
        }
        entityPhotos = mTpvEntityPhotoView.getValue();
        if (null == entityPhotos || entityPhotos.size() == 0) {
            showErrorInfo("请上传实物照片");
            return;
        }

        //审批流程
        if (workflowHelper != null) {
            approveNodes = workflowHelper.getFlowNodes();
            if (approveNodes == null || approveNodes.size() == 0) {
                showErrorRes(CostResources.CostStringResource.workflow_please_select_approve);
                return;
            }
        }

        // The workflow fields are filled only when an approval flow exists.
        InvoiceDetailBean detailBean = new InvoiceDetailBean();
        detailBean.payee = payee;
        detailBean.invoiceNum = invoiceNum;
        detailBean.billPhotos = billPhotos;
        detailBean.entityPhotos = entityPhotos;
        detailBean.supplier = supplier;
        detailBean.price = price;
        detailBean.invoiceType = invoiceType;
        if (workflowHelper != null) {
            detailBean.approveType = workflowHelper.getApproveType();
            detailBean.flowNodes = approveNodes;
            detailBean.approveName = workflowHelper.getApproveName();
        }
        detailBean.instruct = mTllRbtInstruct.getRightText();
        detailBean.billAccount = billAccount;

        Intent intent = new Intent();
        intent.putExtra("apply_detail", detailBean);
        // The bean goes back under "apply_detail", the same key the arguments use for prefilling.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void run() {
        // Uses the price as left by showApplyDetail, which is -1 when no amount was given.
        if (workflowHelper != null) {
            workflowHelper.requestNodes(price, 3020103);
            workflowHelper.bindAmountView(mTllBillMoney.getRightView(), 3020103);
        }
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        // The locator stops after its first successful result.
        locator.stop();
    }

    @Override
    public void onFailed() {
    }

    @OnClick({R.id.tll_payee_way})
    void selectPayee() {
        // Passes the current payeeId, or an empty string, and the result returns under request
        // code 257.
        PayeeNavigator.startPayeeList(activity, payee == null ? "" : payee.payeeId, 257);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 257:
                    String[] payeeWays = ViewUtils.getStringArray2(CostResources.ArrayResource.payee_tab);
                    payee = PayeeNavigator.getPayeeResult(data);
                    mTllPayeeWay.setRightText(payee.payeeName + "（" + payeeWays[payee.payeeType == 1 ? 0 : 1] + "）");
                    break;
                case 258:
                    TakePhotoHelper.addWatermark(mTpvBillPhotoView, data, poiItem);
                    break;
                case 259:
                    TakePhotoHelper.addWatermark(mTpvEntityPhotoView, data, poiItem);
                    break;
                default:
                    // Any code other than 257 to 259 goes to the workflow view.
                    if (workflowHelper != null) {
                        workflowHelper.handleActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The workflow view is released, the fragment is unregistered and the locator is
        // destroyed, and each is nulled so later calls skip them.
        super.onDestroyView();
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
        EventBusUtil.unregister(this);
        if (locator != null) {
            locator.destroy();
            locator = null;
        }
    }
}
