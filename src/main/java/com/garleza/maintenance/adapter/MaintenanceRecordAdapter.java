/*
 * Binds one maintenance record row: an unread marker, the title, a colour-coded state, the
 * responsible person, a line with creator, type and time, and the description. setType controls
 * whether the unread marker can show at all.
 */
package com.garleza.maintenance.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MaintenanceRecordAdapter extends BaseEmptyAdapter<ReadCountBean.PageBean.RecordItem> {
    /**
     * Stays 0 until setType is called; only the value 1 changes binding.
     */
    private int type;

    public MaintenanceRecordAdapter() {
        super(R.layout.maintenance_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadCountBean.PageBean.RecordItem item) {
        TextView unreadView = helper.getView(R.id.tv_unread_flag);
        // INVISIBLE rather than GONE keeps the marker's space, so read and unread rows line up.
        unreadView.setVisibility(item.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
        // Type 1 overrides the read flag, so the marker stays hidden even for unread items.
        if (type == 1) {
            unreadView.setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_theme, item.maintenanceManageTitle);
        //判断当前状态
        int color;
        // State codes 1 to 4 each pick a colour, and any other code falls back to the state-1
        // colour. The text always comes from maintenanceManageStateName.
        switch (item.maintenanceManageState) {
            case 1:
                color = ViewUtils.getColorById(R.color.rules_type_employee);
                break;
            case 2:
                color = ViewUtils.getColorById(R.color.ui_blue);
                break;
            case 3:
                color = ViewUtils.getColorById(R.color.ui_color_finish);
                break;
            case 4:
                color = ViewUtils.getColorById(R.color.rules_type_administrative);
                break;
            default:
                color = ViewUtils.getColorById(R.color.rules_type_employee);
        }
        TextView stateView = helper.getView(R.id.tv_state);
        stateView.setText(item.maintenanceManageStateName);
        stateView.setTextColor(color);

        helper.setText(R.id.tv_response, String.format("负责人：%s", item.responsibleUser));
        // Creator, type name and time are joined by single spaces; a null part prints as the word
        // null.
        helper.setText(R.id.tv_response_time, String.format("%s %s %s", item.detailCreateUser, item.maintenanceManageTypeName, item.detailCreateTime));
        helper.setText(R.id.tv_description, item.description);
    }

    public void setType(int type) {
        this.type = type;
    }
}
