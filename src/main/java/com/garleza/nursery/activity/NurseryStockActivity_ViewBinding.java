/*
 * Connects NurseryStockActivity's four view fields to views found by id in the given root and
 * sends clicks on the add button to addClick through a debouncing listener. unbind clears the
 * fields and that listener, and it may be called only once.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurseryStockActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a second unbind is
     * detected.
     */
    private NurseryStockActivity target;

    @UiThread
    public NurseryStockActivity_ViewBinding(NurseryStockActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // The add view is looked up once and serves both as the field and as the click target, so
        // it is also kept in view for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'addClick'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        this.view = view;
        // DebouncingOnClickListener ignores clicks that follow one another too closely, so a quick
        // double tap starts the add screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClick();
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryStockActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecycler = null;
        target.mTvAdd = null;
        target.mTvTip = null;
        // Removing the listener stops the view from referring back to the activity after
        // unbinding.
        view.setOnClickListener(null);
        view = null;
    }

    private View view;
}
