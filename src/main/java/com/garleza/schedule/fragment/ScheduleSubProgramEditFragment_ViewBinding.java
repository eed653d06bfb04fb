/*
 * Connects the fragment's view fields to the views in its layout by id and routes taps on the
 * submit view to submitClick, and unbind later clears all of it. The constructor runs on the UI
 * thread against an inflated view tree, and a binding can be unbound only once.
 */
package com.garleza.schedule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.schedule.ScheduleR;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 功能:分项工程
 */

public class ScheduleSubProgramEditFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value marks this binding as
     * already cleared.
     */
    private ScheduleSubProgramEditFragment target;

    /**
     * Kept only so that unbind can detach the click listener from the same view.
     */
    private View submitView;

    @UiThread
    public ScheduleSubProgramEditFragment_ViewBinding(final ScheduleSubProgramEditFragment target,
                                                      View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from source or the
        // view has another type, so a broken layout fails at bind time and not later as a null
        // field.
        target.mTitleView = Utils.findRequiredViewAsType(source, ScheduleR.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllUpProgramName = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_up_program_name, "field " +
                "'mTllUpProgramName'", TableLinearLayout.class);
        target.mTllProjectName = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_project_name, "field 'mTllProjectName'",
                TableLinearLayout.class);
        target.mTllStartTime = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_start_time, "field 'mTllStartTime'",
                TableLinearLayout.class);
        target.mTllEndTime = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_end_time, "field 'mTllEndTime'", TableLinearLayout.class);
        target.mTllPlanTime = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_plan_time, "field 'mTllPlanTime'",
                TableLinearLayout.class);
        target.mTllProgramTotal = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_program_total, "field " +
                "'mTllProgramTotal'", TableLinearLayout.class);
        target.mTllProgramUnit = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_program_unit, "field 'mTllProgramUnit'",
                TableLinearLayout.class);
        target.mTllCompactNumber = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_number, "field " +
                "'mTllCompactNumber'", TableLinearLayout.class);
        target.mTllCompactArtificial = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_artificial, "field " +
                "'mTllCompactArtificial'", TableLinearLayout.class);
        target.mTllCompactMechanical = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_mechanical, "field " +
                "'mTllCompactMechanical'", TableLinearLayout.class);
        target.mTllCompactMaterial = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_material, "field " +
                "'mTllCompactMaterial'", TableLinearLayout.class);
        target.mTllCompactCharge = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_charge, "field 'mTllCompactCharge'",
                TableLinearLayout.class);
        target.mTllCompactPrice = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_compact_price, "field 'mTllCompactPrice'",
                TableLinearLayout.class);
        target.mTllTargetArtificial = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_target_artificial, "field " +
                "'mTllTargetArtificial'", TableLinearLayout.class);
        target.mTllTargetMechanical = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_target_mechanical, "field " +
                "'mTllTargetMechanical'", TableLinearLayout.class);
        target.mTllTargetMaterial = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_target_material, "field " +
                "'mTllTargetMaterial'", TableLinearLayout.class);
        target.mTllTargetCharge = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_target_charge, "field 'mTllTargetCharge'",
                TableLinearLayout.class);
        target.mTllTargetPrice = Utils.findRequiredViewAsType(source, ScheduleR.id.tll_target_price, "field 'mTllTargetPrice'",
                TableLinearLayout.class);
        // One lookup serves both the mTvSubmit field and the click method, so its error text names
        // both; castView then checks the view's type.
        View view = Utils.findRequiredView(source, ScheduleR.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, ScheduleR.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops taps that arrive before the main thread runs the reset it
        // posts after a click, so a quick double tap calls submitClick once and does not send two
        // saves.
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
        // target is read and nulled before any field is cleared, so a second call finds null and
        // throws instead of touching the fragment again.
        ScheduleSubProgramEditFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled, so the fragment holds no views after unbind and any later
        // access to them sees null.
        target.mTitleView = null;
        target.mTllUpProgramName = null;
        target.mTllProjectName = null;
        target.mTllStartTime = null;
        target.mTllEndTime = null;
        target.mTllPlanTime = null;
        target.mTllProgramTotal = null;
        target.mTllProgramUnit = null;
        target.mTllCompactNumber = null;
        target.mTllCompactArtificial = null;
        target.mTllCompactMechanical = null;
        target.mTllCompactMaterial = null;
        target.mTllCompactCharge = null;
        target.mTllCompactPrice = null;
        target.mTllTargetArtificial = null;
        target.mTllTargetMechanical = null;
        target.mTllTargetMaterial = null;
        target.mTllTargetCharge = null;
        target.mTllTargetPrice = null;
        target.mTvSubmit = null;

        // Removing the listener drops the reference to the fragment that the view held through the
        // anonymous click class.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
