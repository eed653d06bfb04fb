/*
 * Screen that asks for an existing invoice to be voided through an approval flow. initViews
 * requests the approver nodes and loads the invoice named by the ID extra. initDetail fills the
 * summary and only then wires the submit button, so nothing can be submitted before the detail
 * arrives. A non-empty reason plus the approver check sends an InvoiceFormBean, and uploadSuccess
 * opens the new approval record and finishes with RESULT_OK.
 */
package com.garleza.invoices.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.InvoiceTypeNames;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.beans.InvoiceFormBean;
import com.garleza.invoices.contracts.InvoiceDetailContract;
import com.garleza.invoices.presenter.InvoiceDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 作废发票
 */
public class DelInvoicesActivity extends BaseLoadActivity implements InvoiceDetailContract.DetailView {
    private ImageView iconView;
    private TextView titleText;
    private TextView contentText;
    private ContainsEmojiEditText reasonEdit;
    private TextView submitText;
    private ApproverFlowView workFlow;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory; the casts of presenter to InvoiceDetailPresenter depend on it returning
     * that type.
     */
    protected InvoiceDetailPresenter newPresenter() {
        return new InvoiceDetailPresenter();
    }

    /**
     * Always started for a result; id is the invoice id read back in initViews and by the summary
     * row.
     */
    public static void startActivity(Activity context, String id, int requestCode) {
        Intent intent = new Intent(context, DelInvoicesActivity.class);
        intent.putExtra("ID", id);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        iconView = (ImageView) findViewById(InvoiceResources.IdRes2.iv_image);
        titleText = (TextView) findViewById(InvoiceResources.IdRes2.tv_text);
        contentText = (TextView) findViewById(InvoiceResources.IdRes2.tv_content);
        reasonEdit = (ContainsEmojiEditText) findViewById(InvoiceResources.IdRes2.cee_remark);
        // Tapping the summary row opens the full details of the same invoice, passing false as the
        // last argument.
        findViewById(InvoiceResources.IdRes2.rl_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoicesDetailsActivity.startActivity(DelInvoicesActivity.this, getIntent()
                        .getStringExtra("ID"), false);
            }
        });
        submitText = (TextView) findViewById(InvoiceResources.IdRes2.tv_submit);

        //请求审批表
        workFlow = new ApproverFlowView(this);
        // Same menu id as the one put on the form and passed to startDetail.
        workFlow.requestNodes(0.0, 2040702);

        ((InvoiceDetailPresenter)presenter).loadDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_del;
    }

    @Override
    public void initDetail(final InvoiceDetailBean2 detail) {
        // docType and invoiceType are 1-based, so docType 2 with invoiceType 1 reads
        // invoiceTypeNames[1][0].
        titleText.setText(InvoiceTypeNames.invoiceTypeNames[detail.docType - 1][detail.invoiceType - 1]);
        // invoiceType 1 gets one icon; every other value gets the second.
        if (detail.invoiceType == 1) {
            iconView.setImageResource(InvoiceResources.MipmapRes2.invoices_ic_zhuanpiao);
        } else {
            iconView.setImageResource(InvoiceResources.MipmapRes2.invoices_ic_pupiao);
        }
        contentText.setText("发票号码：" + detail.invoiceCode);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason is required first; after that the form is sent only when
                // validateApprovers returns false.
                if (reasonEdit.getText().toString().isEmpty()) {
                    showErrorInfo("请输入作废原因");
                } else if (!workFlow.validateApprovers()) {//校验审批人
                    InvoiceFormBean formBean = new InvoiceFormBean();
                    formBean.cancelReason = reasonEdit.getText().toString();
                    formBean.invoiceId = detail.invoiceId;
                    formBean.menuId = 2040702;
                    formBean.ruleId = workFlow.getApproveType();
                    formBean.nodeList = GsonUtils.toJson(workFlow.getUploadNodes());
                    ((InvoiceDetailPresenter)presenter).uploadFlowRule(formBean, workFlow, "/finance/invoice/addInvoice");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the approver view.
        if (resultCode == RESULT_OK) {
            workFlow.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released once and nulled, so a repeated destroy does nothing.
        if (workFlow != null) {
            workFlow.release();
            workFlow = null;
        }
    }

    /**
     * The message is used as the id of the new approval record; RESULT_OK is set before finish for
     * the screen that started this one.
     */
    @Override
    public void uploadSuccess(Object msg) {
        ActivityLauncher.startDetail(this, InvoicesDelApproveActivity.class,
                String.valueOf(msg), 2040702, true, 1);
        setResult(RESULT_OK);
        finish();
    }

}
