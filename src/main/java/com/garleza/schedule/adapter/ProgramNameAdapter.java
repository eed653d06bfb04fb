/*
 * Flat list of schedule names that reuses the program list row layout and fills in only the
 * project name text.
 */
package com.garleza.schedule.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.schedule.R;
import com.garleza.schedule.bean.ScheduleNameBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProgramNameAdapter extends BaseEmptyAdapter<ScheduleNameBean> {

    public ProgramNameAdapter() {
        super(R.layout.schedule_item_program_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleNameBean bean) {
        holder.setText(R.id.tv_project_name, bean.projectName);
    }
}
