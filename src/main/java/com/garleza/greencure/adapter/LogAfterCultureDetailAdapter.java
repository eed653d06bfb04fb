/*
 * Lists FollowRecord entries in rows that show the follow code name as the title. Each row has a
 * state label, coloured through getStateColor from the numeric state. A footer line joins the
 * creator with the creation time, formatted to the second.
 */
package com.garleza.greencure.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.bean.FollowDetailBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * Description: 日志后面的跟进列表
 */

public class LogAfterCultureDetailAdapter extends BaseEmptyAdapter<FollowDetailBean.FollowRecord> {

    /**
     * Passes true to setUseEmpty(), as FollowUpTypeAdapter does.
     */
    public LogAfterCultureDetailAdapter() {
        super(GreenResource.layout.green_item_log_after_culter_details_item);
        setUseEmpty(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowDetailBean.FollowRecord item) {
        TextView titleTextView = helper.getView(GreenResource.id.tv_title);
        TextView userTimeTextView = helper.getView(GreenResource.id.tv_user_detail_time);

        helper.setText(GreenResource.id.tv_state_approved, item.stateName);
        // The colour comes from the numeric state, not from stateName, so the two are only
        // consistent if the data sent keeps them in step.
        helper.setTextColor(GreenResource.id.tv_state_approved, getStateColor(item.state));

        titleTextView.setText(item.followCodeName);
        // Joins the creator and the formatted time with two spaces, for example "name
        // 2-digit-year-first timestamp" in yyyy-MM-dd HH:mm:ss form.
        userTimeTextView.setText(item.createUser + "  " + DateUtil.formatDate(item.createTime, "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 根据审核状态返回相对应颜色
     */
    private int getStateColor(int state) {
        int stateColor;
        // States 1 to 4 each map to their own colour, for example 4 gives ui_approval_refuse. Any
        // other value, including 0 or a negative one, falls to white.
        switch (state) {
            case 1:
                stateColor = ViewUtils.getColorById(GreenResource.color.rules_type_employee);
                break;
            case 2:
                stateColor = ViewUtils.getColorById(GreenResource.color.ui_blue);
                break;
            case 3:
                stateColor = ViewUtils.getColorById(GreenResource.color.ui_color_finish);
                break;
            case 4:
                stateColor = ViewUtils.getColorById(GreenResource.color.ui_approval_refuse);
                break;
            default:
                stateColor = ViewUtils.getColorById(GreenResource.color.white);
                break;

        }
        return stateColor;
    }
}
