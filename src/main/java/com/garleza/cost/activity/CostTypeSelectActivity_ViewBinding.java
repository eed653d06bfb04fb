/*
 * Connects a CostTypeSelectActivity to its layout. The constructor finds the title view and the
 * list by id in source and stores them in the activity, failing if either is missing. unbind
 * clears both fields and releases the activity, and it throws if the bindings were already
 * cleared.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

public class CostTypeSelectActivity_ViewBinding implements Unbinder {
    private CostTypeSelectActivity target;

    @UiThread
    public CostTypeSelectActivity_ViewBinding(CostTypeSelectActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostTypeSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecycler = null;
    }
}
