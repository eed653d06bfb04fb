/*
 * Connects ScheduleProgramAddFragment's annotated view fields to views in its inflated layout and
 * sends submit-button taps to its submitClick. The constructor looks up each view by id, failing
 * when one is missing or of the wrong type, and keeps the submit view so that unbind can detach
 * the listener. unbind nulls every field and may run only once.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.R;
import com.garleza.ui.views.TableLinearLayout;

public class ScheduleProgramAddFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private ScheduleProgramAddFragment target;

    /**
     * Kept separately because the fragment's mTvSubmit is nulled before the listener is removed.
     */
    private View submitView;

    @UiThread
    public ScheduleProgramAddFragment_ViewBinding(final ScheduleProgramAddFragment target,
                                                  View source) {
        this.target = target;

        target.mTllUpProgramName = Utils
                .findRequiredViewAsType(source, R.id.tll_up_program_name, "field 'mTllUpProgramName'",
                        TableLinearLayout.class);
        target.mTllProgramName = Utils
                .findRequiredViewAsType(source, R.id.tll_program_name, "field 'mTllProgramName'",
                        TableLinearLayout.class);
        target.mTllStartTime = Utils
                .findRequiredViewAsType(source, R.id.tll_start_time, "field 'mTllStartTime'",
                        TableLinearLayout.class);
        target.mTllEndTime = Utils
                .findRequiredViewAsType(source, R.id.tll_end_time, "field 'mTllEndTime'",
                        TableLinearLayout.class);
        target.mTllPlanTime = Utils
                .findRequiredViewAsType(source, R.id.tll_plan_time, "field 'mTllPlanTime'",
                        TableLinearLayout.class);
        target.mTllCostAlarm = Utils
                .findRequiredViewAsType(source, R.id.tll_cost_alarm, "field 'mTllCostAlarm'",
                        TableLinearLayout.class);
        View view;
        // The description names both the field and the click method so that a lookup failure
        // reports what needed this view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils
                .castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // ButterKnife's debouncing listener drops extra taps that arrive in the same frame, so a
        // quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleProgramAddFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllUpProgramName = null;
        target.mTllProgramName = null;
        target.mTllStartTime = null;
        target.mTllEndTime = null;
        target.mTllPlanTime = null;
        target.mTllCostAlarm = null;
        target.mTvSubmit = null;

        // Detaching the listener stops a late tap from calling submitClick on a fragment whose
        // views are already cleared.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
