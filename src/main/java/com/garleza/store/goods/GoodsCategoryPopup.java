/*
 * Shows a full-screen drop-down popup holding a two-column grid of category names under a title,
 * and reports which cell was tapped. Callers register a CategorySelectListener, then call show
 * with an anchor, a title and the category list; each show call replaces the grid's data. A tap on
 * a cell closes the popup and passes the cell's index in the most recent list to the listener,
 * while a tap on the title only closes it.
 */
package com.garleza.store.goods;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.R;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.BasePopupWindow;

import java.util.List;

public class GoodsCategoryPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
  private CategoryAdapter adapter;
  private final RecyclerView categoryList;
  private TextView titleView;
  private CategorySelectListener listener;

  public GoodsCategoryPopup(Activity context) {
    super(View.inflate(context, R.layout.store_ppw_category_list, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    // The no-argument ColorDrawable is fully transparent, so only the inflated layout is visible.
    setBackgroundDrawable(new ColorDrawable());
    setOutsideTouchable(true);
    View contentView = getContentView();
    titleView = contentView.findViewById(R.id.tv_category_title);
    categoryList = contentView.findViewById(R.id.rv_category_list);
    categoryList.setHasFixedSize(true);
    // Two columns: a list of five categories fills three rows, the last holding one cell.
    categoryList.setLayoutManager(new GridLayoutManager(context, 2));
    contentView.findViewById(R.id.tv_category_title).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Without a listener the tap is ignored and the popup stays open, so register one before
    // calling show.
    if (null != listener) {
      dismiss();
      listener.onItemSelected(position);
    }
  }

  public void show(View anchor, String title, List<StoreCategoryBean> categoryBeans) {
    super.showAsDropDown(anchor);
    titleView.setText(title);
    // The adapter is built and attached on the first show only; later calls reuse it and only swap
    // the data.
    if (null == adapter) {
      adapter = new CategoryAdapter();
      adapter.setOnItemClickListener(this);
      categoryList.setAdapter(adapter);
    }
    adapter.setNewData(categoryBeans);
  }

  public void setOnCategorySelectListener(CategorySelectListener listener) {
    this.listener = listener;
  }

  private static class CategoryAdapter extends BaseEmptyAdapter<StoreCategoryBean> {

    public CategoryAdapter() {
      super(R.layout.store_item_category_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCategoryBean item) {
      ((TextView) helper.getView(R.id.tv_category_name)).setText(item.categoryName);
    }
  }

  public interface CategorySelectListener {

    void onItemSelected(int postion);
  }
}
