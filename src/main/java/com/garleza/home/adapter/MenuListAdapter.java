/*
 * Shows home page menus as a list of rows, each with an icon and a name. Tapping a row opens the
 * shared H5 route qdDefH5 with that menu's url and a title made of its name plus a fixed suffix.
 */
package com.garleza.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.adapter.BaseDelegateAdapter;
import com.garleza.base.util.RouterUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.MenuListBean;
import com.garleza.ui.util.GlideUtils;

import java.util.List;

//首页列表样式的菜单
public class MenuListAdapter extends BaseDelegateAdapter<MenuListBean> {

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        // The position is stored on the row view at bind time and read back on click to look up
        // the bean in data.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                MenuListBean itemBean = data.get(pos);
                //跳转后续页面关键代码
                Bundle bundle = new Bundle();
                bundle.putString("url", itemBean.url);
                // For example, a menu named X gets the page title X-功能介绍.
                bundle.putString("title", itemBean.menuName + "-功能介绍");
                RouterUtils.startRoute(v.getContext(), "qdDefH5", bundle);
            }
        });
    }

    public MenuListAdapter(Context context, LayoutHelper layoutHelper, List<MenuListBean> datas) {
        super(context, layoutHelper, datas, ResourceIds.layout.app_item_list_menu);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the fixed view type 64, distinct from MenuGroupAdapter's 256.
        return 64;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final MenuListBean menuListBean, int position) {

        ImageView imageView = holder.getView(ResourceIds.id.item_img);
        GlideUtils.loadImageWithPlaceholder(imageView.getContext(), menuListBean.menuIcon, imageView, ResourceIds.drawable.ic_children_placeholder);
        holder.setText(ResourceIds.id.item_title, menuListBean.menuName);
    }
}
