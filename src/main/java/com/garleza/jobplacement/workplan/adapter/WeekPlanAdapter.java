/*
 * Fills one list row per WeekWorkPlan, putting its time string, creator, content and state name
 * into the same four text ids that MonthPlanAdapter uses. A null item leaves the row as the holder
 * had it.
 */
package com.garleza.jobplacement.workplan.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class WeekPlanAdapter extends BaseEmptyAdapter<WeekWorkPlan> {

    public WeekPlanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekWorkPlan item) {
        if (item != null) {
            helper.setText(ResourceIds.IdRes2.tv_time, StringUtils.objectToString(item.getWorkTimeStr()));
            helper.setText(ResourceIds.IdRes2.tv_name, StringUtils.objectToString(item.getCreateUser()));
            helper.setText(ResourceIds.IdRes2.tv_content, StringUtils.objectToString(item.getWorkContent()));
            // The status column shows getStateName, where the month adapter shows getStatus.
            helper.setText(ResourceIds.IdRes2.tv_status, StringUtils.objectToString(item.getStateName()));
        }
    }
}
