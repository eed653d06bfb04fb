/*
 * Binds LogSummaryBean rows of the care log list: content, a run-state label, weather, a date line
 * and a creator/time line. Every row's top margin is forced to a fixed 8dp spacing when it is
 * bound.
 */
package com.garleza.greencure.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.bean.LogSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;

/**
 * 养护日志 列表
 */
public class LogListAdapter extends BaseEmptyAdapter<LogSummaryBean> {

    /**
     * Converted from 8dp to pixels once in the constructor, so the conversion is not repeated on
     * each bind.
     */
    private final int topMargin;

    public LogListAdapter() {
        super(GreenResource.layout.green_item_log_list);
        topMargin = DensityUtils.dp2px(8f);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogSummaryBean item) {
        // The cast assumes the row's parent is a RecyclerView. Both margins are written on every
        // bind, so a recycled row cannot keep margins set elsewhere.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.topMargin = topMargin;

        helper.setText(GreenResource.id.tv_content, item.contentOne);
        // State 0 clears the label, so a recycled view does not keep its previous text.
        if (item.logState != 0) {
            // Only 1 counts as running and gets color_zenggou. Every other non-zero state shows
            // "已结束" in gray.
            helper.setText(GreenResource.id.tv_cure_state, item.logState == 1 ? "进行中" : "已结束");
            helper.setTextColor(GreenResource.id.tv_cure_state, ViewUtils.getColorById(item.logState == 1 ? GreenResource.color.color_zenggou : GreenResource.color.ui_gray_9a));
        } else {
            helper.setText(GreenResource.id.tv_cure_state, "");
        }

        helper.setText(GreenResource.id.tv_weather, item.weather);

        // The date line is the month and day in "MM.dd" form, followed by a space and the server's
        // weekTime text.
        helper.setText(GreenResource.id.tv_date, String.format("%s %s", DateUtil.formatDate(item.createTime, "MM.dd"), item.weekTime));
        helper.setText(GreenResource.id.tv_user_detail_time, String.format("%s %s", item.createUser, DateUtil.formatTime(item.createTime)));
    }
}
