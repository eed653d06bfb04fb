/*
 * Binds each MenuOperationBean into an app_item_menu_operation row, showing its menu name and its
 * sub-menu name.
 */
package com.garleza.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.home.R;
import com.garleza.home.bean.MenuOperationBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 操作菜单条目适配器
 */

public class MenuOperationAdapter extends BaseEmptyAdapter<MenuOperationBean> {

    public MenuOperationAdapter() {
        super(R.layout.app_item_menu_operation, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuOperationBean item) {
        // The title and the subtitle come straight from the bean's fields.
        helper.setText(R.id.tv_menu_title, item.menuName);

        helper.setText(R.id.tv_menu_sub, item.subMenuName);

    }
}
