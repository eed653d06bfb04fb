/*
 * Renders one TravelBean per row of the travel list: the apply date, the start-to-end time with
 * the duration in days, and the route. The icon and record label change with an ended flag that
 * covers all rows and is set by the list screen when the tab changes.
 */
package com.garleza.chcekwork.travelmanager.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

public class TravelAdapter extends BaseEmptyAdapter<TravelBean> {


    public TravelAdapter() {
        super(R.layout.checkwork_item_travel);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelBean item) {
        helper.setText(R.id.tv_apply_date, DateUtil.formatDate(item.getCreateTime()));
        // The duration prints the raw double, so 1.5 becomes "1.5天" and 2 becomes "2.0天".
        helper.setText(R.id.tv_travel_time, DateUtil.formatDateTime(item.getOffStartTime()) + "  至  " + DateUtil.formatDateTime(item.getOffEndTime()) + "\n" + item.getOffDurationDay() + "天");
        helper.setText(R.id.tv_travel_address, item.getOffStartAdress() + "-" + item.getOffTargetAdress());
        ((ImageView)helper.getView(R.id.iv_travel)).setImageResource(isEnded?R.mipmap.checkwork_ic_travel_end:R.mipmap.checkwork_ic_travel);
        TextView tvRecord=((TextView)helper.getView(R.id.tv_record));
        tvRecord.setTextColor(ViewUtils.getColorById(isEnded?R.color.ui_gray_9a:R.color.ui_blue));
        tvRecord.setText(!isEnded?"记录行程":"查看行程");

    }
    /**
     * Read on each bind, so rows bound after setEnded get the new look; rows already on screen
     * change only when they are rebound.
     */
    private boolean isEnded=false;
    public void setEnded( boolean ended){
        isEnded=ended;
    }
}
