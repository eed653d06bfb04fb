/*
 * Form for entering a new sales or cost invoice and sending it into an approval flow. The TYPE
 * extra picks sell or cost. That choice sets the title, which company row is prefilled with the
 * user's company, which invoice-type names are offered and whether cost categories are loaded.
 * Amount, tax-rate and tax edits recompute the derived rows, and the project and contract pickers
 * come back through onActivityResult. Submitting validates the rows and uploads the photos through
 * the presenter; uploadFileSuccess then builds the InvoiceFormBean and posts it with the approver
 * nodes, and uploadSuccess opens the approval record and finishes.
 */
package com.garleza.invoices.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatSeekBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.InvoiceTypeNames;
import com.garleza.invoices.beans.DictItemBean;
import com.garleza.invoices.beans.InvoiceFormBean;
import com.garleza.invoices.contracts.InvoiceCostItemContract;
import com.garleza.invoices.presenter.CostItemPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.List;

/**
 * 创建发票
 */
public class AddInvoicesActivity extends BaseLoadActivity implements InvoiceCostItemContract.CostItemView {
    /**
     * Intent extra key; the value is expected to be TYPE_SELL or TYPE_COST.
     */
    public static final String TYPE = "type";
    public static final String TYPE_SELL = "type_sell";
    public static final String TYPE_COST = "type_cost";

    /**
     * Request codes that route picker results in onActivityResult; photoView and workFlow receive
     * the same successful results afterwards.
     */
    public static final int PROJECT_REQUEST_CODE = 0x2;
    public static final int COMPACT_REQUEST_CODE = 0x3;


    private TitleView titleView;
    private TableLinearLayout projectLayout;
    private TableLinearLayout contractLayout;
    private TableLinearLayout buyUnitLayout;
    private TableLinearLayout sellUnitLayout;
    private TableLinearLayout typeLayout;
    private TableLinearLayout costTypeLayout;
    private TableLinearLayout numberLayout;
    private TableLinearLayout moneyLayout;
    private AppCompatSeekBar taxRateSeekBar;
    private TextView taxRateText;
    private TableLinearLayout taxLayout;
    private TableLinearLayout totalLayout;
    private TakePhotoView photoView;
    private TableLinearLayout remarkLayout;
    private TextView submitText;

    private String invoiceType;

    /**
     * Starts as an empty string rather than null because it is passed to the pickers and compared
     * with returned ids; reset to "" when a chosen contract carries no project.
     */
    private String projectId = "";
    /**
     * Null until a contract is picked, and set back to null when a different project is chosen.
     */
    private String contractId;
    /**
     * 1-based position in the invoice-type popup; starts at 1 to match the preselected first
     * entry.
     */
    private int invoiceTypeCode;
    /**
     * Holds the dictItemValue of the chosen cost category, not its list position; stays 0 until
     * one is chosen.
     */
    private int costTypeCode;

    /**
     * Overridable factory used by createPresenter; the casts of presenter to CostItemPresenter in
     * this class depend on it returning that type.
     */
    protected CostItemPresenter newPresenter() {
        return new CostItemPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, AddInvoicesActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Same as startActivity but reports back; uploadSuccess sets RESULT_OK before finishing.
     */
    public static void startActivityForResult(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, AddInvoicesActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(InvoiceResources.IdRes2.titleView);
        projectLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_project);
        contractLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_contract);
        buyUnitLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_buy_unit);
        sellUnitLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_sell_unit);
        typeLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_type);
        costTypeLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_cost_type);
        numberLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_number);
        moneyLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_money);
        taxRateSeekBar = (AppCompatSeekBar) findViewById(InvoiceResources.IdRes2.acs_tax_rate);
        taxRateText = (TextView) findViewById(InvoiceResources.IdRes2.tv_tax_rate);
        taxLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_tax);
        totalLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_total);
        photoView = (TakePhotoView) findViewById(InvoiceResources.IdRes2.tpv_photo);
        remarkLayout = (TableLinearLayout) findViewById(InvoiceResources.IdRes2.tll_remark);
        submitText = (TextView) findViewById(InvoiceResources.IdRes2.tv_submit);

        // The extra must be present, since invoiceType.equals below throws on null. Any value
        // other than TYPE_SELL takes the cost branch of each choice, except the cost-category row,
        // which needs TYPE_COST exactly.
        invoiceType = getIntent().getStringExtra(TYPE);
        titleView.setMiddleText("添加" + (invoiceType.equals(TYPE_SELL) ? "销售" : "成本") + "发票");

        // The user's own company fills the seller row on sales invoices and the buyer row
        // otherwise; the other party is typed in.
        if (TextUtils.equals(invoiceType, TYPE_SELL)) {
            sellUnitLayout.setRightText(UserPrefs.getCompanyName());
        } else {
            buyUnitLayout.setRightText(UserPrefs.getCompanyName());
        }

        // Every edit of the untaxed amount recomputes both tax and total.
        moneyLayout.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTaxAndTotal();
            }
        });
        // Tax can also be edited directly; each tax change, including the ones updateTaxAndTotal
        // writes, recomputes the total from the amount plus the tax text.
        taxLayout.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateTotalWithTax(s.toString());
            }
        });
        // Progress is the rate in whole percent, shown as e.g. "13%", and each change recomputes
        // tax and total.
        taxRateSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                taxRateText.setText(progress + "%");
                updateTaxAndTotal();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Approver nodes are requested at once; the same menu id is later put on the form and
        // passed to startDetail.
        workFlow = new ApproverFlowView(this);
        workFlow.requestNodes(0.0, 2040701);

        projectLayout.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current projectId goes to the selector, and the choice returns with
                // PROJECT_REQUEST_CODE.
                ProjectSelector.selectProject(AddInvoicesActivity.this, projectId, PROJECT_REQUEST_CODE);
            }
        });
        contractLayout.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contract list is filtered by COMPACT_TYPE "0" for sales and "1" otherwise,
                // plus the current project and contract ids.
                RouterUtils.openForResult(AddInvoicesActivity.this, String.format("contractPaymentListSelect?COMPACT_TYPE=%s&projectId=%s&ID=%s",
                        invoiceType.equals(TYPE_SELL) ? "0" : "1", projectId, contractId),
                        COMPACT_REQUEST_CODE);
            }
        });

        // Row 0 of deductionTypeNames holds the sales names and row 1 the cost names; the first
        // name is shown by default.
        typeLayout.setRightText(InvoiceTypeNames.deductionTypeNames
                [invoiceType.equals(TYPE_SELL) ? 0 : 1][0]);
        invoiceTypeCode = 1;
        typeLayout.getRightView().setOnClickListener(new View.OnClickListener() {
            // The popup is built once, when this listener is created; its item listener reaches
            // typeMenu through the anonymous class field at click time.
            private ChoiceListPopup typeMenu = new ChoiceListPopup.Builder(AddInvoicesActivity.this)
                    .setTitle("选择发票类型")
                    .addItemArray(InvoiceTypeNames.deductionTypeNames
                            [invoiceType.equals(TYPE_SELL) ? 0 : 1])
                    .setIcon(InvoiceResources.DrawableRes2.ui_ic_blue_checked)
                    .setSelectedIndex(0)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String item, int pos,
                                                 boolean checked) {
                            // Stored 1-based: picking the third entry (pos 2) stores 3, which
                            // InvoicesAddApproveActivity maps back with invoiceType - 1.
                            invoiceTypeCode = pos + 1;
                            typeLayout.setRightText(item);
                            typeMenu.dismiss();
                        }
                    }).build();

            @Override
            public void onClick(View v) {
                typeMenu.show();
            }
        });
        // Category choices arrive later through initCostItem; until then this row has no click
        // handler.
        if (invoiceType.equals(TYPE_COST)) {//成本发票，加载成本项目
            costTypeLayout.setVisibility(View.VISIBLE);
            ((CostItemPresenter)presenter).loadCostItems();
        }


        // Checks run in order and only the first failure is shown; a form missing both units
        // reports the buyer first. The photo upload starts only when every check passes and
        // validateApprovers returns false.
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buyUnitLayout.getRightText().isEmpty()) {
                    showErrorInfo("请输入购买单位");
                } else if (sellUnitLayout.getRightText().isEmpty()) {
                    showErrorInfo("请输入销售单位");
                } else if (typeLayout.getRightText().isEmpty()) {
                    showErrorInfo("请选择发票类型");
                } else if (invoiceType.equals(TYPE_COST) && costTypeLayout.getRightText().isEmpty()) {
                    showErrorInfo("请选择成本类别");
                } else if (numberLayout.getRightText().isEmpty()) {
                    showErrorInfo("请输入发票号码");
                } else if (moneyLayout.getRightText().isEmpty()) {
                    showErrorInfo("请输入不含税金额");
                } else if (NumberUtil.parseDoubleOrZero(moneyLayout.getRightText()) == 0) {
                    showErrorInfo("金额不得为0");
                } else if (photoView.getValue().size() == 0) {
                    showErrorInfo("请上传发票照片");
                } else if (!workFlow.validateApprovers()) {//校验审批人
                    ((CostItemPresenter)presenter).uploadFileBeans(photoView.getFileBeanList());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are dropped here, and nothing is forwarded to photoView
        // or workFlow.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PROJECT_REQUEST_CODE:
                    projectLayout.setRightText(data.getStringExtra("projectName"));
                    // A different project makes the chosen contract stale, so both contractId and
                    // its row are cleared.
                    if (!TextUtils.equals(data.getStringExtra("projectId"), projectId)) {
                        projectId = data.getStringExtra("projectId");
                        contractId = null;
                        contractLayout.setRightText("");
                        break;
                    }
                    // Picking the same project again returns early, which also skips the
                    // forwarding to photoView and workFlow below.
                    return;
                case COMPACT_REQUEST_CODE:
                    contractLayout.setRightText(data.getStringExtra("NAME"));
                    contractId = data.getStringExtra("ID");
                    // The contract's project replaces the current one; an empty id or "0" counts
                    // as no project and resets projectId to "".
                    projectId = data.getStringExtra("projectId");
                    if (!TextUtils.isEmpty(projectId) && !projectId.equals("0")) {
                        projectLayout.setRightText(data.getStringExtra("projectName"));
                    } else {
                        projectLayout.setRightText("");
                        projectId = "";
                    }

                    break;
            }

            // Both views get every successful result, including the two picker codes above.
            photoView.setOnActivityResult(requestCode, resultCode, data);
            workFlow.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 计算税和发票总计
     */
    private void updateTaxAndTotal() {
        // Tax is the rate percent of the amount: 100 at 13% gives 13.0 tax and 113.0 total. An
        // empty amount shows zero for both.
        if (!TextUtils.isEmpty(moneyLayout.getRightText())) {
            double money = NumberUtil.parseDoubleOrZero(moneyLayout.getRightText());
            double tax = taxRateSeekBar.getProgress() * money / 100.0;
            // Setting the tax text fires the tax watcher, which computes the total again from the
            // amount plus this formatted tax.
            taxLayout.setRightText(NumberUtil.formatAmount(tax));
            totalLayout.setRightText(NumberUtil.formatAmount(money + tax));
        } else {
            taxLayout.setRightText(NumberUtil.formatAmount(0.0));
            totalLayout.setRightText(NumberUtil.formatAmount(0.0));
        }
    }

    /**
     * Used when tax is typed directly: total = amount + given tax, so 100 and "12.5" give 112.5.
     * Nothing changes while the amount is empty.
     */
    private void updateTotalWithTax(String muchTax) {
        if (!TextUtils.isEmpty(moneyLayout.getRightText())) {
            double total = NumberUtil.parseDoubleOrZero(moneyLayout.getRightText()) + NumberUtil.parseDoubleOrZero(muchTax);
            totalLayout.setRightText(NumberUtil.formatAmount(total));
        }
    }

    /**
     * Created in initViews and released in onDestroy, then nulled so it is released only once.
     */
    private ApproverFlowView workFlow;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workFlow != null) {
            workFlow.release();
            workFlow = null;
        }
    }


    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_add;
    }

    /**
     * The returned message is used as the id of the new approval record; RESULT_OK is set before
     * finish so a caller using startActivityForResult sees it.
     */
    @Override
    public void uploadSuccess(Object msg) {
        ActivityLauncher.startDetail(this, InvoicesAddApproveActivity.class,
                String.valueOf(msg), 2040701, true, 1);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadError() {

    }

    /**
     * Runs after the photo upload; value[0] holds the stored attachment list, which becomes
     * formBean.attachs.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> errors, List... value) {
        InvoiceFormBean formBean = new InvoiceFormBean();
        formBean.attachs = value[0];
        formBean.projectId = projectId;
        formBean.projectName = projectLayout.getRightText();
        formBean.contractId = contractId;
        formBean.contractName = contractLayout.getRightText();
        formBean.buyCompanyName = buyUnitLayout.getRightText();
        formBean.saleCompanyName = sellUnitLayout.getRightText();
        formBean.invoiceType = invoiceTypeCode;
        formBean.costType = costTypeCode;
        formBean.invoiceCode = numberLayout.getRightText();
        formBean.invoiceMoney = moneyLayout.getRightText();
        // Sends the formatted total as displayed rather than a recomputed number.
        formBean.invoiceSumMoney = totalLayout.getRightText();
        formBean.taxRate = taxRateSeekBar.getProgress();
        // An empty tax row is sent as "0.00".
        formBean.taxTateMoney = !TextUtils.isEmpty(taxLayout.getRightText())
                ? taxLayout.getRightText() : "0.00";
        formBean.remarks = remarkLayout.getRightText();
        // 1 for sales and 2 otherwise; InvoicesAddApproveActivity reads 1 as a sales invoice.
        formBean.docType = invoiceType.equals(TYPE_SELL) ? 1 : 2;
        formBean.menuId = 2040701;

        // The approval rule and chosen approver nodes come from workFlow, and the nodes travel as
        // a JSON string.
        formBean.ruleId = workFlow.getApproveType();
        formBean.nodeList = GsonUtils.toJson(workFlow.getUploadNodes());
        ((CostItemPresenter)presenter).uploadFlowRule(formBean, workFlow, "/finance/invoice/addInvoice");
    }

    /**
     * Called by the presenter with the loaded categories; names keeps list order, so a popup
     * position indexes costItems directly.
     */
    @Override
    public void initCostItem(final List<DictItemBean> costItems) {
        final String[] names = new String[costItems.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = costItems.get(i).dictItemName;
        }
        costTypeLayout.getRightView().setOnClickListener(new View.OnClickListener() {
            // Built once per initCostItem call; an empty category list gives a popup with no
            // entries.
            private ChoiceListPopup costTypeMenu = new ChoiceListPopup.Builder(AddInvoicesActivity.this)
                    .setTitle("请选择成本类别")
                    .addItemArray(names)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow popupWindow, String item, int pos,
                                                 boolean checked) {
                            // Stores dictItemValue rather than pos, so the submitted costType is
                            // the dictionary code.
                            costTypeCode = costItems.get(pos).dictItemValue;
                            costTypeLayout.setRightText(item);
                            costTypeMenu.dismiss();
                        }
                    }).build();

            @Override
            public void onClick(View v) {
                costTypeMenu.show();
            }
        });
    }
}
