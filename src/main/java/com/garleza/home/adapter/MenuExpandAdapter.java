package com.garleza.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.MenuListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.DrawableBuilder;
import com.garleza.ui.util.GlideUtils;

import java.util.List;

/**
 * 按vlayout展示列表
 */

public class MenuExpandAdapter extends BaseDelegateAdapter<MenuListBean> {
    private final String iconUrl;

    private int menuDepth;

    RecyclerView.RecycledViewPool sharedPool;

    public MenuExpandAdapter(Context context, LayoutHelper layoutHelper, List<MenuListBean> datas, String iconUrl, int menuDepth,
                             RecyclerView.RecycledViewPool sharedPool) {
        super(context, layoutHelper, datas, ResourceIds.layout.app_item_grid_menu);
        this.iconUrl = iconUrl;
        this.menuDepth = menuDepth;
        this.sharedPool = sharedPool;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type; it must differ from the other delegate adapters' types so rows are not
        // recycled across them.
        return 4;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MenuListBean bean, int position) {
        final TextView tvMenuTitle = holder.getView(ResourceIds.id.tv_menu_title);
        tvMenuTitle.setText(bean.menuName);
        // A thin bar of 1.5dp by 10dp is drawn left of the title only when an icon URL was given.
        tvMenuTitle.setCompoundDrawables(TextUtils.isEmpty(iconUrl) ? null :
                new DrawableBuilder().setUrl(iconUrl).setSize(DensityUtils.dp2px(1.5f), DensityUtils.dp2px(10f)).build()
                , null, null, null);

        final TextView tvExpand = holder.getView(ResourceIds.id.tv_expand);
        List<MenuListBean> children = bean.children;

        final RecyclerView rv_menu = (RecyclerView) holder.getView(ResourceIds.id.rv_menu);
        final boolean hasChild = children != null && !children.isEmpty();
        ViewUtils.setViewVisibility(rv_menu, hasChild ? View.VISIBLE : View.GONE);

        if (hasChild) {
            int size = children.size();
            // The expand toggle appears only with more than four children, since four fit in one
            // grid row.
            ViewUtils.setViewVisibility((View) tvExpand, size > 4 ? View.VISIBLE : View.GONE);
            tvExpand.setText(bean.expanded ? "收起" : "展开");
            tvExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.expanded = !bean.expanded;
                    notifyDataSetChanged();
                }
            });
            // Collapsed with more than four children shows the first row only; e.g. 7 children
            // show items 0 to 3. subList is a view over children.
            List<MenuListBean> showList = (size > 4 && !bean.expanded) ? children.subList(0, 4) : children;

            rv_menu.setRecycledViewPool(sharedPool);

            rv_menu.setLayoutManager(new GridLayoutManager(rv_menu.getContext(), 4, LinearLayoutManager.VERTICAL, false));
            SubMenuAdapter menuTiponeAdapter = new SubMenuAdapter(showList, menuDepth);
            rv_menu.setAdapter(menuTiponeAdapter);
        }
    }

    /**
     * Leaf menu cell; menuDepth is accepted but not kept.
     */
    public static class SubMenuAdapter extends BaseEmptyAdapter<MenuListBean> {

        /**
         * @param data        数据源
         * @param menuDepth   目录层级
         */
        public SubMenuAdapter(@Nullable List<MenuListBean> data, int menuDepth) {
            super(ResourceIds.layout.app_item_menu, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final MenuListBean menuListBean) {
            holder.setText(ResourceIds.id.item_title, menuListBean.menuName);
            ImageView imageView = holder.getView(ResourceIds.id.item_img);
            GlideUtils.loadImageWithPlaceholder(imageView.getContext(), menuListBean.menuIcon, imageView, ResourceIds.drawable.ic_children_placeholder);
            ImageView unreadView = holder.getView(ResourceIds.id.tv_unread_msg_number1);
            // The unread marker shows when the menu's corner mark is above zero.
            unreadView.setVisibility(menuListBean.mark > 0 ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked item is looked up by the holder's current position at click time
                    // rather than the bound bean, then posted on the event bus for whoever handles
                    // navigation.
                    EventBusUtil.post(getItem(holder.getLayoutPosition()));
                }
            });
        }

        @Override
        protected int getDefItemViewType(int position) {
            // Its own view type, distinct from the outer rows, because its views share the pool
            // with them.
            return 8;
        }


        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
            return super.onCreateDefViewHolder(viewGroup, i);
        }
    }
}
