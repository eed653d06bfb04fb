/*
 * Adapter that draws each revocation record of the statistics list, picking a status icon and
 * filling in the dates, duration, type and status text.
 */
package com.garleza.chcekwork.destoryholiday.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.destoryholiday.model.bean.StatisticsBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class DestroyHolidayStatisticAdapter extends BaseEmptyAdapter<StatisticsBean.StatisticsRecord.RevokeMessage> {
    public DestroyHolidayStatisticAdapter() {
        super(R.layout.checkwork_item_destroyholidaystatistic);
    }


    @Override
    protected void convert(BaseViewHolder helper, StatisticsBean.StatisticsRecord.RevokeMessage item) {
        ImageView imageView = helper.getView(R.id.iv_type);
        // Only the exact strings 销假失败 and 销假成功 get the refuse and pass icons. Any other status
        // shows the waiting icon.
        switch (item.getStatus()) {
            case "销假失败":
                imageView.setImageResource(R.drawable.workflow_approval_refuse);
                break;
            case "销假成功":
                imageView.setImageResource(R.drawable.workflow_approval_pass);
                break;
            default:
                imageView.setImageResource(R.drawable.workflow_approval_wait);
                break;
        }
        // The creation time is shown as received. Both ranges below go through DateUtil.formatDate
        // and are joined with 至.
        helper.setText(R.id.text_mouthday, item.getCreateTime());
        // The duration shown is the leave's duration, not a revocation duration.
        helper.setText(R.id.text_hour, String.format("%s天", NumberUtil.formatPlainString(item.getLeaveDurationDay())));
        helper.setText(R.id.time_qingjia, DateUtil.formatDate(item.getLeaveStartTime())+"至"+DateUtil.formatDate(item.getLeaveEndTime()));
        helper.setText(R.id.time_xiaojia,DateUtil.formatDate(item.getStartTime())+"至"+DateUtil.formatDate(item.getEndTime()));
        helper.setText(R.id.text_type, item.getDictItemName());
        helper.setText(R.id.type_state, item.getStatus());
    }
}
