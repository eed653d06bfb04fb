/*
 * Binds second-level menu groups. Each group shows a title, an icon and an up or down arrow, plus
 * a nested four-column grid of sub menus that is visible only while the group is expanded. Tapping
 * the title flips the group's expanded flag and rebinds every item, so the arrow and the grid
 * follow the flag on the next bind. All nested lists share one view pool passed in by the caller.
 */
package com.garleza.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.MenuGroupBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级目录
 */
public class MenuGroupAdapter extends BaseDelegateAdapter<MenuGroupBean> {
    /**
     * Passed unchanged to each SubMenuAdapter this class creates.
     */
    private int menuDepth;

    RecyclerView.RecycledViewPool sharedPool;

    public MenuGroupAdapter(Context context, LayoutHelper layoutHelper, List<MenuGroupBean> datas, int menuDepth,
                            RecyclerView.RecycledViewPool sharedPool) {
        super(context, layoutHelper, datas, ResourceIds.layout.app_item_grid_menu_2);
        this.menuDepth = menuDepth;
        this.sharedPool = sharedPool;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 256, so all group items use one layout type;
        // MenuListAdapter reports 64.
        return 256;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MenuGroupBean menuListBean, int position) {
        final TextView tvMenuGroupTitle = holder.getView(ResourceIds.id.tv_menu_group_title);

        tvMenuGroupTitle.setText(menuListBean.title);

        // Only the first entry of menus supplies the grid's children, so menus must hold at least
        // one entry or get(0) throws.
        ArrayList<MenuListBean> children = menuListBean.menus.get(0).children;

        final RecyclerView rv_menu = (RecyclerView) holder.getView(ResourceIds.id.rv_menu);

        ImageView imageView = holder.getView(ResourceIds.id.iv_menu_group);
        GlideUtils.loadImageWithPlaceholder(holder.itemView.getContext(), menuListBean.iconUrl, imageView, ResourceIds.drawable.ic_children_placeholder);

        int drawable = menuListBean.expanded ? ResourceIds.drawable.ui_ic_arrow_up :
                ResourceIds.drawable.ui_ic_arrow_down;

        Drawable endPadding = ViewUtils.getDrawableById(drawable);

        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so it survives rebinding; notifyDataSetChanged
                // rebinds all items, not just this one.
                menuListBean.expanded = !menuListBean.expanded;
                notifyDataSetChanged();
            }
        };

        // Sharing the pool lets sub menu views be reused across groups instead of each nested list
        // keeping its own.
        rv_menu.setRecycledViewPool(sharedPool);

        ViewUtils.setViewVisibility(rv_menu, menuListBean.expanded ? View.VISIBLE : View.GONE);
        // A collapsed group keeps whatever adapter it had and is only hidden. An expanded group
        // gets a new layout manager and adapter on every bind.
        if (menuListBean.expanded) {
            rv_menu.setLayoutManager(new GridLayoutManager(rv_menu.getContext(), 4, LinearLayoutManager.VERTICAL, false));
            MenuExpandAdapter.SubMenuAdapter menuTiponeAdapter = new MenuExpandAdapter.SubMenuAdapter(children, menuDepth);
            rv_menu.setAdapter(menuTiponeAdapter);
        }

        tvMenuGroupTitle.setOnClickListener(toggle);
        tvMenuGroupTitle.setCompoundDrawables(null, null, endPadding, null);
    }
}
