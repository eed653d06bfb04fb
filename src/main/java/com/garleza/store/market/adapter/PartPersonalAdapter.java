/*
 * Binds PartPersonalInfo records to store_item_part_personal rows, and opens the talent-market
 * screen for the tapped row with its skipType and keyId. The constructor registers the adapter as
 * its own click listener. convert loads a text avatar, writes the name, info, age, education and
 * sex lines, and toggles the highlight icon from lightFlag.
 */
package com.garleza.store.market.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.R;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.market.model.PartPersonalInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class PartPersonalAdapter extends BaseEmptyAdapter<PartPersonalInfo> implements BaseQuickAdapter.OnItemClickListener {
    public PartPersonalAdapter() {
        super(R.layout.store_item_part_personal);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartPersonalInfo item) {
        GlideUtils.loadTextAvatar(helper.itemView.getContext(), item.headIcon, item.userName, (ImageView) helper.getView(R.id.iv_header));
        // Only the job position goes in the brackets, so userName U and jobPositionName Cook give
        // U（Cook）. A null field prints as null.
        helper.setText(R.id.tv_name, item.userName+"（"+item.jobPositionName+"）");
        // Both branches call setVisible, so a recycled row cannot keep stale state from an earlier item.
        if (item.lightFlag == 1) {
            helper.setVisible(R.id.iv_light, true);
        }else{
            helper.setVisible(R.id.iv_light, false);
        }
        // districtName and salary are joined around a fixed 期望薪资 label. For example, A and 3000
        // give A | 期望薪资：3000.
        helper.setText(R.id.tv_info, item.districtName+" | 期望薪资："+item.salary)
                .setText(R.id.tv_age, item.age+"岁")
                .setText(R.id.tv_edutypename, item.eduTypeName)
                .setText(R.id.tv_sexname, item.sexName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartPersonalInfo partPersonalInfo = getItem(position);
        StoreTalentMarketActivity.startActivity(mContext,partPersonalInfo.skipType,partPersonalInfo.keyId);
    }
}
