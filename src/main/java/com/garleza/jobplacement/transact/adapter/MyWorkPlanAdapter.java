/*
 * Renders each to-do as its content and formatted time, and registers the modify button as a child
 * click so that the hosting screen handles edits through the item-child-click listener of the
 * adapter.
 */
package com.garleza.jobplacement.transact.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.jobplacement.R;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.ui.util.DateUtil;

public class MyWorkPlanAdapter extends BaseQuickAdapter<MyWorkPlanBean, BaseViewHolder> {

    public MyWorkPlanAdapter(){
        super(R.layout.job_item_my_work_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkPlanBean item) {
        helper.setText(R.id.tv_content,item.getScheduleContent());
        helper.setText(R.id.tv_time, DateUtil.formatTime(item.getScheduleTime()));
        helper.addOnClickListener(R.id.tv_modify);
    }
}
