/*
 * Lists warehouse or project options and marks the one whose id equals the id given at
 * construction. Each row resets its check mark before deciding, because rows are recycled.
 */
package com.garleza.chattelmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProgramSelectAdapter extends BaseEmptyAdapter<Object> {

    /**
     * The id to mark. TextUtils.equals treats two nulls as equal, so a null id marks options whose
     * id is also null.
     */
    private String selectedId;

    public ProgramSelectAdapter(String id) {
        super(ChattelResources.layout.chattel_base_item_select, true);
        selectedId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ImageView image = helper.itemView.findViewById(ChattelResources.id.iv_select_flag);
        // Hidden first so a recycled row does not keep an earlier item's check mark.
        image.setVisibility(View.GONE);
        // Items that are neither option type keep the check mark hidden and get no name set.
        if (item instanceof ChattelOptionsBean.WarehouseOption) {
            ChattelOptionsBean.WarehouseOption option = (ChattelOptionsBean.WarehouseOption) item;
            if (TextUtils.equals(selectedId, option.chattelWarehouseId)) {
                image.setVisibility(View.VISIBLE);
            }
            helper.setText(ChattelResources.id.tv_program_name, option.chattelWarehouseName);
        } else if (item instanceof ChattelOptionsBean.ProjectOption) {
            ChattelOptionsBean.ProjectOption option = (ChattelOptionsBean.ProjectOption) item;
            if (TextUtils.equals(selectedId, option.projectId)) {
                image.setVisibility(View.VISIBLE);
            }
            helper.setText(ChattelResources.id.tv_program_name, option.projectName);
        }
    }
}
