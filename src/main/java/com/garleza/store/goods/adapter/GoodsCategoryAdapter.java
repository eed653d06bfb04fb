/*
 * Lists categories as rows and marks exactly one row, the one whose layout position equals
 * selectedPosition, with a transparent background and a left-side drawable; every other row gets a
 * light gray background and no drawable.
 */
package com.garleza.store.goods.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

public class GoodsCategoryAdapter extends BaseEmptyAdapter<StoreCategoryBean> {
  /**
   * Starts at 0, so the first row is highlighted before any selection is made.
   */
  private int selectedPosition;
  private final Drawable highlightDrawable = ViewUtils.getDrawableById(R.drawable.store_sp_blue_block);

  public GoodsCategoryAdapter(@Nullable List<StoreCategoryBean> data) {
    super(R.layout.store_item_goods_list_category, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, StoreCategoryBean item) {
    TextView textView = helper.getView(R.id.tv_category_name);
    textView.setText(item.categoryName);
    boolean select = selectedPosition == helper.getLayoutPosition();
    textView.setBackgroundColor(select ? Color.TRANSPARENT : Color.parseColor("#f5f5f5"));
    textView.setCompoundDrawables(select ? highlightDrawable : null, null, null, null);
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Every row is rebound because both the old and the new selected rows must change their look.
    notifyDataSetChanged();
  }
}
