/*
 * Fills each order-list row with five text fields from an OrderSummary and colors the order-type
 * label by its numeric type. A null item leaves the row untouched.
 */
package com.garleza.my.companyapproval.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.my.MyResources.MyColors;
import com.garleza.my.MyResources.MyIds;
import com.garleza.my.companyapproval.bean.OrderSummary;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class OrderTypeAdapter extends BaseEmptyAdapter<OrderSummary> {

    public OrderTypeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderSummary item) {
        if (item != null){
            helper.setText(MyIds.tv_order_account, StringUtils.objectToString(item.sn));
            helper.setText(MyIds.tv_order_type, StringUtils.objectToString(item.orderTypeName));
            helper.setText(MyIds.tv_buy_type, StringUtils.objectToString(item.orderName));
            helper.setText(MyIds.tv_buy_time, StringUtils.objectToString(item.createTime));
            helper.setText(MyIds.tv_buy_state, StringUtils.objectToString(item.orderStateName));
            /**购买类型：1.首购 2.增购 3.续费*/
            switch (item.orderType){
                case 1:
                    helper.setTextColor(MyIds.tv_order_type, ViewUtils.getColorById(MyColors.color_xingou));
                    break;
                case 2:
                    helper.setTextColor(MyIds.tv_order_type, ViewUtils.getColorById(MyColors.color_zenggou));
                    break;
                case 3:
                    helper.setTextColor(MyIds.tv_order_type, ViewUtils.getColorById(MyColors.color_xufei));
                    break;
                case 4:
                    helper.setTextColor(MyIds.tv_order_type, Color.parseColor("#76B889"));
                    break;
            }
        }
    }
}
