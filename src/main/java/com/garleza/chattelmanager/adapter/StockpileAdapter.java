/*
 * Lists WarehouseManager entries with name, manager and a type icon, and passes row clicks to the
 * listener given at construction.
 */
package com.garleza.chattelmanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.WarehouseManager;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class StockpileAdapter extends BaseEmptyAdapter<WarehouseManager> {

    public StockpileAdapter(BaseQuickAdapter.OnItemClickListener clickAdapter) {
        super(ChattelResources.layout.chattel_item_stockpile);

        setOnItemClickListener(clickAdapter);
    }

    /**
     * Modes 0 and 1 set a message and the default icon that ask the user to create a warehouse or
     * a project in directory management first. Any other mode shows a plain no-data text.
     */
    public void showEmptyHint(int hintMode) {
        switch (hintMode) {
            case 0:
                setEmptyTextAndIcon("无仓库信息，请至“名录管理”中创建仓库后操作", defaultIconRes);
                break;
            case 1:
                setEmptyTextAndIcon("无项目部信息，请至“名录管理”中创建项目后操作", defaultIconRes);
                break;
            default:
                setEmptyText("暂无数据");
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseManager entity) {
        // warehouseType 1 gets the warehouse icon and every other type gets the project icon. The
        // manager line puts a fixed label before managerUserName.
        helper
                .setText(ChattelResources.id.tv_name, entity.warehouseName)
                .setText(ChattelResources.id.tv_principal, String.format("负责人：%s", entity.managerUserName))
                .setImageResource(ChattelResources.id.iv_icon, entity.warehouseType == 1 ? ChattelResources.ChattelDrawableIds.chattel_warehouse_default : ChattelResources.ChattelDrawableIds.chattel_project_default);
    }
}
