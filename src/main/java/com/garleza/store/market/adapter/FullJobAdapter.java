/*
 * Binds FullJobInfo records to store_item_full_job rows in a list, and opens the talent-market
 * screen when a row is tapped. The constructor registers the adapter as its own item-click
 * listener, so taps reach onItemClick without outside wiring. convert fills each recycled row from
 * one item.
 */
package com.garleza.store.market.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.market.StoreTalentMarketActivity;
import com.garleza.store.market.model.FullJobInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class FullJobAdapter extends BaseEmptyAdapter<FullJobInfo> implements BaseQuickAdapter.OnItemClickListener {
    public FullJobAdapter() {
        super(R.layout.store_item_full_job);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullJobInfo item) {
        helper.setText(R.id.tv_title, item.goodsTitle)
                .setText(R.id.tv_time, item.createTime)
                .setText(R.id.tv_price, item.salary);

        TextView textView = (TextView) helper.getView(R.id.tv_company_name);
        Drawable rightDrawable = null;
        // Only lightFlag 1 picks the icon. Otherwise rightDrawable stays null, so the call below
        // also clears an icon that a recycled row showed for an earlier item.
        if (item.lightFlag == 1) {
            rightDrawable = ViewUtils.getDrawableById(R.mipmap.store_ic_ighten);
        }
        textView.setCompoundDrawables(null, null, rightDrawable, null);
        textView.setText(item.companyName);

        helper.setText(R.id.tv_district_name, item.districtName)
                .setText(R.id.tv_edutype_name, item.eduTypeName)
                .setText(R.id.tv_work_exptype_name, item.workExpTypeName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FullJobInfo fullJobInfo = getItem(position);
        // The tapped item's skipType and keyId are passed on unchanged.
        StoreTalentMarketActivity.startActivity(mContext,fullJobInfo.skipType,fullJobInfo.keyId);
    }
}
