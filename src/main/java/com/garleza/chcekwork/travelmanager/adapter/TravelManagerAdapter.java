/*
 * Renders each recorded check-in as its place, formatted time and vehicle name, with an icon
 * chosen by the check-in kind. The vehicle name comes from trafficType, used as a 1-based index
 * into the checkwork_vehicle array, which is read once in the constructor.
 */
package com.garleza.chcekwork.travelmanager.adapter;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.travelmanager.model.bean.TravelManagerBean;
import com.garleza.ui.util.DateUtil;

public class TravelManagerAdapter extends BaseQuickAdapter<TravelManagerBean,BaseViewHolder>{


    private final String[] vehicleNames;

    public TravelManagerAdapter() {
        super(R.layout.checkwork_item_travel_manager_list);
        vehicleNames=ViewUtils.getStringArray2(R.array.checkwork_vehicle);

    }

    @Override
    protected void convert(BaseViewHolder helper, TravelManagerBean item) {

        ImageView iconView=helper.getView(R.id.iv_location_type);
        TextView addressView=helper.getView(R.id.tv_travel_address);
        int type=item.getTrafficType();
        // Values below 1 fall back to 6, so the name comes from index 5. For example, type 0
        // prints vehicleNames[5] and type 2 prints vehicleNames[1]. The lookup needs the array to
        // hold an entry at index type-1.
        if (type<1){
            type=6;
        }
        addressView.setText(item.getLocaltion()+" "+ DateUtil.formatDateTime(item.getCreateTime())+" "+vehicleNames[type-1]);

        @DrawableRes int resId=-1;
        // Kinds 1 to 3 pick an icon. Any other value leaves resId at -1 and the view keeps
        // whatever image it already had, which may come from a recycled row.
        switch (item.getLocaltionType()){
            case 1:
                resId= R.mipmap.checkwork_ic_travel_out;
                break;
            case 2:
                resId=R.mipmap.checkwork_ic_travel_arrive;
                break;
            case 3:
                resId=R.drawable.checkwork_icon_fan;
                break;
        }
        if (resId!=-1){
            iconView.setImageResource(resId);
        }

        // Runs only when resId has been set.
        if (resId!=-1){
            iconView.setImageDrawable(ViewUtils.getDrawableById(resId));
        }

    }
}
