/*
 * Lists leave type names and shows the check image only on the row whose name equals selectedType.
 */
package com.garleza.chcekwork.leave.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chcekwork.CheckworkResources;

import java.util.List;

public class LeaveTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    String selectedType;
    /**
     * Holds the list passed to the constructor.
     */
    List<String> types;

    public LeaveTypeAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, String selectedType) {
        super(layoutResId, data);
        this.types = data;
        this.selectedType = selectedType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String leaveName) {
        // A null name skips binding for that row entirely.
        if (leaveName != null) {
            helper.setText(CheckworkResources.id.item_text_leavetype, leaveName);
            // equals is called on the row's name, so a null selectedType matches no row.
            if (leaveName.equals(selectedType)) {
                helper.setVisible(CheckworkResources.id.item_img_leavetype, true);
            } else {
                helper.setVisible(CheckworkResources.id.item_img_leavetype, false);
            }
        }
    }

    /**
     * Only stores the value; rows already on screen change only when they are bound again, for
     * example after notifyDataSetChanged.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
    }
}
