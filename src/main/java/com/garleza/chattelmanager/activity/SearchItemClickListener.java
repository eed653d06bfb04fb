/*
 * Passes a BaseQuickAdapter item click straight to SearchActivity.onSearchItemClick with the
 * adapter, view and position unchanged, so the activity resolves which item was clicked itself.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final SearchActivity activity;

  private SearchItemClickListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static BaseQuickAdapter.OnItemClickListener create(SearchActivity activity) {
    return new SearchItemClickListener(activity);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    activity.onSearchItemClick(adapter, view, position);
  }
}
