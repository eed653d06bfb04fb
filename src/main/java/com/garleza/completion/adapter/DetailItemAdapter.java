/*
 * Renders each detail entry of a completion record as a row showing the submitter, the entry type
 * label and the time. Entries with attachments also show an image grid and its title. Type 4
 * entries are drawn as text-only lines with a darker color, wider spacing and different padding.
 */
package com.garleza.completion.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.bean.CompletionRecordDetail;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;

public class DetailItemAdapter extends BaseEmptyAdapter<CompletionRecordDetail.CompletionDetailItem> {


    public DetailItemAdapter() {
        super(R.layout.completion_item_detail, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletionRecordDetail.CompletionDetailItem item) {
        GridView gridView = helper.getView(R.id.gridview);
        View tvTitle = helper.getView(R.id.tv_title);
        // type 4 entries show no attachments
        boolean isTextOnly = item.detailType == 4;
        if (!isTextOnly) {
            // A new preview adapter is built on each bind. A text-only row's grid keeps whatever
            // adapter it had before but is hidden.
            ImagePreviewAdapter adapter = new ImagePreviewAdapter(helper.itemView.getContext(), item.detailAttach);
            gridView.setAdapter(adapter);
        }
        gridView.setVisibility(isTextOnly ? View.GONE : View.VISIBLE);
        tvTitle.setVisibility(isTextOnly ? View.GONE : View.VISIBLE);
        TextView tvSubmitName = helper.getView(R.id.tv_submit_name);
        // Text-only rows put five spaces before the time instead of two.
        tvSubmitName.setText(String.format("%s  %s%s%s", item.createUser, item.detailTypeMsg, isTextOnly ? "     " : "  ", DateUtil.formatDateTime(item.createTime)));
        tvSubmitName.setTextColor(ViewUtils.getColorById(isTextOnly ? R.color.ui_black_3f : R.color.ui_gray_9a));
        int padding= ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
        // Text-only rows get 12dp of padding above and below; other rows get 0dp above and 14dp
        // below.
        tvSubmitName.setPadding(padding, DensityUtils.dp2px(isTextOnly ? 12 : 0),padding, DensityUtils.dp2px(isTextOnly ?12:14));
    }
}
