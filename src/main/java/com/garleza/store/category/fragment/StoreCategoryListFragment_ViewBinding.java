/*
 * Binds StoreCategoryListFragment's title bar and category RecyclerView from the given root view
 * by resource id, and fails when either view is missing or has another type. unbind clears both
 * fields and the stored target, so a second call throws IllegalStateException.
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

public class StoreCategoryListFragment_ViewBinding implements Unbinder {
    private StoreCategoryListFragment target;

    @UiThread
    public StoreCategoryListFragment_ViewBinding(StoreCategoryListFragment target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, StoreResourceIds.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRvCategoryList = Utils.findRequiredViewAsType(source, StoreResourceIds.id.rv_category_list, "field 'mRvCategoryList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCategoryListFragment target = this.target;
        // Target is already null after a first unbind, so this catches a repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRvCategoryList = null;
    }
}
