/*
 * Binds the title, list and submit button of the time-correction activity to views found in the
 * given root by their IDs, and fails if any of them is missing. unbind clears those three fields
 * and the stored target; a second call throws IllegalStateException.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

public class ArtificialTimeUpdateActivity_ViewBinding implements Unbinder {
    private ArtificialTimeUpdateActivity target;

    @UiThread
    public ArtificialTimeUpdateActivity_ViewBinding(ArtificialTimeUpdateActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tTvSubmit = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_submit, "field 'tTvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtificialTimeUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mRecyclerView = null;
        target.tTvSubmit = null;
    }
}
