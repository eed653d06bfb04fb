/*
 * Connects ScheduleChooseMemberActivity's two views to its fields and click methods. The
 * constructor finds each required view by id, casts it into the field and keeps it, then attaches
 * a debouncing listener that calls chooseMemberClick or submitDataClick. unbind reverses this: it
 * clears the fields and listeners and drops the target.
 */
package com.garleza.schedule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.R;
import com.garleza.ui.views.TableLinearLayout;

public class ScheduleChooseMemberActivity_ViewBinding implements Unbinder {
    private ScheduleChooseMemberActivity target;

    private View memberView;
    private View submitView;

    @UiThread
    public ScheduleChooseMemberActivity_ViewBinding(final ScheduleChooseMemberActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tll_member, "field 'mTllMember' and method 'chooseMemberClick'");
        target.mTllMember = Utils.castView(view, R.id.tll_member, "field 'mTllMember'", TableLinearLayout.class);
        // The view is kept so unbind can remove its listener after the target's field has been
        // nulled.
        memberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseMemberClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitDataClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitDataClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleChooseMemberActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllMember = null;
        target.mTvSubmit = null;
        memberView.setOnClickListener(null);
        memberView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
