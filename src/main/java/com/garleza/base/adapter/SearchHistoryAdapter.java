/*
 * Shows OptionBean names as single-line rows. Each row is a plain TextView built in code, with
 * 10dp padding and a tick icon on the left, rather than an inflated layout; convert only sets the
 * name.
 */
package com.garleza.base.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.BaseResources;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.OptionBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

public class SearchHistoryAdapter extends BaseEmptyAdapter<OptionBean> {

    /**
     * Template for the left icon; every row this adapter creates gets its own copy of it.
     */
    private final Drawable tickDrawable;

    public SearchHistoryAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds the rows in code.
        super(0, true);
        tickDrawable = ViewUtils.getDrawableById(BaseResources.drawable.ui_sl_cost_type_tick);
    }

    @Override
    protected void convert(BaseViewHolder viewholder, OptionBean item) {
        ((TextView) viewholder.itemView).setText(item.getName());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        final int pad = DensityUtils.dp2px(10f);
        tv.setPadding(pad, pad, pad, pad);
        // Each row gets its own mutated copy of the icon, sized to its intrinsic bounds.
        Drawable tick = tickDrawable.getConstantState().newDrawable(parent.getResources()).mutate();
        // Without mutate, drawables made from one ConstantState share state, so changing one row's
        // icon could change all of them. Intrinsic bounds size the icon, so no setBounds call is
        // needed.
        tv.setCompoundDrawablesWithIntrinsicBounds(tick, null, null, null);
        tv.setCompoundDrawablePadding(DensityUtils.dp2px(8f));
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Layout params are set explicitly because the view is not inflated into the parent: full
        // width, and height from the content.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(tv);
    }
}
