/*
 * Edits the filter fields of an invoice query and returns them as a new bean. The caller's bean
 * arrives in the "bean" extra, and fillFromBean copies it into the rows and private fields. It
 * also picks the invoice type names by document type and asks InvoiceListPresenter for cost types
 * only on the cost side. The pickers and the deleted-flag popup update the private fields and row
 * texts, and submit checks the date pair, builds a fresh bean and returns it with RESULT_OK. Cost
 * type names arrive later through onQueryFinish, so that picker opens only after they load.
 */
package com.garleza.invoices.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.beans.DictOptionBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceQueryContract;
import com.garleza.invoices.presenter.InvoiceListPresenter;
import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.BasePopupWindow;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Descrption 发票查询选择器
 */
public class InvoicesQuerySelectorActivity extends BaseLoadActivity implements InvoiceQueryContract.QueryResultView {
    @BindView(InvoiceResources.IdRes2.title)
    TitleView mTitleView;
    @BindView(InvoiceResources.IdRes2.tll_type)
    TableLinearLayout mTllType;
    @BindView(InvoiceResources.IdRes2.tll_cost_type)
    TableLinearLayout mTllCostType;
    @BindView(InvoiceResources.IdRes2.tll_code)
    TableLinearLayout mTllCode;
    @BindView(InvoiceResources.IdRes2.tll_start_time)
    TableLinearLayout mTllStartTime;
    @BindView(InvoiceResources.IdRes2.tll_end_time)
    TableLinearLayout mTllEndTime;
    @BindView(InvoiceResources.IdRes2.tll_deleted)
    TableLinearLayout mTllDeleted;
    @BindView(InvoiceResources.IdRes2.tv_submit)
    TextView mTvSubmit;

    private ChoiceListPopup typePicker; // 发票类型选择器
    private ChoiceListPopup costTypePicker; // 成本类型选择器
    private BasePopupWindow popupWindow;

    /**
     * Copied from the incoming bean and returned unchanged, so the caller's sale or cost tab is
     * kept.
     */
    private int docType;
    /**
     * Holds a 1-based position in invoiceTypeNames; 0 means no type is chosen, and submit then
     * leaves the bean's type unset.
     */
    private int invoiceType;
    private String costType, dataFlag;
    /**
     * Set in fillFromBean by document type; the invoice type picker reads it when it is first
     * built.
     */
    private String[] invoiceTypeNames;
    private SimpleDateFormat dateFormat;
    /**
     * costTypes and costTypeNames are parallel lists filled in onQueryFinish, so one picker
     * position indexes both.
     */
    private List<DictOptionBean> costTypes;
    private List<String> costTypeNames;

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_query_selector;
    }

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    /**
     * 跳转发票查询条件选择
     */
    public static void startActivityForResult(Activity activity, InvoiceQueryBean bean, int requestCode) {
        Intent intent = new Intent(activity, InvoicesQuerySelectorActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // Both date rows use the same pattern that submit parses with, so their texts can be
        // compared as dates.
        mTllStartTime.setDateType("yyyy-MM-dd");
        mTllEndTime.setDateType("yyyy-MM-dd");
        mTllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInvoiceTypePicker();
            }
        });
        mTllCostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCostTypePicker();
            }
        });
        mTvSubmit.setText("确定");
        mTllDeleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeletedPopup();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoicesQuerySelectorActivity.this.submit();
            }
        });
        // 初始化界面数据
        fillFromBean();
    }

    private void fillFromBean() {
        InvoiceQueryBean bean = (InvoiceQueryBean) getIntent().getSerializableExtra("bean");
        // The type arrives as text and is parsed to an int, so a non-empty value must be numeric;
        // an empty value leaves invoiceType at 0 and the row text unchanged.
        if (!TextUtils.isEmpty(bean.invoiceType)) {
            this.invoiceType = Integer.parseInt(bean.invoiceType);
            mTllType.setRightText(bean.invoiceTypeName);
        }
        this.costType = bean.costType;
        this.dataFlag = bean.dataFlag;
        mTllCode.setRightText(bean.invoiceCode);
        mTllCostType.setRightText(bean.costTypeName);
        mTllStartTime.setRightText(bean.startTime);
        mTllEndTime.setRightText(bean.endTime);
        mTllDeleted.setRightText(bean.dataFlagName);

        // Sales (1) offers two invoice types and hides the cost type row; any other value offers
        // three and requests the cost type list, which comes back in onQueryFinish.
        docType = bean.docType;
        if (docType == 1) { // 销售
            invoiceTypeNames = new String[]{"增值税专用发票", "增值税普通发票"};
            mTllCostType.setVisibility(View.GONE);
        } else {
            invoiceTypeNames = new String[]{"增值税专用发票", "增值税普通发票(可抵扣)", "增值税普通发票(不抵扣)"};
            mTllCostType.setVisibility(View.VISIBLE);
            ((InvoiceListPresenter) presenter).loadInvoiceList();
        }
    }

    private void submit() {
        String startTime = mTllStartTime.getRightText();
        String endTime = mTllEndTime.getRightText();
        // The dates must be both set or both empty; a single date is rejected with a prompt naming
        // the missing one.
        if(!TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)) {
            showErrorInfo("请选择结束日期");
            return;
        }
        if(!TextUtils.isEmpty(endTime)&&TextUtils.isEmpty(startTime)) {
            showErrorInfo("请选择开始日期");
            return;
        }
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)) {
            // Created on first use and kept for later submits.
            if(dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            }
            try {
                Date startDate = dateFormat.parse(startTime);
                Date endDate = dateFormat.parse(endTime);
                // Equal dates pass; only an end strictly before the start is rejected.
                if(endDate.getTime() < startDate.getTime()) {
                    showErrorInfo("结束日期不能早于开始日期");
                    return;
                }
            } catch (ParseException pe) {}
        }
        // A new bean is built instead of editing the incoming one, so fields this screen does not
        // show, such as projectId, are not carried back; the caller sets projectId again.
        InvoiceQueryBean bean = new InvoiceQueryBean();
        bean.invoiceCode = mTllCode.getRightText();
        // For example, choosing the second name gives invoiceType 2 and the text "2" here.
        if(invoiceType > 0) {
            bean.invoiceType = ""+invoiceType;
        }
        bean.costType = costType;
        bean.costTypeName = mTllCostType.getRightText();
        bean.dataFlag = dataFlag;
        bean.startTime = startTime;
        bean.endTime = endTime;
        bean.invoiceTypeName = mTllType.getRightText();
        bean.dataFlagName = mTllDeleted.getRightText();
        bean.docType = docType;
        // The result goes back under the same "bean" key the caller reads in onActivityResult.
        setResult(RESULT_OK, new Intent().putExtra("bean", bean));
        finish();
    }

    protected InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    /**
     * 删除标识菜单
     */
    private void showDeletedPopup() {
        // The popup is built once and reused; later calls only show it again below the title.
        if (popupWindow == null) {
            // Reuses the invoice menu layout and relabels its three items as all, yes and no.
            View contentView = View.inflate(this, InvoiceResources.LayoutRes2.invoices_popup_menu_layout, null);
            // The full-screen size makes the layout's label area the blank region that closes the
            // popup when tapped.
            popupWindow = new BasePopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
            contentView.findViewById(InvoiceResources.IdRes2.tv_label).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { // 点击空白处关闭弹窗
                    popupWindow.dismiss();
                }
            });
            TextView tvAll = (TextView) contentView.findViewById(InvoiceResources.IdRes2.tv_item_1);
            tvAll.setText("全部");
            TextView tvYes = (TextView) contentView.findViewById(InvoiceResources.IdRes2.tv_item_2);
            tvYes.setText("是");
            TextView tvNo = (TextView) contentView.findViewById(InvoiceResources.IdRes2.tv_item_3);
            tvNo.setText("否");
            tvAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InvoicesQuerySelectorActivity.this.popupWindow.dismiss();
                    // All sets dataFlag to an empty string, yes sets "0" and no sets "1", each
                    // with the matching row text.
                    InvoicesQuerySelectorActivity.this.dataFlag = "";
                    InvoicesQuerySelectorActivity.this.mTllDeleted.setRightText("全部");
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InvoicesQuerySelectorActivity.this.popupWindow.dismiss();
                    InvoicesQuerySelectorActivity.this.dataFlag = "0";
                    InvoicesQuerySelectorActivity.this.mTllDeleted.setRightText("是");
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InvoicesQuerySelectorActivity.this.popupWindow.dismiss();
                    InvoicesQuerySelectorActivity.this.dataFlag = "1";
                    InvoicesQuerySelectorActivity.this.mTllDeleted.setRightText("否");
                }
            });
        }

        popupWindow.showAsDropDown(mTitleView);
    }

    /**
     * 发票类型选择器
     */
    private void showInvoiceTypePicker() {
        // Built lazily, after fillFromBean has set invoiceTypeNames; once built, its preselection
        // stays as it was at the first opening.
        if (typePicker == null) {
            ChoiceListPopup.Builder builder = new ChoiceListPopup.Builder(this)
                    .addItemArray(invoiceTypeNames)
                    .setTitle("选择发票类型")
                    .setIcon(InvoiceResources.DrawableRes2.ui_ic_blue_checked)
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String text, int position, boolean selected) {
                            typePicker.dismiss();
                            // Positions are 0-based and invoiceType is 1-based, so picking
                            // position 1 stores 2.
                            invoiceType = position + 1;
                            mTllType.setRightText(text);
                        }
                    });
            // Preselects the type carried in from the caller's bean, turning the 1-based value
            // back into an index.
            if (invoiceType > 0) {
                builder.setSelectedIndex(invoiceType - 1);
            }
            typePicker = builder.build();
        }
        typePicker.show();
    }

    @Override
    public void onQueryFinish(List<DictOptionBean> costTypes) {
        this.costTypes = costTypes;
        // Rebuilt on each callback, holding the names in the same order as costTypes.
        costTypeNames = new ArrayList<String>();
        for (DictOptionBean dictOptionBean : costTypes) {
            costTypeNames.add(dictOptionBean.dictItemName);
        }
    }

    private void showCostTypePicker() {
        // costTypes stays null until onQueryFinish runs, so a tap before the list arrives only
        // shows the error prompt.
        if (costTypes == null) {
            showErrorInfo("成本类别加载失败");
            return;
        }
        if (costTypePicker == null) {
            // Built once, from the names present at that time.
            costTypePicker = new ChoiceListPopup.Builder(this).addItems(costTypeNames)
                    .setTitle("请选择成本类别")
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String s, int i, boolean isVisible) {
                            InvoicesQuerySelectorActivity.this.costTypePicker.dismiss();
                            // Index i from the picker selects the matching entry of costTypes; its
                            // value is stored, while the name goes to the row.
                            costType = costTypes.get(i).dictItemValue;
                            InvoicesQuerySelectorActivity.this.mTllCostType.setRightText(s);
                        }
                    })
                    .build();
        }
        costTypePicker.show();
    }
}
