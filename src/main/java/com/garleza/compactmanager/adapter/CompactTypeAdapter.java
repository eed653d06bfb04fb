/*
 * Lists dictionary items as plain text rows and puts a tick on the row whose value equals
 * selectedType. The rows are built in code, so the adapter uses no layout resource.
 */
package com.garleza.compactmanager.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactDictItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.Objects;

public class CompactTypeAdapter extends BaseEmptyAdapter<CompactDictItemBean> {

    /**
     * May be null; then no row gets a tick unless an item's value is also null, since
     * Objects.equals treats two nulls as equal.
     */
    private String selectedType = null;

    public CompactTypeAdapter(@Nullable String selectedType) {
        // Layout id 0 is passed because onCreateDefViewHolder below builds each row view itself.
        super(0);
        this.selectedType = selectedType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setTextColor(ViewUtils.getColorById(CompactResource.color.ui_black_6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1dp bottom margin leaves a gap between consecutive rows.
        params.setMargins(0, 0, 0, DensityUtils.dp2px(1f));
        textView.setLayoutParams(params);

        int padding = DensityUtils.dp2px(10f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(ViewUtils.getColorById(CompactResource.color.ui_white));

        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompactDictItemBean item) {
        // The holder's itemView is the TextView created in onCreateDefViewHolder, so this cast
        // matches how the holders are built.
        TextView textView = (TextView) helper.itemView;
        textView.setText(item.dictItemName);

        if (Objects.equals(item.dictItemValue, selectedType)) {
            // setCompoundDrawablesWithIntrinsicBounds gives the tick its own size, so it shows.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewUtils.getDrawableById(CompactResource.drawable.ui_sl_cost_type_tick), null);
        } else {
            // Clearing the drawables removes a tick left on a recycled row that showed the
            // selected type before.
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
