/*
 * Renders each instant pricing item in one row layout: the target, the state name coloured by
 * state code, the applied and final prices with labels, and the creator with the creation time.
 */
package com.garleza.makeprice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceResources;
import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PriceItemAdapter extends BaseEmptyAdapter<PriceInstantBean> {

    public PriceItemAdapter() {
        super(PriceResources.layout.price_item_new_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceInstantBean item) {
        // The state colour comes from getApprovalStateText. Labels are joined by string
        // concatenation, so a null price shows as "null".
        helper.setText(PriceResources.id.tv_title, item.priceTaraget)
                .setText(PriceResources.id.tv_state, item.stateName)
                .setTextColor(PriceResources.id.tv_state, getApprovalStateText(item.state))
                .setText(PriceResources.id.tv_price, "申请价格：" + item.applyPrice)
                .setText(PriceResources.id.tv_last_price, "最终定价：" + item.finalPrice)
                .setText(PriceResources.id.tv_content, item.createUser + " " + item.createTime);
    }

    /**
     * Maps a state code to a colour, not to text: 1 gives wait, 2 gives the cancel colour, 3 gives
     * pass, and any other code gives refuse. For example, state 0 or 5 shows in the refuse colour.
     */
    private int getApprovalStateText(int approvalState) {
        int tvColor;
        if (approvalState == 1) {
            //审核中
            tvColor = ViewUtils.getColorById(PriceResources.color.ui_approval_wait);
        } else if (approvalState == 2) {
            tvColor = ViewUtils.getColorById(PriceResources.color.color_cancle);
        } else if (approvalState == 3) {
            //审核通过
            tvColor = ViewUtils.getColorById(PriceResources.color.ui_approval_pass);
        } else {
            //审核拒绝
            tvColor = ViewUtils.getColorById(PriceResources.color.ui_approval_refuse);
        }
        return tvColor;
    }
}
