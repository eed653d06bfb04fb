package com.garleza.material.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards item clicks to MaterialSearchActivity with the adapter, view and position unchanged.
 */
final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MaterialSearchActivity activity;

    private SearchItemClickListener(MaterialSearchActivity activity) {
        this.activity = activity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MaterialSearchActivity activity) {
        return new SearchItemClickListener(activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onHistoryClick(adapter, view, position);
    }
}
