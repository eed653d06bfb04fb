/*
 * Shows a list of GoodsTypeItem entries as centred text rows built in code, with one row
 * highlighted as selected. selectedPosition holds the chosen item index and starts at 0, so the
 * first item is highlighted before any call to setSelectedPosition. convert compares it with each
 * row's item index to pick the text colour and background.
 */
package com.garleza.store.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.my.info.GoodsTypeItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

public class GoodsTypeAdapter extends BaseEmptyAdapter<GoodsTypeItem> {
    private int selectedPosition = 0;

    public GoodsTypeAdapter() {
        super(null,true);
    }

    // 条目视图由代码创建，不使用布局文件
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(41f));
        // Each row is 41dp tall with 15dp above and below, so it takes 71dp of list height.
        params.topMargin = params.bottomMargin = DensityUtils.dp2px(15f);
        textView.setLayoutParams(params);
        // The single-argument setTextSize uses sp units, so this is 13sp.
        textView.setTextSize(13);
        textView.setGravity(Gravity.CENTER);
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeItem item) {
        TextView textView = (TextView) helper.itemView;
        // The header count is subtracted from the layout position so that selectedPosition is compared with an
        // item index.
        boolean selected = selectedPosition == helper.getLayoutPosition() - getHeaderLayoutCount();
        textView.setTextColor(ViewUtils.getColorById(selected ? R.color.ui_blue : R.color.ui_gray_9a));
        textView.setBackground(ViewUtils.getDrawableById(selected ? R.drawable.store_sp_light_blue_corner_bg :
                R.drawable.store_sp_gray_corner_bg));
        // lightTime and lightTimeTypeName are joined with no separator, so 3 and "天" give "3天".
        textView.setText(String.format("%s%s", item.lightTime, item.lightTimeTypeName));
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh rebinds every row, so the previously selected row loses its highlight as
        // the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
