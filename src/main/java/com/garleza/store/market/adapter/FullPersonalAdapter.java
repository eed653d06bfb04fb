/*
 * Binds FullPersonalInfo records to store_item_full_personal rows, and opens the talent-market
 * screen for a tapped row. The constructor makes the adapter its own click listener. convert loads
 * a round avatar, builds the name and info lines by string concatenation, and toggles the
 * highlight icon from lightFlag.
 */
package com.garleza.store.market.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.R;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.market.model.FullPersonalInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class FullPersonalAdapter extends BaseEmptyAdapter<FullPersonalInfo> implements BaseQuickAdapter.OnItemClickListener {
    public FullPersonalAdapter() {
        super(R.layout.store_item_full_personal);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullPersonalInfo item) {
        GlideUtils.loadCircleTextAvatar(helper.itemView.getContext(), item.headIcon, item.userName, (ImageView) helper.getView(R.id.iv_header));
        // String concatenation prints a null field as the text null. For example, userName U,
        // jobPositionName Cook and a null subJobPositionName show as U（Cook/null）.
        helper.setText(R.id.tv_name, item.userName+"（"+item.jobPositionName+"/"+item.subJobPositionName+"）");
        // Both branches call setVisible, so a recycled row never keeps the previous item's state. Only
        // lightFlag 1 takes the true branch.
        if (item.lightFlag == 1) {
            helper.setVisible(R.id.iv_light, true);
        }else{
            helper.setVisible(R.id.iv_light, false);
        }
        // workExpType is a string with 年 appended, so "3" shows as 3年. age is an int, so 25 shows
        // as 25岁.
        helper.setText(R.id.tv_info, item.districtName+" | 期望薪资："+item.salary)
                .setText(R.id.tv_age, item.age+"岁")
                .setText(R.id.tv_edutype_name, item.eduTypeName)
                .setText(R.id.tv_workexptype, item.workExpType+"年");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FullPersonalInfo fullPersonalInfo = getItem(position);
        // The tapped item's skipType and keyId are passed to the talent-market screen as they are.
        StoreTalentMarketActivity.startActivity(mContext,fullPersonalInfo.skipType,fullPersonalInfo.keyId);
    }
}
