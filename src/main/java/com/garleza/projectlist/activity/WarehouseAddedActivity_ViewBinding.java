/*
 * Binds WarehouseAddedActivity's fields to views in the inflated layout and routes clicks on the
 * keeper row and the submit button to principalClick and submitClick. Those two views are also
 * held here so unbind can remove their listeners before dropping them. unbind clears every
 * activity field set here and throws if called a second time.
 */
package com.garleza.projectlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class WarehouseAddedActivity_ViewBinding implements Unbinder {

    private WarehouseAddedActivity target;

    private View keeperView;
    private View submitView;

    @UiThread
    public WarehouseAddedActivity_ViewBinding(WarehouseAddedActivity target, View view) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllWarehouseName = Utils.findRequiredViewAsType(view, R.id.tll_warehouse_name, "field 'mTllWarehouseName'", TableLinearLayout.class);

        // The keeper row needs both the raw view for its listener and a typed field, hence
        // findRequiredView followed by castView.
        View view2 = Utils.findRequiredView(view, R.id.tll_warehouse_keeper, "field 'mTllWarehouseKeeper' and method 'principalClick'");
        target.mTllWarehouseKeeper = Utils.castView(view2, R.id.tll_warehouse_keeper, "field 'mTllWarehouseKeeper'", TableLinearLayout.class);
        keeperView = view2;
        // Debouncing drops repeated clicks until the main thread has handled the first, so a quick
        // double tap opens the chooser once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.principalClick();
            }
        });
        target.mTllWarehouseAddress = Utils.findRequiredViewAsType(view, R.id.tll_warehouse_address, "field 'mTllWarehouseAddress'", TableLinearLayout.class);

        view2 = Utils.findRequiredView(view, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view2, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view2;
        // The same debounce on submit means a fast double tap calls submitClick once rather than
        // saving twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WarehouseAddedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.mTitleView = null;
        target.mTllWarehouseName = null;
        target.mTllWarehouseKeeper = null;
        target.mTllWarehouseAddress = null;
        target.mTvSubmit = null;

        // Removing the listeners drops the references they hold to the activity.
        keeperView.setOnClickListener(null);
        keeperView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
