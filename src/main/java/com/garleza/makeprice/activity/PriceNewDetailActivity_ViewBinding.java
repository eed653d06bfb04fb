/*
 * Binds PriceNewDetailActivity's views: the constructor looks up each required id in source,
 * stores it in the matching activity field and wires tv_submit and tv_sure to submit and sure
 * through debouncing listeners. unbind reverses this by nulling the fields and detaching both
 * listeners. It must be created on a layout that contains every id, and unbind may run only once.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.makeprice.R;
import com.garleza.ui.views.TitleView;

/**
 * 价格审核详情
 *
 */


public class PriceNewDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PriceNewDetailActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View sureView;
    private View submitView;

    @UiThread
    public PriceNewDetailActivity_ViewBinding(final PriceNewDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvStartUser = Utils.findRequiredViewAsType(source, R.id.tv_start_user, "field 'mTvStartUser'", TextView.class);
        target.mTvAuditUser = Utils.findRequiredViewAsType(source, R.id.tv_audit_user, "field 'mTvAuditUser'", TextView.class);
        target.mTvWaitUser = Utils.findRequiredViewAsType(source, R.id.tv_wait_user, "field 'mTvWaitUser'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        target.mLlActionBar = Utils.findRequiredViewAsType(source, R.id.ll_action_bar, "field 'mLlActionBar'", LinearLayout.class);
        // The description string names the field and method and appears in the error thrown when
        // the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops extra taps that come in before the first is handled, so
        // submit is not started twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'sure'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sure();
            }
        });
        // ll_add_contract is bound to mRootView, the container queryFailed clears.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_add_contract, "field 'mRootView'", LinearLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceNewDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvState = null;
        target.mTvTime = null;
        target.mTvStartUser = null;
        target.mTvAuditUser = null;
        target.mTvWaitUser = null;
        target.mLlContent = null;
        target.mLlActionBar = null;
        target.mTvSubmit = null;
        target.mTvSure = null;
        target.mRootView = null;
        target.mTitleView = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        submitView.setOnClickListener(null);
        submitView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
