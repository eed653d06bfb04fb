/*
 * Fills the title and count fields from the inflated layout, then attaches debouncing click
 * listeners to the two buttons that call the activity's click methods. The button views are kept
 * in fields so unbind can detach those listeners again. unbind clears the target first, which
 * makes any later call throw. Every id must be present in the layout, or the find calls fail.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class MyNeedApproveActivity_ViewBinding implements Unbinder {
    private MyNeedApproveActivity target;

    private View viewMyApproved;
    private View viewMyApplyFor;

    @UiThread
    public MyNeedApproveActivity_ViewBinding(final MyNeedApproveActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvNeedApproveNum = Utils.findRequiredViewAsType(source, R.id.tv_need_approve_num, "field 'mTvNeedApproveNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_approved, "method 'myApprovedClick'");
        viewMyApproved = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so one tap cannot start the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myApprovedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_apply_for, "method 'myApplyForClick'");
        viewMyApplyFor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myApplyForClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNeedApproveActivity target = this.target;
        // Reached only when unbind is called a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mTvNeedApproveNum = null;

        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // the activity.
        viewMyApproved.setOnClickListener(null);
        viewMyApproved = null;
        viewMyApplyFor.setOnClickListener(null);
        viewMyApplyFor = null;
    }
}
