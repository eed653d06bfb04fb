/*
 * Lists schedule summaries, one row per project, with its name, three progress percentages drawn
 * by the shared helper, and the creator shown after a fixed label.
 */
package com.garleza.schedule.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleViewUtils;
import com.garleza.schedule.bean.ScheduleSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProjectMainAdapter extends BaseEmptyAdapter<ScheduleSummaryBean> {

    public ProjectMainAdapter() {
        super(R.layout.schedule_item_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleSummaryBean bean) {
        holder.setText(R.id.tv_project_name, bean.projectName);
        // False is passed as the final flag for every summary row, unlike the detail tree, which
        // passes each node's own isOver.
        ScheduleViewUtils.bindProgressViews(holder.itemView,
                bean.imagePercent,
                bean.billPercent,
                bean.controlPercent, false);
        holder.setText(R.id.tv_create_user, "创建人： " + bean.createUser);
    }
}
