/*
 * Lists project or warehouse options as white text rows built in code, and marks the row whose id
 * equals the selected value with a check icon at the right end. The selected value is set only in
 * the constructor, and no method here changes it.
 */
package com.garleza.chattelmanager.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources.color;
import com.garleza.chattelmanager.ChattelResources.dimen;
import com.garleza.chattelmanager.ChattelResources.drawable;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * Declared without a type argument, so convert receives plain Objects and sorts them by
 * instanceof.
 */
public class OptionListAdapter extends BaseEmptyAdapter {
    private String selectedValue;
    private final int padding;

    public OptionListAdapter(String selectedValue) {
        // Rows come from onCreateDefViewHolder rather than from an inflated layout, so layout id 0
        // is passed.
        super(0, true);
        this.selectedValue = selectedValue;
        // Read once here, then reused for all four sides of every row created later.
        padding = (int) ViewUtils.getAppResources().getDimension(dimen.def_padding);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ViewUtils.getColorById(color.black));
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(Color.WHITE);
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        TextView textView = (TextView) helper.itemView;
        String name;
        String code;
        // Anything that is not a project option is cast to a warehouse option, so the list must
        // hold only these two kinds.
        if (item instanceof ChattelOptionsBean.ProjectOption) {
            ChattelOptionsBean.ProjectOption projectOption = (ChattelOptionsBean.ProjectOption) item;
            name = projectOption.projectName;
            code = projectOption.projectId;
        } else {
            ChattelOptionsBean.WarehouseOption warehouseOption = (ChattelOptionsBean.WarehouseOption) item;
            name = warehouseOption.chattelWarehouseName;
            code = warehouseOption.chattelWarehouseId;
        }
        textView.setText(name);
        // setCompoundDrawablesWithIntrinsicBounds sets the drawable's bounds from its intrinsic
        // size, so it is visible.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, TextUtils.equals(selectedValue, code) ? ViewUtils.getDrawableById(drawable.icon_xuanzhong) : null, null);
    }
}
