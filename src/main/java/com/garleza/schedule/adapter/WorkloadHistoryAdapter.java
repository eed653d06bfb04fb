/*
 * Lists workload history records by date, each with the day's quantity, the finished quantity and
 * the remaining quantity. It also sizes the empty-state view to the part of the screen height left
 * over after the list and a fixed margin.
 */
package com.garleza.schedule.adapter;

import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.bean.ScheduleDetailInfoBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

public class WorkloadHistoryAdapter extends BaseEmptyAdapter<ScheduleDetailInfoBean.ScheduleHistoryBean.ScheduleHistoryRecord> {

    public WorkloadHistoryAdapter() {
        super(R.layout.schedule_item_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleDetailInfoBean.ScheduleHistoryBean.ScheduleHistoryRecord bean) {
        holder.setText(R.id.tv_date, String.format("%s工作量", bean.createTime));
        holder.setText(R.id.tv_current, String.format("当日:%s", NumberUtil.zeroIfEmptyValue(bean.currentScheduleQuantity)));
        holder.setText(R.id.tv_finished, String.format("已完成:%s", NumberUtil.zeroIfEmptyValue(bean.scheduleFinishQuantity)));
        holder.setText(R.id.tv_remain, String.format("剩余:%s", NumberUtil.zeroIfEmptyValue(bean.surplusQuantity)));
    }

    @Override
    public void showEmptyMessage(String message, @DrawableRes int iconResId) {
        // Sizing runs after the superclass call, so it applies to the empty view that call has
        // just set up.
        super.showEmptyMessage(message, iconResId);
        View emptyView = getEmptyView();
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is what remains of the screen after the list's current height and 48dp. For
        // example, a 1920px screen and a 600px list, with 48dp = 144px at density 3, give 1176px.
        params.height = DensityUtils.getScreenHeight() - getRecyclerView().getHeight() - DensityUtils.dp2px(48);
        emptyView.setLayoutParams(params);
    }

    @Override
    public void showEmpty() {
        // Same sizing as showEmptyMessage, so both empty states get the same height.
        super.showEmpty();
        View emptyView = getEmptyView();
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DensityUtils.getScreenHeight() - getRecyclerView().getHeight() - DensityUtils.dp2px(48);
        emptyView.setLayoutParams(params);
    }
}
