/*
 * Binds PartJobInfo records to store_item_part_job rows, and opens the talent-market screen for
 * the tapped row using that item's skipType and keyId. The adapter is its own item-click listener,
 * set in the constructor.
 */
package com.garleza.store.market.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.R;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.market.model.PartJobInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PartJobAdapter extends BaseEmptyAdapter<PartJobInfo> implements BaseQuickAdapter.OnItemClickListener {
    public PartJobAdapter() {
        super(R.layout.store_item_part_job);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartJobInfo item) {
        helper.setText(R.id.tv_title, item.goodsTitle)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_price, item.salary);
        // Both branches set visibility, so a recycled row never keeps the icon state of an earlier
        // item. Only lightFlag 1 shows the icon.
        if(item.lightFlag == 1){
            helper.setVisible(R.id.iv_light,true);
        }else{
            helper.setVisible(R.id.iv_light,false);
        }
        // jobRequirementNum is a string placed inside 招聘…人, so "5" shows as 招聘5人.
        helper.setText(R.id.tv_jobrequirementnum,"招聘"+item.jobRequirementNum+"人")
                .setText(R.id.tv_districtname,item.districtName)
                .setText(R.id.tv_paytypename,item.payTypeName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartJobInfo partJobInfo = getItem(position);
        StoreTalentMarketActivity.startActivity(mContext,partJobInfo.skipType,partJobInfo.keyId);
    }
}
