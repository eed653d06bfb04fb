/*
 * Looks up the title bar, stock list and add button of NurseryManagerInfoListActivity in a layout
 * root and assigns them to its fields; unbind releases them.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.nursery.NurseryResources;
import com.garleza.ui.views.TitleView;

public class NurseryManagerInfoListActivity_ViewBinding implements Unbinder {
    private NurseryManagerInfoListActivity target;

    @UiThread
    public NurseryManagerInfoListActivity_ViewBinding(NurseryManagerInfoListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, so a layout
        // missing any of these three views fails here.
        target.mTitleView = Utils.findRequiredViewAsType(source, NurseryResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, NurseryResources.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, NurseryResources.id.tv_add, "field 'mTvAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryManagerInfoListActivity target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecycler = null;
        target.mTvAdd = null;
    }
}
