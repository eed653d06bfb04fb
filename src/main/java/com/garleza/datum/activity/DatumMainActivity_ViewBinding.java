/*
 * Butter Knife binder for the main menu. It finds each of the four menu views and gives each its
 * own debouncing listener, which forwards the clicked view to onViewClicked so that the activity
 * can branch on its id.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;

public class DatumMainActivity_ViewBinding implements Unbinder {
    private DatumMainActivity target;

    /**
     * Each view is kept in its own field so that unbind can detach its listener.
     */
    private View dataBankView;

    private View dealWithView;

    private View dataCarView;

    private View receiveView;

    @UiThread
    public DatumMainActivity_ViewBinding(final DatumMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, so all four views must
        // exist.
        view = Utils.findRequiredView(source, R.id.tv_data_bank, "method 'onViewClicked'");
        dataBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged because onViewClicked picks the
                // screen from its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_deal_with, "method 'onViewClicked'");
        dealWithView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_data_car, "method 'onViewClicked'");
        dataCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receive, "method 'onViewClicked'");
        receiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing the target first means that a second unbind throws instead of running again.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is set to null so that none keeps a reference to the activity.
        dataBankView.setOnClickListener(null);
        dataBankView = null;
        dealWithView.setOnClickListener(null);
        dealWithView = null;
        dataCarView.setOnClickListener(null);
        dataCarView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
    }
}
