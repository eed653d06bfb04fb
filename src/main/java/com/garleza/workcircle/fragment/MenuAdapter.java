/*
 * Binds each work menu to a tab cell with its name and a remotely loaded icon, and enlarges the
 * icon of the tab at selectedPosition. Every bind attaches a new MenuItemClickListener, which
 * writes back into selectedPosition and into the owning fragment's menuId.
 */
package com.garleza.workcircle.fragment;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workcircle.R;
import com.garleza.workcircle.model.bean.WorkMenu;

import java.util.List;

class MenuAdapter extends BaseEmptyAdapter<WorkMenu> {
    /**
     * Starts at 0, so the first tab is highlighted before any click, in step with showMenus
     * choosing the first menu.
     */
    int selectedPosition;
    final WorkCircleFragment fragment;

    MenuAdapter(WorkCircleFragment fragment, @LayoutRes int layoutResId, @Nullable List<WorkMenu> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkMenu item) {
        helper.setText(R.id.tv_tab_name, item.menuName);
        ImageView iv = (ImageView) helper.getView(R.id.iv_tab_icon);
        int layoutPosition = helper.getLayoutPosition();
        GlideUtils.loadImage(helper.itemView.getContext(), item.menuIcon, iv);
        // Both branches set the scale because a recycled cell keeps whatever scale its previous
        // row left on it.
        if (selectedPosition == layoutPosition) {
            iv.setScaleX(1.1F);
            iv.setScaleY(1.1F);
        } else {
            iv.setScaleX(1F);
            iv.setScaleY(1F);
        }

        // A new listener is made on each bind, so the position it captures is the row's layout
        // position from its latest bind.
        helper.itemView.setOnClickListener(MenuItemClickListener.create(this, layoutPosition, item));
    }
}
