/*
 * Lists dictionary items by name and marks with a check icon the one whose value equals the value
 * given at construction. The selection is fixed for the adapter's lifetime.
 */
package com.garleza.compact.paymentcompact.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.DictItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * @desc 字典表
 */
public class DictionaryAdapter extends BaseEmptyAdapter<DictItemBean> {

    /**
     * Compared against each item's dictItemValue; null or empty means nothing is marked.
     */
    private String selectedValue;

    public DictionaryAdapter(String selectedValue) {
        super(R.layout.ui_item_def_choose);
        this.selectedValue = selectedValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean item) {
        final TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        tvContent.setText(item.dictItemName);
        //判断当前选择的值
        if (!TextUtils.isEmpty(selectedValue) && TextUtils.equals(selectedValue, item.dictItemValue)) {
            tvContent.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.mipmap.icon_xuanzhong), null);
        } else {
            // Cleared explicitly because rows are recycled and could otherwise keep a previous
            // row's icon.
            tvContent.setCompoundDrawables(null, null, null, null);
        }
    }
}
