/*
 * Binds company income or expense rows: name, category and amount with a yuan sign. Each holder
 * gets a right arrow beside the amount when it is created.
 */
package com.garleza.businessspend.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.businessspend.R;
import com.garleza.businessspend.bean.IncomeOut;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 企业统计界面
 * 收入   支出
 */
public class CompanyStatAdapter extends BaseEmptyAdapter<IncomeOut> {

    public CompanyStatAdapter() {
        // Uses the same item layout as CashAdapter.
        super(R.layout.business_item_company_stat, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeOut item) {
        helper.setText(R.id.tv_name, item.incomeOutName);
        helper.setText(R.id.tv_desc, item.category);
        helper.setText(R.id.tv_money, NumberUtil.formatWithPattern(item.incomeOutMoney, "¥#,###.##"));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The arrow is set once per created holder rather than on every bind, because it does not
        // depend on the item.
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        ((TextView) viewHolder.getView(R.id.tv_money)).setCompoundDrawables(null, null,
                ViewUtils.getDrawableById(R.drawable.ui_ic_black_right_arrow), null);
        return viewHolder;
    }
}
