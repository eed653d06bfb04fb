/*
 * Adapter that draws each revocable leave record as one list row on the
 * checkwork_item_destoryholiday layout.
 */
package com.garleza.chcekwork.destoryholiday.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class DestroyHolidayAdapter extends BaseEmptyAdapter<DestroyHolidayListBean> {
    public DestroyHolidayAdapter() {
        super(R.layout.checkwork_item_destoryholiday);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestroyHolidayListBean item) {

        // A null item leaves the recycled row's views as they were.
        if (item != null) {
            helper.setText(R.id.tv_mouthday_dh, item.getMonthDay());
            // The state is prefixed with 请假 and always drawn in red.
            helper.setText(R.id.tv_ok_dh, "请假"+item.getState());
            helper.setTextColor(R.id.tv_ok_dh,Color.RED);
            helper.setText(R.id.tv_ok_statusname, item.getStatusName());
            // Type and duration are joined with no separator. A type T with a duration that
            // formats as 1.5 reads T1.5天.
            helper.setText(R.id.tv_holidaytype_dh, item.getHolidayType() + NumberUtil.formatPlainString(item.getDurationDay()) + "天");
            helper.setText(R.id.tv_time_detail_dh, DateUtil.formatDate(item.getStartTime()) + "至" + DateUtil.formatDate(item.getEndTime()));
        }
    }
}
