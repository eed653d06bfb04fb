/*
 * Binds pricing record rows: the object, applicant, amount and explanation text, an approval state
 * coloured by code, and an unread marker. It also sets a margin above or below each row, chosen
 * once when the adapter is built.
 */
package com.garleza.makeprice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceResources;
import com.garleza.makeprice.bean.PriceReadStatusBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * <p>定价记录列表适配器</p>
 */

public class PriceRecordAdapter extends BaseEmptyAdapter<PriceReadStatusBean.ReadPageBean.ReadRecordBean> {

    //为true时设置上间距，否则设置下间距
    private boolean isFirstItem;
    //间距大小
    private final int itemMargin;


    /**
     * The flag is fixed for the adapter's lifetime and applies to every row, not only the first
     * one.
     */
    public PriceRecordAdapter(boolean isFirstItem) {
        super(PriceResources.layout.price_item_record_list);
        this.isFirstItem = isFirstItem;
        // 8dp is converted to pixels once here and reused for every row.
        itemMargin = DensityUtils.dp2px(8.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceReadStatusBean.ReadPageBean.ReadRecordBean item) {

        //获取LayoutParams并根据需要对标记进行设置
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Only one margin is set, and the other keeps its layout value. Because the flag never
        // changes, recycled rows stay consistent.
        if (isFirstItem) {
            layoutParams.topMargin = itemMargin;
        } else {
            layoutParams.bottomMargin = itemMargin;
        }

        helper.setText(PriceResources.id.tv_name, item.priceApprovalObj)
                .setText(PriceResources.id.tv_apply_person, "申请人：" + item.createUser)
                .setText(PriceResources.id.tv_price, "申请定价金额：" + item.priceApprovalAmount)
                .setText(PriceResources.id.tv_explain, "说明：" + item.priceInfluenceFactor);
        //设置审核状态
        TextView tvApprovalState = helper.getView(PriceResources.id.tv_approval_state);
        tvApprovalState.setText(item.approvalStateName);
        int approvalColorId;
        // Code 3 is pass and 4 is refuse; any other code, including unknown ones, uses the wait
        // colour.
        switch (item.approvalState) {
            case 3:
                approvalColorId = PriceResources.color.ui_approval_pass;
                break;
            case 4:
                approvalColorId = PriceResources.color.ui_approval_refuse;
                break;
            default:
                approvalColorId = PriceResources.color.ui_approval_wait;
                break;
        }
        // The unread marker set next is visible only when isRead is 0. INVISIBLE, unlike GONE,
        // keeps its space, so row layout does not shift.
        tvApprovalState.setTextColor(ViewUtils.getColorById(approvalColorId));

        //未读角标设置
        helper.getView(PriceResources.id.view_unread).setVisibility(item.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
