/*
 * Fills one list row per MonthWorkPlan on the statistics screen, putting its month, creator,
 * content and status into four text views by id. A null item leaves the row's views as the holder
 * had them.
 */
package com.garleza.jobplacement.workplan.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MonthPlanAdapter extends BaseEmptyAdapter<MonthWorkPlan> {

    public MonthPlanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthWorkPlan item) {
        if (item != null) {
            // The month is passed as is, while the other three fields go through
            // StringUtils.objectToString first.
            helper.setText(ResourceIds.IdRes2.tv_time, item.getWorkMonth());
            helper.setText(ResourceIds.IdRes2.tv_name, StringUtils.objectToString(item.getCreateUser()));
            helper.setText(ResourceIds.IdRes2.tv_content, StringUtils.objectToString(item.getWorkContent()));
            helper.setText(ResourceIds.IdRes2.tv_status, StringUtils.objectToString(item.getStatus()));
        }
    }
}
