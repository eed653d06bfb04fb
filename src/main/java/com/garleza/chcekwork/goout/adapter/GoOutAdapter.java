/*
 * Binds each GoOutItem to a checkwork_item_goout_statistics row for GoOutStatisticsActivity's
 * list. A row shows the approval icon, creation date, duration, address, time range and status
 * name.
 */
package com.garleza.chcekwork.goout.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.goout.bean.GoOutItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * Description 外出统计列表适配器
 */

public class GoOutAdapter extends BaseEmptyAdapter<GoOutItem> {

    public GoOutAdapter() {
        super(CheckworkResources.layout.checkwork_item_goout_statistics);
    }

    /**
     * Runs for each bound row. The icon resource comes from CheckworkUtils.getApprovalStatusRes,
     * based on the item state.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoOutItem item) {
        ((ImageView) helper.getView(CheckworkResources.id.iv_type))
                .setImageResource(CheckworkUtils.getApprovalStatusRes(item.getState()));
        // The creation time shows only the date, while the start and end times below show date and
        // time.
        helper.setText(CheckworkResources.id.tv_goout_date, DateUtil.formatDate(item.getCreateTime()));
        helper.setText(CheckworkResources.id.tv_goout_num, String.format("%s\u5929",
                NumberUtil.formatPlainString(item.getOutDurationDay())));
        helper.setText(CheckworkResources.id.tv_goout_address, item.getOutAddress());
        // The range is the formatted start, a separator, then the formatted end.
        helper.setText(CheckworkResources.id.tv_goout_time,
                DateUtil.formatDateTime(item.getOutStartTime()) + "\u81f3" + DateUtil.formatDateTime(item.getOutEndTime()));
        helper.setText(CheckworkResources.id.tv_goout_status, item.getStatusName());
    }
}
