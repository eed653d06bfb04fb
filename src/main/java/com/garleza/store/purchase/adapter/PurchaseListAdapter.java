/*
 * Lists purchase items with a white empty state and fills each row's title, city and end time from
 * a GoodsListBean. The adapter is also its own item click listener and opens
 * StorePurchaseDetailActivity with the tapped item's goodsId.
 */
package com.garleza.store.purchase.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.purchase.activity.StorePurchaseDetailActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

public class PurchaseListAdapter extends BaseEmptyAdapter<GoodsListBean> implements BaseQuickAdapter.OnItemClickListener {

    public PurchaseListAdapter() {
        super(R.layout.store_item_purchase_list);
        setEmptyBackgroundColor(Color.WHITE);
        setEmptyTextAndIcon("\n暂无发布内容", R.mipmap.store_ic_goods_list_empty);
        // Registering itself here means every row tap goes to onItemClick below.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsListBean item) {
        StyledTextBuilder builder = new StyledTextBuilder(item.goodsTitle);
        // As on the detail screen, a lightFlag of 1 adds a space whose image span shows the lit
        // icon after the title.
        if (item.lightFlag == 1) {
            builder.appendWithSpans(" ", new CenteredImageSpan(ViewUtils.getDrawableById(R.mipmap.store_ic_ighten)));
        }
        holder.setText(R.id.tv_name, builder);

        holder.setText(R.id.tv_location, item.cityName);
        holder.setText(R.id.tv_time, item.endFlagTime);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GoodsListBean detailBean = getItem(position);
        Context context = view.getContext();
        // Returns without starting anything if the row has no context. Only goodsId is passed, so
        // the detail screen opens without the browse count filled in.
        if (context == null) return;
        Intent intent = new Intent(context, StorePurchaseDetailActivity.class);
        intent.putExtra("goodsId", detailBean.goodsId);
        context.startActivity(intent);
    }
}
