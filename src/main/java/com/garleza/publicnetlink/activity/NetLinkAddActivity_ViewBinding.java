/*
 * Binds NetLinkAddActivity's annotated fields to views in its layout by id, and routes clicks on
 * the submit view to onSubmit through ButterKnife's Unbinder contract. The constructor looks up
 * each view as a required view, so a missing id fails at bind time with a message naming the
 * field. unbind clears the same fields and the click listener, so the activity must not use them
 * after unbinding.
 */
package com.garleza.publicnetlink.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.publicnetlink.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class NetLinkAddActivity_ViewBinding implements Unbinder {
    private NetLinkAddActivity target;

    /**
     * Kept only so unbind can detach the click listener set on it.
     */
    private View submitView;

    @UiThread
    public NetLinkAddActivity_ViewBinding(final NetLinkAddActivity target, View source) {
        this.target = target;

        View view;
        target.mTblSelectType = Utils.findRequiredViewAsType(source, R.id.tbl_select_type, "field 'mTblSelectType'", TableLinearLayout.class);
        target.mTblNetAddress = Utils.findRequiredViewAsType(source, R.id.tbl_net_address, "field 'mTblNetAddress'", TableLinearLayout.class);
        target.mTblNetName = Utils.findRequiredViewAsType(source, R.id.tbl_net_name, "field 'mTblNetName'", TableLinearLayout.class);
        // The view is found once, then cast and stored separately, so the same instance fills
        // mTvSubmit and also receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap sends one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetLinkAddActivity target = this.target;
        // Clearing target below makes a second unbind call fail here instead of dereferencing the
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTblSelectType = null;
        target.mTblNetAddress = null;
        target.mTblNetName = null;
        target.mTvSubmit = null;
        target.mTitleView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
