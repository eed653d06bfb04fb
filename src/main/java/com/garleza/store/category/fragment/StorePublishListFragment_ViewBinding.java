/*
 * Binds StorePublishListFragment's RecyclerView and title bar from the root view by resource id,
 * and fails when either is missing or has another type. unbind nulls both fields and the target,
 * so a repeated call throws IllegalStateException.
 */
package com.garleza.store.category.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;
import com.garleza.ui.views.TitleView;

public class StorePublishListFragment_ViewBinding implements Unbinder {
    private StorePublishListFragment target;

    @UiThread
    public StorePublishListFragment_ViewBinding(StorePublishListFragment target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, StoreResourceIds.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, StoreResourceIds.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePublishListFragment target = this.target;
        // Target is already null after a first unbind, so this catches a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTitleView = null;
    }
}
