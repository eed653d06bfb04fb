/*
 * Binds each expense record to a list row, showing its name, date, formatted amount and an icon
 * chosen by its expense type code.
 */
package com.garleza.smallforecast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.base.util.NumberUtil;
import com.garleza.smallforecast.bean.RecordItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ExpenseRecordAdapter extends BaseEmptyAdapter<RecordItem> {
    /**
     * 构造函数
     */
    public ExpenseRecordAdapter() {
        super(AppResources.Layouts.small_item_reimburse_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordItem item) {
        // The helper's setters return the holder, so the three text fields are set in one chain.
        helper.setText(AppResources.ViewIds.tv_fee_name, item.expenseName)
                .setText(AppResources.ViewIds.tv_date, item.createTime)
                .setText(AppResources.ViewIds.tv_fee, NumberUtil.formatCurrencyValue(item.expenseMoney));

        int res;
        // Each of the seven fixed codes maps to its own icon, and any other code gets the generic
        // one. A null expenseType throws NullPointerException, as any switch on a null String
        // does.
        switch (item.expenseType) {
            case "35001":
                res = AppResources.Drawables.small_ic_fee_eat;
                break;
            case "35002":
                res = AppResources.Drawables.small_ic_fee_stay;
                break;
            case "35003":
                res = AppResources.Drawables.small_ic_fee_traffic;
                break;
            case "35004":
                res =  AppResources.Drawables.small_ic_fee_call;
                break;
            case "35005":
                res =  AppResources.Drawables.small_ic_fee_serve;
                break;
            case "35006":
                res = AppResources.Drawables.small_ic_fee_office;
                break;
            case "35007":
                res = AppResources.Drawables.small_ic_fee_payroll;
                break;
            default:
                res = AppResources.Drawables.small_ic_fee_other;
        }

        // The icon is set directly on the row's ImageView, since the chained calls above set only
        // text.
        ImageView iv = helper.getView(AppResources.ViewIds.iv_icon);
        iv.setImageResource(res);

    }
}
