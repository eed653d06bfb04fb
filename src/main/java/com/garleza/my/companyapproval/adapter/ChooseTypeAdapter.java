/*
 * Lists dictionary items by name and marks the one whose name equals the name given at
 * construction. The selected name cannot change afterwards, because the class has no setter for
 * it.
 */
package com.garleza.my.companyapproval.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.model.util.StringUtils;
import com.garleza.my.MyResources.MyDrawables;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.companyapproval.bean.DictItem;

import java.util.List;

public class ChooseTypeAdapter extends BaseQuickAdapter<DictItem, BaseViewHolder>{

    private String selectedName;

    public ChooseTypeAdapter(@LayoutRes int layoutResId, String selectedName, @Nullable List<DictItem> data) {
        super(layoutResId, data);
        this.selectedName = selectedName;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItem item) {
        if (item != null){
            // The text goes through objectToString, but the comparison below calls equals on the
            // raw name.
            helper.setText(MyIds.item_text_choosetype, StringUtils.objectToString(item.getDictItemName()));
            // Sets the selected icon for the selected item and clears it otherwise, so a recycled
            // row does not keep the mark from an earlier item.
            if (item.getDictItemName().equals(selectedName)){
                helper.setImageResource(MyIds.item_img_choosetype, MyDrawables.my_icon_selected);
            } else {
                helper.setImageDrawable(MyIds.item_img_choosetype, null);
            }
        }
    }

}
