/*
 * Lists cost types as plain single-line text rows built in code rather than inflated, marking with
 * a tick on the right the one whose typeId equals the id passed at construction.
 */
package com.garleza.cost.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.CostTypeBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.List;

public class CostTypeAdapter extends BaseEmptyAdapter<CostTypeBean> {

    private String selectedTypeId;
    /**
     * Horizontal text padding, 16dp converted to pixels once per adapter instead of on every row.
     */
    private final int padding;

    public CostTypeAdapter(@Nullable List<CostTypeBean> data, String selectedTypeId) {
        super(data);
        this.selectedTypeId = selectedTypeId;
        padding = DensityUtils.dp2px(16.0F);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setBackgroundColor(Color.WHITE);
        // The row width fills the parent, and the height comes from the def_item_height dimension,
        // truncated to whole pixels.
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.getAppResources()
                .getDimension(CostResources.CostDimenResource.def_item_height)));
        tv.setTextColor(Color.parseColor("#404040"));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(padding, 0, padding, 0);
        tv.setSingleLine();

        return new BaseViewHolder(tv);
    }

    /**
     * setCompoundDrawables uses the drawable's existing bounds, unlike the WithIntrinsicBounds
     * variant, and passing null clears the tick on recycled rows. A null selected id also matches
     * items whose typeId is null.
     */
    @Override
    protected void convert(BaseViewHolder helper, CostTypeBean item) {
        TextView tv = (TextView) helper.itemView;
        tv.setText(item.dictItemName);
        // Selection compares selectedTypeId with typeId, not with the shown name.
        tv.setCompoundDrawables(null, null, TextUtils.equals(selectedTypeId, item.typeId) ? ViewUtils.getDrawableById(CostResources.CostDrawableResource.ui_sl_cost_type_tick) : null, null);
    }

}
