/*
 * Handles a tap on one menu tab: it marks that tab as selected in the adapter, then switches the
 * fragment's record list to that tab's menu.
 */
package com.garleza.workcircle.fragment;

import android.view.View;

import com.garleza.workcircle.model.bean.WorkMenu;

/**
 * 选中菜单并重新加载对应的列表
 */
final class MenuItemClickListener implements View.OnClickListener {
    private final MenuAdapter menuAdapter;
    private final int position;
    private final WorkMenu item;

    private MenuItemClickListener(MenuAdapter menuAdapter, int position, WorkMenu item) {
        this.menuAdapter = menuAdapter;
        this.position = position;
        this.item = item;
    }

    public static View.OnClickListener create(MenuAdapter menuAdapter, int position, WorkMenu item) {
        return new MenuItemClickListener(menuAdapter, position, item);
    }

    @Override
    public void onClick(View v) {
        menuAdapter.selectedPosition = position;
        // Rebinding every row lets the previous tab shrink back to scale 1 while the tapped one
        // grows to 1.1.
        menuAdapter.notifyDataSetChanged();

        // menuId must be assigned before initLoadData, because loadData reads it when the list
        // reloads.
        menuAdapter.fragment.menuId = item.menuId;
        menuAdapter.fragment.initLoadData();
    }
}
