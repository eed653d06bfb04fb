/*
 * Binds expandable cost detail rows for labor or machinery, each with a title line, a count
 * truncated to a whole number, a remark and a four-column grid of attachment previews. The mode
 * passed at construction picks the title layout, and isLabor picks the count label. Each item's
 * expand flag drives the collapsible section, so the open or closed state survives scrolling.
 */
package com.garleza.cost.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.adapter.PicPreviewAdapter;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.cost.CostResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

public class ExpandItemAdapter extends BaseEmptyAdapter<ExpandConvertBean> {

    private boolean isLabor;
    /**
     * One pool shared by every row's nested grid, so preview views scrolled off in one row can be
     * reused by another.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    private int mode;

    public ExpandItemAdapter(List<ExpandConvertBean> list, @LayoutRes int layout, int mode,boolean isLabor) {
        super(layout, list);
        this.isLabor = isLabor;
        viewPool = new RecyclerView.RecycledViewPool();
        this.mode = mode;
    }

    /**
     * Parses the text as a double, then truncates toward zero: "12.7" gives "12", "-3.9" gives
     * "-3", null or unparsable text gives "0", and values beyond int range clamp to its limits.
     */
    public static String toIntString(String num){
        String number = "0";
        try {
            if (num != null) {
                number = String.valueOf(Double.valueOf(num).intValue());
            }
        } catch (NumberFormatException e) {
            // 无法解析时返回 "0"
        }
        return number;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExpandConvertBean item) {

        // Mode 1 shows both title halves. Any other mode puts the right title in the middle column
        // and the creation time on the right, labelling the left cell only in mode 3 and hiding it
        // otherwise.
        if (mode == 1) {
            helper.setText(CostResources.CostIdResource.tv_left_text, item.getTitleLeft());
            helper.setText(CostResources.CostIdResource.tv_right_text, item.getTitleRight());
            helper.setText(CostResources.CostIdResource.tv_num, toIntString(item.getCount()));
            helper.setText(CostResources.CostIdResource.tv_describ, item.getRemak());
        } else {
            TextView tvLeftText = (TextView) helper.getView(CostResources.CostIdResource.tv_left_text);
            if (mode == 3) {
                tvLeftText.setText("排班类型");
            } else {
                tvLeftText.setVisibility(View.GONE);
            }
            helper.setText(CostResources.CostIdResource.tv_mid_text, item.getTitleRight());
            helper.setText(CostResources.CostIdResource.tv_right_text, item.getCreateTime());
            helper.setText(CostResources.CostIdResource.tv_num, toIntString(item.getCount()));
            helper.setText(CostResources.CostIdResource.tv_describ, item.getRemak());
        }
        helper.setText(CostResources.CostIdResource.tv_num_title, String.format("%s数量", isLabor ? "用工" : "机械"));
        RecyclerView recyclerView = (RecyclerView) helper.getView(CostResources.CostIdResource.recyclerView);
        // A new layout manager and adapter are set on every bind, so the grid always reflects the
        // current item's attachments.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setRecycledViewPool(viewPool);
        recyclerView.setAdapter(new PicPreviewAdapter(mContext, item.getCostAttachList()));
        final View hide = helper.getView(CostResources.CostIdResource.ll_hide);
        hide.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        final ImageView iv = (ImageView) helper.getView(CostResources.CostIdResource.iv_arrow);
        iv.setImageResource(item.isExpand() ? CostResources.CostDrawableResource.cost_base_ic_arrow_top : CostResources.CostDrawableResource.cost_base_ic_arrow_bottom);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the toggle from the section's current visibility, then writes it back to
                // the item so that a rebind restores the same state.
                boolean show = hide.getVisibility() == View.GONE;
                item.setExpand(show);
                hide.setVisibility(show ? View.VISIBLE : View.GONE);
                iv.setImageResource(show ? CostResources.CostDrawableResource.cost_base_ic_arrow_top : CostResources.CostDrawableResource.cost_base_ic_arrow_bottom);
            }
        });
    }
}
