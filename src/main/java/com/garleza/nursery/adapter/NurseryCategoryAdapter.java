/*
 * Lists category options and highlights one selected row. The selected row gets a white background
 * and a left drawable; every row keeps the gray line drawable on top. setSelectedPosition stores
 * the index and redraws all rows.
 */
package com.garleza.nursery.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

/**
 * 苗木类型筛选
 */

public class NurseryCategoryAdapter extends BaseEmptyAdapter<NurseryManagerBean.GoodsTypeBean> {

    /**
     * Defaults to 0, so the first row shows as selected before any call to setSelectedPosition. It
     * is compared with the holder's layout position.
     */
    private int selectedPosition;

    //构造函数添加数据
    public NurseryCategoryAdapter(@Nullable List data) {
        super(NurseryResources.layout.nursery_item_manager_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NurseryManagerBean.GoodsTypeBean item) {
        TextView textView = helper.getView(NurseryResources.id.tv_category_name);
        textView.setText(item.dictItemName);
        boolean selected = (selectedPosition) == (helper.getLayoutPosition());
        textView.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
        textView.setCompoundDrawables(selected ? ViewUtils.getDrawableById(NurseryResources.drawable.ui_sp_blue_rect) : null, ViewUtils.getDrawableById(NurseryResources.drawable.nursery_sp_gray_line), null, null);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed so that the row selected before is redrawn as unselected too.
        notifyDataSetChanged();
    }
}
