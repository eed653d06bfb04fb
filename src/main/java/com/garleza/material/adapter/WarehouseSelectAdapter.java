/*
 * Lists warehouses and projects for selection by name and shows a mark on the one whose id equals
 * the id given at construction.
 */
package com.garleza.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.material.R;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 仓库或者项目选择适配器
 */
public class WarehouseSelectAdapter extends BaseEmptyAdapter<Object> {
    /**
     * Fixed at construction and compared against chattelWarehouseId or projectId, depending on the
     * item type.
     */
    private String selectedId;

    public WarehouseSelectAdapter(String selectedId) {
        // The true flag is passed to BaseEmptyAdapter unchanged.
        super(R.layout.material_base_item_select, true);
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // Visibility is hidden first and set to VISIBLE only for the selected item, so a recycled
        // row does not keep a mark.
        ImageView view = (ImageView) helper.itemView.findViewById(R.id.iv_select_flag);
        view.setVisibility(View.GONE);
        if (o instanceof WarehouseListBean.WarehouseBean) {
            WarehouseListBean.WarehouseBean warehouse = (WarehouseListBean.WarehouseBean) o;
            // TextUtils.equals treats two nulls as equal, so a null selectedId marks any item
            // whose id is also null.
            if (TextUtils.equals(selectedId, warehouse.chattelWarehouseId)) {
                view.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_program_name, warehouse.chattelWarehouseName);
        } else if (o instanceof WarehouseListBean.ProjectBean) {
            WarehouseListBean.ProjectBean project = (WarehouseListBean.ProjectBean) o;
            if (TextUtils.equals(selectedId, project.projectId)) {
                view.setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_program_name, project.projectName);
        }
    }
}
