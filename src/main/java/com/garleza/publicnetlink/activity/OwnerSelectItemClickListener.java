package com.garleza.publicnetlink.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click handler that passes the adapter, view and position unchanged to
 * OwnerSelectActivity.onTypeClick for the activity it was created with.
 */
final class OwnerSelectItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final OwnerSelectActivity activity;

    private OwnerSelectItemClickListener(OwnerSelectActivity ownerSelectActivity) {
        this.activity = ownerSelectActivity;
    }

    public static BaseQuickAdapter.OnItemClickListener create(OwnerSelectActivity ownerSelectActivity) {
        return new OwnerSelectItemClickListener(ownerSelectActivity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        this.activity.onTypeClick(adapter, view, i);
    }
}
