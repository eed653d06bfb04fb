/*
 * Shows a transparent popup menu with two invoice kinds and a cancel item. Choosing a kind closes
 * the menu and opens AddInvoicesActivity for a sale or cost invoice with request code 2, while
 * cancel only closes it. InvoicesMenuDialog_ViewBinding fills the view fields before initViews
 * sets their texts and listeners.
 */
package com.garleza.invoices.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.invoices.InvoiceResources;
import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;

public class InvoicesMenuDialog extends BaseDialog implements View.OnClickListener {
    @BindView(InvoiceResources.IdRes2.tv_item_1)
    TextView mTvSale;
    @BindView(InvoiceResources.IdRes2.tv_item_2)
    TextView mTvCost;
    @BindView(InvoiceResources.IdRes2.tv_item_3)
    TextView mTvCancel;
    @BindView(InvoiceResources.IdRes2.tv_label)
    View mLabel;

    /**
     * Sets the window background to transparent before the base class inflates the layout, so the
     * menu layout supplies its own backdrop.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置窗口背景为透明色
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_popup_menu_layout;
    }

    @Override
    protected void initViews() {
        mTvSale.setText("销售发票");
        mTvCost.setText("成本发票");
        mTvCancel.setText("取消");
        mTvSale.setOnClickListener(this);
        mTvCost.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means every item, cancel included, closes the menu; only the two
        // invoice items then go on to launch a screen.
        dismiss();
        int id = v.getId();
        if (id == InvoiceResources.IdRes2.tv_item_1) { // 销售发票
            AddInvoicesActivity.startActivityForResult(getActivity(), "type_sell", 2);
        } else if (id == InvoiceResources.IdRes2.tv_item_2) { // 成本发票
            AddInvoicesActivity.startActivityForResult(getActivity(), "type_cost", 2);
        }
    }
}
