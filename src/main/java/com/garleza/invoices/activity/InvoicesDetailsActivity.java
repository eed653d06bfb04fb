/*
 * Shows one invoice's fields, its attachments and, when allowed, a void action in the title bar.
 * initViews binds the views and asks the presenter for the invoice named by the "ID" extra. The
 * presenter answers through initDetail, which fills the rows and decides whether the void action
 * is shown. A RESULT_OK from a screen started here closes this one with RESULT_OK as well.
 */
package com.garleza.invoices.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.InvoiceTypeNames;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.contracts.InvoiceAttachContract;
import com.garleza.invoices.presenter.InvoiceInfoPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.adapter.PhotoAdapter;

/**
 * 发票详情
 */
public class InvoicesDetailsActivity extends BaseLoadActivity implements InvoiceAttachContract.AttachView {

    private TitleView titleView;
    private TableLinearLayout createUserLayout;
    private TableLinearLayout createTimeLayout;
    private TableLinearLayout docTypeLayout;
    private TableLinearLayout projectLayout;
    private TableLinearLayout contractLayout;
    private TableLinearLayout buyCompanyLayout;
    private TableLinearLayout saleCompanyLayout;
    private TableLinearLayout typeLayout;
    private TableLinearLayout costTypeLayout;
    private TableLinearLayout codeLayout;
    private TableLinearLayout moneyLayout;
    private TableLinearLayout taxRateLayout;
    private TableLinearLayout taxAmountLayout;
    private TableLinearLayout sumLayout;
    private TableLinearLayout remarkLayout;
    private ExpandGridView photoGrid;
    private ImageView deleteIcon;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected InvoiceInfoPresenter newPresenter() {
        return new InvoiceInfoPresenter();
    }

    /**
     * Defaults isDel to true, so the void action can appear when the other checks in initDetail
     * pass.
     */
    public static void startActivity(Activity activity, String invoiceId) {
        startActivity(activity, invoiceId, true);
    }

    public static void startActivity(Activity activity, String invoiceId, boolean isDel) {
        Intent intent = new Intent(activity, InvoicesDetailsActivity.class);
        intent.putExtra("ID", invoiceId);
        // An IS_DEL of false hides the void action whatever state the invoice is in;
        // InvoicesDelApproveActivity passes false.
        intent.putExtra("IS_DEL", isDel);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(InvoiceResources.Id.titleView);
        createUserLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_create_user);
        createTimeLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_create_time);
        docTypeLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_doc_type);
        projectLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_project);
        contractLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_contract);
        buyCompanyLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_buy_company);
        saleCompanyLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_sale_company);
        typeLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_type);
        costTypeLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_cost_type);
        codeLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_code);
        moneyLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_money);
        taxRateLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_tax_rate);
        taxAmountLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_tax_tate);
        sumLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_sum);
        remarkLayout = (TableLinearLayout) findViewById(InvoiceResources.Id.tll_remark);
        photoGrid = (ExpandGridView) findViewById(InvoiceResources.Id.egv_photo);
        deleteIcon = (ImageView) findViewById(InvoiceResources.Id.iv_del);
        // The text is set here, but initDetail decides whether it is visible once the invoice is
        // known.
        titleView.setRightText("申请作废");
        ((InvoiceInfoPresenter) presenter).loadDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.Layout.invoices_activity_detalis;
    }

    @Override
    public void initDetail(final InvoiceDetailBean2 bean) {
        createUserLayout.setRightText(bean.createUser);
        createTimeLayout.setRightText(bean.createTime);
        // docType 1 is shown as a sales invoice and any other value as a cost invoice; the same
        // value drives the type lookup and the cost-type row below.
        docTypeLayout.setRightText(bean.docType == 1 ? "销售发票" : "成本发票");

        projectLayout.setRightText(bean.projectName);
        contractLayout.setRightText(bean.contractName);
        buyCompanyLayout.setRightText(bean.buyCompanyName);
        saleCompanyLayout.setRightText(bean.saleCompanyName);
        // Both codes are 1-based: docType 1 with invoiceType 2 reads deductionTypeNames[0][1], and
        // a value outside the table throws.
        typeLayout.setRightText(InvoiceTypeNames.deductionTypeNames[bean.docType - 1][bean.invoiceType - 1]);

        // Sales invoices have no cost type, so the row is hidden instead of being left blank.
        if (bean.docType == 1) {
            costTypeLayout.setVisibility(View.GONE);
        } else {
            costTypeLayout.setRightText(bean.costTypeName);
        }

        codeLayout.setRightText(bean.invoiceCode);
        // The amount and the tax amount get a currency prefix and the rate gets a percent suffix;
        // the total is shown exactly as received.
        moneyLayout.setRightText("¥" + bean.invoiceMoney);
        taxRateLayout.setRightText(bean.taxRate + "%");
        taxAmountLayout.setRightText("¥" + bean.taxTateMoney);
        sumLayout.setRightText(bean.invoiceSumMoney);
        remarkLayout.setRightText(bean.remarks);

        photoGrid.setAdapter(new PhotoAdapter(this, bean.attachs));
        // The delete mark shows only when dataFlag is 0.
        deleteIcon.setVisibility(bean.dataFlag == 0 ? View.VISIBLE : View.GONE);

        // The void action needs all three checks: dataFlag 1, an IS_DEL extra that is true or
        // absent, and the signed-in user being the creator. For example, dataFlag 0 hides it even
        // for the creator. TextUtils.equals also matches when both ids are null.
        if (bean.dataFlag == 1 && getIntent().getBooleanExtra("IS_DEL", true) && TextUtils.equals(bean.createUserId, UserPrefs.getUserId())) {
            titleView.getRightTextView().setVisibility(View.VISIBLE);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DelInvoicesActivity.startActivity(InvoicesDetailsActivity.this, bean.invoiceId, 2);
                }
            });
        } else {
            titleView.getRightTextView().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a screen started here is passed on to the caller, and this screen
        // closes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
