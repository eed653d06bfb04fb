/*
 * Binds SmallExpenseDetail items into the reimbursement record row, filling in the fee name, the
 * creation time, the amount formatted as currency and an icon picked from the expense type code.
 */
package com.garleza.smallforecastproject.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.base.util.NumberUtil;
import com.garleza.smallforecastproject.bean.SmallExpenseDetail;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ReimburseRecordAdapter extends BaseEmptyAdapter<SmallExpenseDetail> {
    public ReimburseRecordAdapter() {
        super(AppResources.Layouts.small_item_reimburse_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmallExpenseDetail item) {
        helper.setText(AppResources.ViewIds.tv_fee_name, item.expenseTypeName);
        helper.setText(AppResources.ViewIds.tv_date, item.createTime);
        helper.setText(AppResources.ViewIds.tv_fee, NumberUtil.formatCurrency(item.expenseMoney));
        ImageView iv = (ImageView) helper.getView(AppResources.ViewIds.iv_icon);
        int imgRes;
        // Each of seven known type codes selects its own icon, and any other code gets the
        // fallback icon. Because a switch on a String calls hashCode, expenseType must not be
        // null.
        switch (item.expenseType) {
            case "35001":
                imgRes = AppResources.Drawables.small_ic_fee_eat;
                break;
            case "35002":
                imgRes = AppResources.Drawables.small_ic_fee_stay;
                break;
            case "35003":
                imgRes = AppResources.Drawables.small_ic_fee_traffic;
                break;
            case "35004":
                imgRes = AppResources.Drawables.small_ic_fee_call;
                break;
            case "35005":
                imgRes = AppResources.Drawables.small_ic_fee_serve;
                break;
            case "35006":
                imgRes = AppResources.Drawables.small_ic_fee_office;
                break;
            case "35007":
                imgRes = AppResources.Drawables.small_ic_fee_payroll;
                break;
            default:
                imgRes = AppResources.Drawables.small_ic_fee_other;
        }
        iv.setImageResource(imgRes);
    }
}
