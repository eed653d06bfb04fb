/*
 * Binds GiveBackActivity's fields to its layout and wires the submit button. The constructor looks
 * up six views by id with type checks. It then finds the submit view once and uses it both as the
 * mTvSubmit field and as the target of a debouncing listener that calls onViewClicked. unbind,
 * allowed only once, nulls every bound field and removes the submit listener.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class GiveBackActivity_ViewBinding implements Unbinder {
    private GiveBackActivity target;
    private View submitView;

    @UiThread
    public GiveBackActivity_ViewBinding(final GiveBackActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllCountGet = Utils.findRequiredViewAsType(source, R.id.tll_count_get, "field 'mTllCountGet'", TableLinearLayout.class);
        target.mTllWarehouseGiveback = Utils.findRequiredViewAsType(source, R.id.tll_warehouse_giveback, "field 'mTllWarehouseGiveback'", TableLinearLayout.class);
        target.mTllCountGiveback = Utils.findRequiredViewAsType(source, R.id.tll_count_giveback, "field 'mTllCountGiveback'", TableLinearLayout.class);
        target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
        target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, R.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);

        View view;
        // The description names both the field and the method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        // castView checks that the view already found is a TextView before storing it in the
        // field.
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // Kept separately so that unbind can still remove the listener after the field is nulled.
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A second call
        // throws.
        GiveBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllCountGet = null;
        target.mTllWarehouseGiveback = null;
        target.mTllCountGiveback = null;
        target.mTvApproval = null;
        target.mRecyclerViewFlow = null;
        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
