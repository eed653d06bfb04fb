package com.garleza.work.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.work.R;
import com.garleza.work.model.bean.MenuBean;

/**
 * 审批菜单：每格一个图标和菜单名。
 */
public class MenuAdapter extends BaseEmptyAdapter<MenuBean> {

    public MenuAdapter() {
        super(R.layout.work_item_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuBean item) {
        helper.setText(R.id.tv_menu_name, item.menuName);
        GlideUtils.loadImage(helper.itemView.getContext(), item.menuIcon, (ImageView) helper.getView(R.id.iv_menu_icon));
    }
}
