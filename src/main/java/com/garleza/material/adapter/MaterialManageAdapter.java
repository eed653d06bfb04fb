/*
 * Builds each row in code as a padded white TextView and fills it from a mixed list of projects
 * and warehouses. Each row gets the item's name and an icon at the start for its kind.
 */
package com.garleza.material.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 物料管理适配器
 */
public class MaterialManageAdapter extends BaseEmptyAdapter {
    /**
     * The def_padding dimension is truncated to int once and reused for all four sides and for the
     * icon gap.
     */
    private final int padding;

    /**
     * Layout id 0 is passed because onCreateDefViewHolder builds each row in code; the true flag
     * is handed to BaseEmptyAdapter as is.
     */
    public MaterialManageAdapter() {
        super(0, true);
        padding = (int) ViewUtils.getAppResources().getDimension(R.dimen.def_padding);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        // Width fills the parent and height wraps the text, so row height follows the text size
        // plus padding.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setTextColor(ViewUtils.getColorById(R.color.black));
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(Color.WHITE);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(padding);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        TextView itemView = (TextView) helper.itemView;
        String name;
        // Any item that is not a ProjectBean is cast to WarehouseBean, so the data list may hold
        // only these two types; any other type throws ClassCastException.
        if (o instanceof WarehouseListBean.ProjectBean) {
            WarehouseListBean.ProjectBean project = (WarehouseListBean.ProjectBean) o;
            String projectId = project.projectId;
            name = project.projectName;
            // The relative variant puts the icon at the start edge, which is the right side in
            // right-to-left layouts.
            itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.material_ic_project, 0, 0, 0);
        } else {
            WarehouseListBean.WarehouseBean warehouse = (WarehouseListBean.WarehouseBean) o;
            String warehouseId = warehouse.chattelWarehouseId;
            name = warehouse.chattelWarehouseName;
            itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.material_ic_warehouse, 0, 0, 0);
        }
        itemView.setText(name);
    }
}
