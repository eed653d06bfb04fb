/*
 * Binds each follow-up item of a record to a row showing its type name, creator, date-time and
 * coloured state text; DatumHandleFollowActivity uses it for its list.
 */
package com.garleza.datum.handle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.R;
import com.garleza.datum.handle.bean.HandleDetailBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 资料办理-跟进详情
 */
public class DatumHandleFollowAdapter extends BaseEmptyAdapter<HandleDetailBean.HandleItemVo> {

    public DatumHandleFollowAdapter() {
        super(R.layout.datum_item_handle_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, HandleDetailBean.HandleItemVo item) {
        helper.setText(R.id.tv_handle_title, item.itemTypeName);
        helper.setText(R.id.tv_handle_user, item.createUser);
        helper.setText(R.id.tv_handle_date, DateUtil.formatDateTime(item.createTime));

        TextView tv_approve_state = helper.getView(R.id.tv_approve_state);
        // The state name goes through StringUtils.objectToString, while the colour comes from the
        // numeric state through ActivityLauncher.getStateColor.
        tv_approve_state.setText(StringUtils.objectToString(item.stateName));
        tv_approve_state.setTextColor(ActivityLauncher.getStateColor(item.state));
    }
}
