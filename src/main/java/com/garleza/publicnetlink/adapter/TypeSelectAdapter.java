/*
 * A bottom-sheet list of type choices. Each item is an index into a string array, and the
 * currently selected index shows a green check. Rows are plain TextViews built in code rather than
 * inflated.
 */
package com.garleza.publicnetlink.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.publicnetlink.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

public class TypeSelectAdapter extends BaseEmptyAdapter<Integer> {
    /**
     * Titles are loaded once in the constructor; item values are used as indexes into this array.
     */
    private final String[] titles;
    private final int selectedType;
    private final int padding;

    public TypeSelectAdapter(int selectedType) {
        super(R.layout.ui_bottom_sheet_list);
        this.selectedType = selectedType;
        titles = ViewUtils.getStringArray2(R.array.netlink_title_type);
        // 10 dp of padding, converted to pixels once and reused on every row.
        padding = DensityUtils.dp2px(10.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView textView = (TextView) helper.itemView;
        // An item outside the range of the titles array throws here.
        textView.setText(titles[item]);
        // The check appears on the right only when the item equals the selected type; other rows
        // get no drawable, which clears a check left on a recycled row.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedType == item.intValue() ? ViewUtils.getDrawableById(R.drawable.ui_ic_green_checked) : null, null);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setPadding(padding, padding, padding, padding);
        tv.setBackgroundColor(ViewUtils.getColorById(R.color.white));
        // Each row fills the width and is 40 dp tall; the 1 dp bottom margin leaves a thin gap
        // between white rows.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(40.0F));
        lp.setMargins(0, 0, 0, DensityUtils.dp2px(1.0F));
        tv.setLayoutParams(lp);
        tv.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        return new BaseViewHolder(tv);
    }
}
