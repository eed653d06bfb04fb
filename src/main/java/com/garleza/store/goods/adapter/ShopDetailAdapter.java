package com.garleza.store.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.shop.bean.ShopGoodsBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class ShopDetailAdapter extends BaseEmptyAdapter<ShopGoodsBean> {

  public ShopDetailAdapter() {
    super(R.layout.store_item_shop_detail);
  }

  @Override
  protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
    ImageView goodsImgView = helper.getView(R.id.iv_goods_img);
    // These goods types show no image, so the row holds only text.
    if (item.goodsType == 51 || item.goodsType == 52 || item.goodsType == 41 || item.goodsType == 42 || item.goodsType == 43 || item.goodsType == 44) {
      goodsImgView.setVisibility(View.GONE);
    } else {
      goodsImgView.setVisibility(View.VISIBLE);
      GlideUtils.loadImageCenterCrop(item.imgUrl, goodsImgView);
    }
    ((TextView) helper.getView(R.id.tv_goods_name)).setText(MaskUtil.formatTitle(item.goodsTitle));
    // Publish time and view count are shown exactly as received, each behind a fixed label.
    helper.setText(R.id.tv_time, "发布于：" + item.publishTime);
    helper.setText(R.id.tv_see, "浏览：" + item.browseCount);
  }
}
