/*
 * Renders each rule category row with its name and count, then picks a count colour and icon by
 * exact match on the category name. Eight names have their own branch, and every other name falls
 * back to the other-rules colour and icon.
 */
package com.garleza.sharedoc.orgrules.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.orgrules.bean.RuleTypeBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class RuleTypeAdapter extends BaseEmptyAdapter<RuleTypeBean> {
    public RuleTypeAdapter(@LayoutRes int layoutResId) {
        super(layoutResId, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleTypeBean item) {
        helper.setText(R.id.tv_item_title, item.getTypeName());
        helper.setText(R.id.tv_item_num, item.getNum());
        // getTypeName must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getTypeName()) {
            // The first six branches pair each category's own colour with its own icon.
            case "员工守则":
                // Each branch sets both the count colour and the icon, so a recycled row never
                // keeps the previous row's values.
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_employee));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_employee);
                break;
            case "业务制度":
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_business));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_business);
                break;
            case "财务制度":
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_finance));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_finance);
                break;
            case "行政制度":
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_administrative));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_administrative);
                break;
            case "生产制度":
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_production));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_production);
                break;
            case "其他制度":
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_other));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_other);
                break;
            // Matching is exact and case-sensitive, so a name with extra spaces lands in default.
            case "行业法律法规":
                // This law category shares the administrative colour but has its own icon.
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_administrative));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_businessstandrad);
                break;
            case "地方性法规":
                // Likewise, this category borrows the production colour with a distinct icon.
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_production));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_spacestandard);
                break;
            default:
                helper.setTextColor(R.id.tv_item_num, mContext.getResources().getColor(R.color.rules_type_other));
                helper.setImageResource(R.id.iv_item_img, R.drawable.doc_ico_other);
                break;

        }
    }
}
