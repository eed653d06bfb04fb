/*
 * Binds cash advance rows: title, the creator followed by the formatted creation time, and the
 * amount formatted with a yuan sign.
 */
package com.garleza.businessspend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.businessspend.R;
import com.garleza.businessspend.bean.CashAdvance;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class CashAdapter extends BaseEmptyAdapter<CashAdvance> {

    public CashAdapter() {
        super(R.layout.business_item_company_stat);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashAdvance item) {
        helper.setText(R.id.tv_name, item.title);
        // A single space separates the creator from the formatted time in one text view.
        helper.setText(R.id.tv_desc, item.createUser + " " + DateUtil.formatTime(item.createTime));
        helper.setText(R.id.tv_money, NumberUtil.formatWithPattern(item.money, "¥#,###.##"));
    }
}
