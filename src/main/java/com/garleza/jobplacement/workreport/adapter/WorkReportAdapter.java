/*
 * Fills each summary row's name, time, content and status text from a DailyPlanBean. Each value is
 * passed through StringUtils.objectToString.
 */
package com.garleza.jobplacement.workreport.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class WorkReportAdapter extends BaseEmptyAdapter<DailyPlanBean> {

    public WorkReportAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPlanBean charge) {
        // A null item is skipped, so a reused row keeps the texts it was last bound with.
        if (charge != null) {
            helper.setText(R.id.tv_name, StringUtils.objectToString((Object) charge.getUserName()))
                    .setText(R.id.tv_time, StringUtils.objectToString((Object) charge.getCreateTime()))
                    .setText(R.id.tv_content, StringUtils.objectToString((Object) charge.getContent()))
                    .setText(R.id.tv_status, StringUtils.objectToString((Object) charge.getStatus()));
        }
    }

}
