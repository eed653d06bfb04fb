/*
 * Binds the MaintenanceDetailActivity layout into the activity's fields and wires three click
 * targets: tv_submit to submit, tv_sure to sureTask and tv_refuse to refuseTask. Each required
 * lookup fails with an exception that names the quoted field or method when the view is missing or
 * has the wrong type. The clickable views are kept in their own fields, because tv_sure and
 * tv_refuse have no field on the activity. unbind clears the fields and detaches every listener,
 * and it may run only once.
 */
package com.garleza.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.TitleView;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
    private MaintenanceDetailActivity target;

    /**
     * These three views are the only way unbind can reach the click targets again. The sure and
     * refuse views are stored nowhere else.
     */
    private View submitView;
    private View sureView;
    private View refuseView;

    @UiThread
    public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
        target.mTvReceiverTime = Utils.findRequiredViewAsType(source, R.id.tv_receiver_time, "field 'mTvReceiverTime'", TextView.class);
        target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
        target.mTvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'mTvResponse'", TextView.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
        // tv_submit is both a field and a click target, so it is found once and then cast, instead
        // of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
        // existence checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        // Only the method is bound here, so the view is found without a type cast and stored only
        // in sureView.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureTask'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sureTask();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'refuseTask'");
        refuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.refuseTask();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceDetailActivity target = this.target;
        // target is nulled first, so a repeated unbind call fails here instead of touching already
        // cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTheme = null;
        target.mTvReceiverTime = null;
        target.mTvFinishTime = null;
        target.mTvResponse = null;
        target.mLlContent = null;
        target.mTvSubmit = null;
        target.mTitleView = null;
        target.mLlCheck = null;
        target.mTvState = null;
        target.mRlTop = null;

        // Detaching each listener drops the anonymous listeners' references to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        refuseView.setOnClickListener(null);
        refuseView = null;
    }
}
