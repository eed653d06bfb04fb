/*
 * Binds the template-selection fragment's tab bar, two template containers and submit button to
 * its fields, and routes submit taps to selectTemplateClick. The constructor looks up each view by
 * id in the given root and fails if a view is missing or has the wrong type. Unbind later clears
 * those fields and the click listener, and may be called only once.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.ScheduleR;

public class SelectTemplateFragment_ViewBinding implements Unbinder {

    private SelectTemplateFragment target;
    /**
     * Held only so unbind can detach the click listener from the submit button.
     */
    private View submitView;

    @UiThread
    public SelectTemplateFragment_ViewBinding(final SelectTemplateFragment target, View source) {
        this.target = target;

        target.mTbTemplate = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tab, "field 'mTbTemplate'", TabLayout.class);
        target.mLlTemplateA = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.ll_template_a, "field 'mLlTemplateA'", LinearLayout.class);
        target.mLlTemplateB = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.ll_template_b, "field 'mLlTemplateB'", LinearLayout.class);
        View view = Utils.findRequiredView(source, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit' and method 'selectTemplateClick'");
        target.mTvSubmit = Utils.castView(view, ScheduleR.IdRes2.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // Taps go through ButterKnife's debouncing listener, which ignores repeated clicks in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectTemplateClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTemplateFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTbTemplate = null;
        target.mLlTemplateA = null;
        target.mLlTemplateB = null;
        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
