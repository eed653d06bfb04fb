/*
 * Connects LeaveTypeActivity's title and list fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.garleza.chcekwork.leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;
import com.garleza.ui.views.TitleView;

public class LeaveTypeActivity_ViewBinding implements Unbinder {
    private LeaveTypeActivity target;

    @UiThread
    public LeaveTypeActivity_ViewBinding(LeaveTypeActivity target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has another type, and the message names the
        // field.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveTypeActivity target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecyclerView = null;
    }
}
