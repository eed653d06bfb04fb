package com.garleza.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.MenuGroupBean;

import java.util.List;

/**
 * 操作菜单块: 分组标题和它的菜单网格,没有展开收起
 */
public class OperationBlockAdapter extends BaseDelegateAdapter<MenuGroupBean> {
    private int menuDepth;

    RecyclerView.RecycledViewPool sharedPool;

    public OperationBlockAdapter(Context context, LayoutHelper layoutHelper, List<MenuGroupBean> datas, int menuDepth,
                                 RecyclerView.RecycledViewPool sharedPool) {
        super(context, layoutHelper, datas, ResourceIds.layout.app_item_grid_menu);
        this.menuDepth = menuDepth;
        this.sharedPool = sharedPool;
    }

    @Override
    public int getItemViewType(int position) {
        // Its own view type, so block rows are not recycled as group rows.
        return 128;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, MenuGroupBean group, int position) {
        TextView tvMenuTitle = holder.getView(ResourceIds.id.tv_menu_title);
        tvMenuTitle.setText(group.title);
        ViewUtils.setViewVisibility(holder.getView(ResourceIds.id.tv_expand), View.GONE);

        RecyclerView rv_menu = holder.getView(ResourceIds.id.rv_menu);
        rv_menu.setRecycledViewPool(sharedPool);
        rv_menu.setLayoutManager(new GridLayoutManager(rv_menu.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        rv_menu.setAdapter(new MenuExpandAdapter.SubMenuAdapter(group.menus, menuDepth));
    }
}
