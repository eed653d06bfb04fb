/*
 * Renders a shop's goods entries with an optional image, an abbreviated title, the creation time
 * and the read count, with the time and the count each shown after a fixed label.
 */
package com.garleza.store.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.shop.bean.GoodsAuditInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ShopDetailAdapter extends BaseEmptyAdapter<GoodsAuditInfo> {

  public ShopDetailAdapter() {
    super(R.layout.store_item_shop_detail);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsAuditInfo item) {
    ImageView goodsImgView = helper.getView(R.id.iv_goods_img);
    // Six skipType values (41 to 44, 51 and 52) hide the image; every other value loads imgUrl.
    if (item.skipType == 51 || item.skipType == 52 || item.skipType == 41 || item.skipType == 42 || item.skipType == 43 || item.skipType == 44) {
      goodsImgView.setVisibility(View.GONE);
    } else {
      // Set back to visible because a recycled row may have been hidden.
      goodsImgView.setVisibility(View.VISIBLE);
      GlideUtils.loadImageCenterCrop(item.imgUrl, goodsImgView);
    }
    ((TextView) helper.getView(R.id.tv_goods_name)).setText(MaskUtil.abbreviate(item.goodsTitle));
    helper.setText(R.id.tv_time, "发布于：" + item.createTime);
    helper.setText(R.id.tv_see, "浏览：" + item.readTimes);
  }
}
