/*
 * Home screen of the invoice module: a header with overall sales and cost totals and a sales/cost
 * tab switch, above a paged invoice list. loadPage requests the totals only for page 1 and always
 * requests the invoice page through loadInvoices, which sends the shared queryBean. The tabs reset
 * queryBean to a bare bean with the chosen docType, and the filter screen replaces it through
 * onActivityResult. Other header items open the project chooser, the filter screen and the user's
 * own invoice list.
 */
package com.garleza.invoices.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.InvoiceMainAdapter;
import com.garleza.invoices.beans.InvoiceAmountBean;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceAmountContract;
import com.garleza.invoices.presenter.InvoiceQueryPresenter;
import com.garleza.ui.UiResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;

/**
 * 电子发票主页
 */
public class InvoicesMainActivity extends BaseListActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, InvoiceAmountContract.AmountView {

    LinearLayout companyLayout;
    TextView projectText;
    TextView saleText;
    TextView saleTaxText;
    TextView costText;
    TextView costTaxText;
    TextView taxAmountText;
    TextView saleTabText;
    TextView costTabText;
    View saleBar;
    View costBar;
    TextView labelText;
    TextView invoiceActionText;
    ImageButton selectorButton;

    InvoiceMainAdapter adapter;
    /**
     * Filter for the list only; tab clicks and filter results replace the whole object, and the
     * totals request never uses it.
     */
    private InvoiceQueryBean queryBean = new InvoiceQueryBean();

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        View headerView = View.inflate(this, InvoiceResources.Layout.invoices_activity_main_header, null);
        companyLayout = (LinearLayout) headerView.findViewById(InvoiceResources.Id.ll_company);
        projectText = (TextView) headerView.findViewById(InvoiceResources.Id.ll_project);
        saleText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_sale);
        costText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_cost);
        saleTaxText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_sale_tax);
        costTaxText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_cost_tax);
        taxAmountText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_tax_amount);
        saleTabText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_sale_tab);
        costTabText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_cost_tab);
        saleBar = headerView.findViewById(InvoiceResources.Id.tv_sale_bar);
        costBar = headerView.findViewById(InvoiceResources.Id.tv_cost_bar);
        labelText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_label);
        invoiceActionText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_invoice_action);
        selectorButton = (ImageButton) headerView.findViewById(InvoiceResources.Id.ib_selector);
        // adapter must already have been created by getAdapter; showEmpty counts on this header
        // being first when it inserts at index 1.
        adapter.addHeaderView(headerView);

        bindClickListeners();
        StatusBarUtils.setTranslucentForView(this, 0, null);
        // loadPage(1) requests both the totals and the first list page.
        loadPage(1);
    }

    /**
     * 请求获取发票套额度
     */
    private void requestQuery() {
        // A fresh bean, not the queryBean field, so the totals come back without the active tab or
        // filter applied.
        InvoiceQueryBean queryBean = new InvoiceQueryBean();
        ((InvoiceQueryPresenter) presenter).loadInvoiceAmount(queryBean);
    }

    /**
     * 绑定监听器
     */
    private void bindClickListeners() {
        saleTabText.setOnClickListener(this);
        costTabText.setOnClickListener(this);
        projectText.setOnClickListener(this);

        titleView.setRightViewEnabled(true);
        selectorButton.setOnClickListener(this);
        invoiceActionText.setOnClickListener(this);

        // The title's right button opens the menu dialog instead of a text action.
        titleView.setRightImageRes(UiResources.Drawable.ui_ic_added);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    /**
     * 显示弹框菜单
     */
    private void showMenu() {
        new InvoicesMenuDialog().showDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (InvoiceResources.Id.tv_sale_tab == id) {
            // A new bean drops any filter picked on the selector screen and keeps only the chosen
            // tab's docType.
            queryBean = new InvoiceQueryBean();
            queryBean.docType = 1;
            updateTabStyle();
            // Calls loadInvoices rather than loadPage, so switching tabs reloads the list without
            // requesting the totals again.
            loadInvoices(1);
        } else if (InvoiceResources.Id.tv_cost_tab == id) {
            queryBean = new InvoiceQueryBean();
            queryBean.docType = 2;
            updateTabStyle();
            loadInvoices(1);
        } else if (InvoiceResources.Id.ll_project == id) {
            startActivity(new Intent(this, InvoicesProjectChooseActivity.class));
        } else if (InvoiceResources.Id.ib_selector == id) {
            // Request code 1 sends the result to the filter branch of onActivityResult.
            InvoicesQuerySelectorActivity.startActivityForResult(this, queryBean, 1);
        } else if (InvoiceResources.Id.tv_invoice_action == id) {
            startActivity(new Intent(this, InvoicesMyListActivity.class));
        }
    }

    /**
     * 更新tab样式
     */
    private void updateTabStyle() {
        // docType 1 highlights the sales tab; any other value highlights the cost tab.
        if (queryBean.docType == 1) {
            saleTabText.setTextColor(ViewUtils.getColorById(InvoiceResources.Color.invoices_blue));
            saleBar.setVisibility(View.VISIBLE);
            costTabText.setTextColor(ViewUtils.getColorById(InvoiceResources.Color.ui_black_3f));
            costBar.setVisibility(View.INVISIBLE);
            labelText.setText("销售发票夹");
        } else {
            saleTabText.setTextColor(ViewUtils.getColorById(InvoiceResources.Color.ui_black_3f));
            saleBar.setVisibility(View.INVISIBLE);
            costTabText.setTextColor(ViewUtils.getColorById(InvoiceResources.Color.invoices_blue));
            costBar.setVisibility(View.VISIBLE);
            labelText.setText("成本发票夹");
        }
    }

    /**
     * Fills only the header totals; all five values use the same number format, and three of them
     * sit inside a label.
     */
    @Override
    public void onInvoiceAmount(InvoiceAmountBean invoiceAmountBean) {
        // 销售发票开票金额
        saleText.setText(NumberUtil.formatGroupedNumber(invoiceAmountBean.salesMoney));
        // 销售发票销项税额
        saleTaxText.setText(String.format("销项税额(元)：%s", NumberUtil.formatGroupedNumber(invoiceAmountBean.outputTax)));
        // 成本发票收票金额
        costText.setText(NumberUtil.formatGroupedNumber(invoiceAmountBean.costMoney));
        // 成本发票进项税额
        costTaxText.setText(String.format("进项税额(元)：%s", NumberUtil.formatGroupedNumber(invoiceAmountBean.inputTax)));
        // 应纳税额
        taxAmountText.setText(String.format("应纳税额(元)：%s", NumberUtil.formatGroupedNumber(invoiceAmountBean.taxPayable)));
    }

    protected InvoiceQueryPresenter newPresenter() {
        return new InvoiceQueryPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Kept in the field as well as returned, because setupList, showEmpty and
        // onDataNotEmptyCallBack use the field.
        adapter = new InvoiceMainAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceItemBean bean = (InvoiceItemBean) adapter.getItem(position);
        InvoicesDetailsActivity.startActivity(this, bean.invoiceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 1 carries a filter bean that replaces queryBean and reloads only the list; code
            // 2 reloads both the totals and the first page. Any other code is ignored.
            if (requestCode == 1) {
                queryBean = (InvoiceQueryBean) data.getSerializableExtra("bean");
                loadInvoices(1);
            } else if (requestCode == 2) {
                loadPage(1);
            }
        }
    }

    /**
     * 重写刷新方法，顺带刷新发票套额度
     */
    @Override
    protected void loadPage(int page) {
        // Only the first page requests the totals again; later pages only request more invoices.
        if (page == 1) {
            requestQuery();
        }
        loadInvoices(page);
    }

    private void loadInvoices(int page) {
        ((InvoiceQueryPresenter) presenter).loadInvoicePage(queryBean, page);
    }

    private View emptyView;

    @Override
    public void showEmpty() {
        // Removes any earlier empty view first, so repeated empty results never add it twice.
        onDataNotEmptyCallBack();
        if (emptyView == null)
            emptyView = View.inflate(this, InvoiceResources.Layout.invoices_item_empty, null);
        // The view is inflated once and reused; index 1 places it below the summary header.
        adapter.addHeaderView(emptyView, 1);
    }

    @Override
    public void onDataNotEmptyCallBack() {
        // Does nothing until showEmpty has inflated the empty view.
        if (emptyView != null) adapter.removeHeaderView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.Layout.invoices_activity_main_layout;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
