/*
 * Binds NurserySubmitActivity's title and list fields to views found by id in the root and sends
 * clicks on the submit view to submitClick through a debouncing listener. unbind clears the fields
 * and that listener, once only.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurserySubmitActivity_ViewBinding implements Unbinder {
    private NurserySubmitActivity target;

    @UiThread
    public NurserySubmitActivity_ViewBinding(NurserySubmitActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // The submit view has no field of its own, only the click handler; it is kept in view so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NurserySubmitActivity target = this.target;
        // A repeated unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecycler = null;
        // Removing the listener stops the view from referring back to the activity.
        view.setOnClickListener(null);
        view = null;
    }

    private View view;
}
