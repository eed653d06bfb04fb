/*
 * Lists approval records, each row showing who created it, when, its type name and its total cost.
 */
package com.garleza.schedule.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.bean.ScheduleApproveRecordBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SubProgramDetailAdapter extends BaseEmptyAdapter<ScheduleApproveRecordBean> {

    public SubProgramDetailAdapter() {
        super(R.layout.schedule_item_sub_program_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleApproveRecordBean bean) {
        holder.setText(R.id.tv_name, bean.createUser);
        holder.setText(R.id.tv_date, bean.createTime);
        holder.setText(R.id.tv_type, bean.typeName);
        // The cost is formatted by formatAmountSafe and prefixed with a yen sign, with no space
        // between them.
        holder.setText(R.id.tv_total, "¥" + NumberUtil.formatAmountSafe(bean.sumCost));
    }
}
