/*
 * Binds a flat list of schedule summaries into the same sub-detail row layout used for leaf rows
 * of the program detail tree. It fills in the progress bars, the name, the date range with its
 * planned duration, and the finished and total quantities with their unit.
 */
package com.garleza.schedule.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleViewUtils;
import com.garleza.schedule.bean.ScheduleSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SubDetailAdapter extends BaseEmptyAdapter<ScheduleSummaryBean> {

    public SubDetailAdapter() {
        super(R.layout.schedule_item_sub_detail);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleSummaryBean bean) {
        ScheduleViewUtils.bindProgressViews(holder.itemView,
                bean.imagePercent,
                bean.billPercent,
                bean.controlPercent, false);

        TextView programNameView = holder.getView(R.id.tv_program_name);
        TextView programTimeView = holder.getView(R.id.tv_program_time);
        programNameView.setText(bean.projectName);
        // A zero planTimeLimit is shown as "--" in place of a day count.
        programTimeView.setText(String.format("时间%s\r\r计划工期：%s天",
                ScheduleViewUtils.formatDateRange(bean.planBeginDate, bean.planEndDate),
                bean.planTimeLimit == 0 ? "--" : String.valueOf(bean.planTimeLimit)));

        // The unit string is computed once and appended directly after both formatted quantities,
        // with no space between number and unit.
        String unit = StringUtils.objectToString((Object) bean.quantityUnit);
        holder.setText(R.id.tv_program_finish, String.format("已完成：%s%s",
                NumberUtil.formatPlain(bean.finishQuantity),
                unit));
        holder.setText(R.id.tv_program_quantities, String.format("总工程量：%s%s",
                NumberUtil.formatPlain(bean.sumQuantity),
                unit));
    }

}
