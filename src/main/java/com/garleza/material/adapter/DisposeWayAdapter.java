/*
 * Lists the dispose-way strings from a resource array, one per row, and puts a check icon on the
 * row whose text equals the string passed to the constructor.
 */
package com.garleza.material.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 处理方式适配器
 */
public class DisposeWayAdapter extends BaseEmptyAdapter<String> {
    private String selected;

    public DisposeWayAdapter(String selected) {
        // The fixed-size list from Arrays.asList is copied into an ArrayList so the adapter can
        // add or remove rows.
        super(R.layout.ui_item_def_choose, new ArrayList<>(Arrays.asList(ViewUtils.getStringArray2(R.array.material_dispose_way))));
        this.selected = selected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        TextView view = helper.getView(R.id.tv_content);
        view.setText(s);
        // Rows that do not match get a null end drawable, so a recycled row loses an old check
        // mark.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, TextUtils.equals(s, selected) ? ViewUtils.getDrawableById(R.drawable.icon_xuanzhong) : null, null);
    }
}
