/*
 * Binds ApproveType items to rows that show the type name. Only the row whose type id equals the
 * selected type shows its image view; all other rows hide it.
 */
package com.garleza.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.R;
import com.garleza.ui.bean.ApproveType;

import java.util.List;

/**
 * 选择审批
 */

public class ApproveTypeAdapter extends BaseQuickAdapter<ApproveType, BaseViewHolder> {

    /**
     * Defaults to 0, so before setSelectedType is called, a type whose id is 0 shows as selected.
     */
    int selectedType;

    public ApproveTypeAdapter(@LayoutRes int layoutResId, @Nullable List<ApproveType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApproveType item) {
        if (item != null) {
            helper.setText(R.id.item_text_approve_type, item.getTypeName());

            if (selectedType == item.getTypeId())
                helper.getView(R.id.item_img_approve_type).setVisibility(View.VISIBLE);
            else helper.getView(R.id.item_img_approve_type).setVisibility(View.GONE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously marked row hides its image again.
     */
    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }
}
