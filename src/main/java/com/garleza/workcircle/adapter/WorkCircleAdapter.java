/*
 * Binds WorkRecord rows into one of four item layouts. getDefItemViewType returns the layout
 * resource id itself as the view type, so the view type and the layout id are the same number.
 * convert first fills the shared header fields (user, state, time, avatar) and then the fields
 * that belong to that layout.
 */
package com.garleza.workcircle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.internal.LinkedTreeMap;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.SpanBuilders;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.workcircle.R;
import com.garleza.workcircle.model.bean.WorkRecord;

/**
 * Picks each row's item layout from the first record's type and that row's menu name.
 */
public class WorkCircleAdapter extends BaseEmptyAdapter<WorkRecord> {

    public WorkCircleAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id from getDefItemViewType, which createBaseViewHolder inflates
        // for the row.
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The view type is the layout chosen from the first record's type (the presenter tags
        // only record 0 with the page's menu id) and this row's menu name.
        WorkRecord workRecord = mData.get(position);
        int layoutId;
        // Reading record 0 works because this is only called for positions inside the list, so the
        // list is never empty here.
        long type = mData.get(0).type;
        // The attendance layout needs both type 2010100 and this row's menu name matching the
        // attendance string; a record with type 2010100 and any other menu name falls through to
        // the normal layout.
        if (type == 2010100 && TextUtils.equals(workRecord.menuName, StringUtils.getStringRes(R.string.workcircle_attendance))) {
            layoutId = R.layout.workcircle_item_attendance;
        } else if (type == 2040000) {
            layoutId = R.layout.workcircle_item_reimbursable;
        } else if (type == 3020000) {
            layoutId = R.layout.workcircle_item_control_cost;
        } else {
            layoutId = R.layout.workcircle_item_normal;
        }
        return layoutId;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecord workRecord) {
        helper.setText(R.id.tv_name, workRecord.createUser);
        String dataState = workRecord.dataState;
        // When dataState is null or empty, the state label shows the menu name instead.
        helper.setText(R.id.tv_state, TextUtils.isEmpty(dataState) ? workRecord.menuName : dataState);
        helper.setText(R.id.tv_time, DateUtil.formatTime(workRecord.createTime));
        ImageView ivHeader = helper.getView(R.id.iv_header);
        Context context = helper.itemView.getContext();
        GlideUtils.loadCircleAvatar(context, workRecord.createUserIcon, ivHeader);
        // Branching uses the first record's type and this row's menu name, as
        // getDefItemViewType does, so that it matches the layout built for the row.
        long type = mData.get(0).type;
        if (type == 2010100 && TextUtils.equals(workRecord.menuName, StringUtils.getStringRes(R.string.workcircle_attendance))) {
            ImageView ivUploadImg = helper.getView(R.id.iv_attendance_upload_img);
            GlideUtils.loadImage(context, workRecord.fileUrl, ivUploadImg);
            helper.setText(R.id.tv_location, workRecord.dataDesc);
        } else if (type == 2040000) {
            helper.setText(R.id.tv_content, workRecord.dataDesc);
            TextView tvReimbursableAmount = helper.getView(R.id.tv_reimbursable_amount);
            // The label is drawn at size 14 in grey, followed by the formatted amount and the
            // currency unit at size 15 in blue.
            CharSequence reimbursableAmount = SpanBuilders.newBuilder(StringUtils.getStringRes(R.string.workcircle_reimbursable_amount))
                    .setAbsoluteSize(14)
                    .setForegroundColor(Color.parseColor("#404040"))
                    .append(NumberUtil.formatAmountLegacy(workRecord.dataStr1) + StringUtils.getStringRes(R.string.workcircle_silver_dollar))
                    .setAbsoluteSize(15)
                    .setForegroundColor(Color.parseColor("#43b6d7"))
                    .build();
            tvReimbursableAmount.setText(reimbursableAmount);

        } else if (type == 3020000) {
            // dataStr2 is an untyped Object and is parsed into a map here. When that gives null
            // the two cost text views are left unset, while the image below is still loaded.
            LinkedTreeMap map = GsonUtils.fromJsonObject(workRecord.dataStr2, LinkedTreeMap.class);
            if (map != null) {
                // The content is the map's type plus four spaces in grey, then name and count
                // joined in yellow. A missing key becomes the text "null" through string
                // concatenation.
                StyledTextBuilder styledTextBuilder = new StyledTextBuilder(map.get("type") + "    ", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)))
                        .appendWithSpan(map.get("name") + "" + map.get("count"), new ForegroundColorSpan(ViewUtils.getColorById(R.color.yellow)));
                ((TextView) helper.getView(R.id.tv_cost_content)).setText(styledTextBuilder);
                ((TextView) helper.getView(R.id.tv_cost_title)).setText(StringUtils.objectToString(map.get("project") + ""));
            }
            // For cost rows dataStr1 is used as the image address, while reimbursable rows format
            // the same field as an amount.
            GlideUtils.loadImage(context, workRecord.dataStr1, (ImageView) helper.getView(R.id.iv_cost));
        } else {
            // Normal rows show dataDesc through objectToString.
            helper.setText(R.id.tv_content, StringUtils.objectToString(workRecord.dataDesc));
        }

    }
}
