/*
 * Renders published goods as rows with an image, title, flag text and location, and opens a
 * listing's detail screen when its row is tapped. The adapter registers itself as its own click
 * listener in the constructor, and shows a white empty state with text and an icon when there are
 * no rows.
 */
package com.garleza.store.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class GoodsListAdapter extends BaseEmptyAdapter<GoodsListBean> implements BaseQuickAdapter.OnItemClickListener {

  public GoodsListAdapter() {
    super(R.layout.store_item_goods_list);
    // Both setters come from BaseEmptyAdapter; setEmptyTextAndIcon takes the empty-state text and
    // image.
    setEmptyBackgroundColor(Color.WHITE);
    setEmptyTextAndIcon("\n暂无发布内容", R.mipmap.store_ic_goods_list_empty);
    setOnItemClickListener(this);
  }

  @Override
  protected void convert(BaseViewHolder helper, GoodsListBean item) {
    GlideUtils.loadImageCenterCrop(item.imgUrl, (ImageView) helper.getView(R.id.iv_goods_img));
    ((TextView) helper.getView(R.id.tv_goods_name)).setText(item.goodsTitle);
    ((TextView) helper.getView(R.id.tv_flag)).setText(MaskUtil.buildFlagIcons(item.lightFlag, item.personAuthen, item.companyAuthen, item.workState, item.skipType));
    TextView locationView = helper.getView(R.id.tv_address);
    // Also hides the location when the city is the literal text "null", not only when it is empty.
    if (TextUtils.isEmpty(item.cityName) || TextUtils.isEmpty(item.districtName) || TextUtils.equals("null", item.cityName)) {
      locationView.setVisibility(View.GONE);
    } else {
      // Rows are recycled, so visibility is restored here after a hidden row is reused.
      locationView.setVisibility(View.VISIBLE);
      locationView.setText(String.format("%s|%s", item.cityName, item.districtName));
    }

  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GoodsListBean item = getItem(position);
    Context context = view.getContext();
    if (context != null) {
      // Passes the row's goodsId and skipType on to MaskUtil.openDetail, together with the fixed
      // arguments false and -1.
      MaskUtil.openDetail((Activity) context, item.goodsId, item.skipType, false, -1);
    }
  }
}
