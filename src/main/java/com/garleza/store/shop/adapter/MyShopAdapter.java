/*
 * Binds each GoodsAuditInfo to a row of the user's goods list, and shows an empty-state text and
 * icon when the list is empty. A row shows the image, title, publish time with status icons, view
 * count and state name. It also shows a pay or reason link for states 0 and 2. It registers child
 * clicks on four views, which the hosting screen handles.
 */
package com.garleza.store.shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 *Desc     我的商品adapter
 */
public class MyShopAdapter extends BaseEmptyAdapter<GoodsAuditInfo> {
    public MyShopAdapter() {
        // Every row is inflated from store_item_my_store.
        super(StoreResourceIds.layout.store_item_my_store);

        setEmptyTextAndIcon("\n你还未发布任何信息哦！", StoreResourceIds.drawable.store_ic_my_shop_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAuditInfo item) {
        ImageView imgPhoto = (ImageView) helper.getView(StoreResourceIds.id.iv_goods_img);

        // Types 51 and 52 show no image. Visibility is set in both branches because recycled rows
        // may carry the previous row's setting.
        if (item.skipType == 51 || item.skipType == 52) {
            imgPhoto.setVisibility(View.GONE);
        } else {
            imgPhoto.setVisibility(View.VISIBLE);
            GlideUtils.loadImageCenterCrop(item.imgUrl, imgPhoto);
        }

        helper.setText(StoreResourceIds.id.tv_goods_name, item.goodsTitle);
        //设置空闲忙碌状态 1=忙碌,0=空闲
        StyledTextBuilder builder = new StyledTextBuilder(String.format("发布于：%s  ", item.createTime));
        // The idle or busy icon appears only for types 20 and 30, and only when workState is 0 or
        // 1.
        if (item.skipType == 20 || item.skipType == 30) {
            if (item.workState == 0) {
                builder.appendImage(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_idle_flag)));
            } else if (item.workState == 1) {
                builder.appendImage(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_busy_flag)));
            }
        }
        //点亮
        if (item.lightFlag == 1) {
            builder.appendImage(" ", new CenteredImageSpan(ViewUtils.getDrawableById(StoreResourceIds.drawable.store_ic_lighten)));
        }
        helper.setText(StoreResourceIds.id.tv_publish_date, builder);
        helper.setText(StoreResourceIds.id.tv_browse_number, String.format("浏览：%s", item.readTimes));
        TextView tvPublishInfo = (TextView) helper.getView(StoreResourceIds.id.tv_publish_state);

        // The state name is always shown, followed by an ellipsis and spaces.
        tvPublishInfo.setText(item.stateName + "...   ");
        TextView tvPay = (TextView) helper.getView(StoreResourceIds.id.tv_pay);

        // Text is set only for states 2 and 0. Other states hide the view further down, so
        // leftover text from a recycled row is never visible.
        if (item.state == 2) {
            tvPay.setText("详细原因");
        } else if (item.state == 0) {
            tvPay.setText("立即支付");
        }

        boolean showPay = item.state == 2 || item.state == 0;
        if (showPay) {
            // setFlags replaces all paint flags, anti-aliasing included, so anti-aliasing has to
            // be switched back on after it.
            tvPay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvPay.getPaint().setAntiAlias(true);
        }
        ViewUtils.setViewVisibility(tvPay, showPay ? View.VISIBLE : View.GONE);

        // Each of the four child views is registered on every row, so their clicks reach the
        // listener that the hosting screen set.
        helper.addOnClickListener(StoreResourceIds.id.tv_pay);
        helper.addOnClickListener(StoreResourceIds.id.tv_light);
        helper.addOnClickListener(StoreResourceIds.id.tv_manager);
        helper.addOnClickListener(StoreResourceIds.id.view_click);

    }
}
