/*
 * Connects ScheduleProgramDetailFragment's annotated view fields to views in its inflated layout
 * and sends taps on the add-child button to its submitClick. The constructor fills the title, the
 * node rows, the three cost groups, the button and the three totals. Each lookup fails when its id
 * is missing or the view has a different type. unbind reverses this once: it nulls every field,
 * detaches the button's listener and throws on a repeat call. The title's own click handling is
 * set by the fragment, not here.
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
import com.garleza.ui.views.TitleView;

public class ScheduleProgramDetailFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; nulled by unbind, which lets a second unbind be detected.
     */
    private ScheduleProgramDetailFragment target;

    /**
     * Held apart from the fragment field so that its listener can still be removed after mTvSubmit
     * is nulled.
     */
    private View submitView;

    /**
     * Must run on the UI thread with a source view that holds every id below, otherwise a lookup
     * throws.
     */
    @UiThread
    public ScheduleProgramDetailFragment_ViewBinding(final ScheduleProgramDetailFragment target,
                                                     View source) {
        this.target = target;

        // The title view is bound here, while its right-button listener is attached later in
        // initViews.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllProgramName = Utils
                .findRequiredViewAsType(source, R.id.tll_program_name, "field 'mTllProgramName'",
                        TableLinearLayout.class);
        // The start and end date rows are filled by showDetail from planBeginDate and planEndDate.
        target.mTllProgramStartTime = Utils
                .findRequiredViewAsType(source, R.id.tll_program_start_time,
                        "field 'mTllProgramStartTime'", TableLinearLayout.class);
        target.mTllProgramEndTime = Utils
                .findRequiredViewAsType(source, R.id.tll_program_end_time,
                        "field 'mTllProgramEndTime'", TableLinearLayout.class);
        // The plan-time row shows planTimeLimit, or stays blank when that value is 0.
        target.mTllProgramPlanTime = Utils
                .findRequiredViewAsType(source, R.id.tll_program_plan_time,
                        "field 'mTllProgramPlanTime'", TableLinearLayout.class);
        // Bound for every node, even the root where the row stays hidden, so showDetail can always
        // reference it.
        target.mTllProgramWarningLine = Utils
                .findRequiredViewAsType(source, R.id.tll_program_warning_line,
                        "field 'mTllProgramWarningLine'", TableLinearLayout.class);
        // Contract cost group: person, machine and material fees plus the contract fee row.
        target.mTllCompactArtificial = Utils
                .findRequiredViewAsType(source, R.id.tll_compact_artificial,
                        "field 'mTllCompactArtificial'", TableLinearLayout.class);
        target.mTllCompactMechanical = Utils
                .findRequiredViewAsType(source, R.id.tll_compact_mechanical,
                        "field 'mTllCompactMechanical'", TableLinearLayout.class);
        target.mTllCompactMaterial = Utils
                .findRequiredViewAsType(source, R.id.tll_compact_material,
                        "field 'mTllCompactMaterial'", TableLinearLayout.class);
        target.mTllCompactCharge = Utils
                .findRequiredViewAsType(source, R.id.tll_compact_charge, "field 'mTllCompactCharge'",
                        TableLinearLayout.class);
        // Target cost group, laid out in the same order as the contract rows.
        target.mTllTargetArtificial = Utils
                .findRequiredViewAsType(source, R.id.tll_target_artificial,
                        "field 'mTllTargetArtificial'", TableLinearLayout.class);
        target.mTllTargetMechanical = Utils
                .findRequiredViewAsType(source, R.id.tll_target_mechanical,
                        "field 'mTllTargetMechanical'", TableLinearLayout.class);
        target.mTllTargetMaterial = Utils
                .findRequiredViewAsType(source, R.id.tll_target_material,
                        "field 'mTllTargetMaterial'", TableLinearLayout.class);
        target.mTllTargetCharge = Utils
                .findRequiredViewAsType(source, R.id.tll_target_charge, "field 'mTllTargetCharge'",
                        TableLinearLayout.class);
        // Actual cost group; these rows use formatNumberOrEmpty in showDetail.
        target.mTllRealityArtificial = Utils
                .findRequiredViewAsType(source, R.id.tll_reality_artificial,
                        "field 'mTllRealityArtificial'", TableLinearLayout.class);
        target.mTllRealityMechanical = Utils
                .findRequiredViewAsType(source, R.id.tll_reality_mechanical,
                        "field 'mTllRealityMechanical'", TableLinearLayout.class);
        target.mTllRealityMaterial = Utils
                .findRequiredViewAsType(source, R.id.tll_reality_material,
                        "field 'mTllRealityMaterial'", TableLinearLayout.class);
        target.mTllRealityCharge = Utils
                .findRequiredViewAsType(source, R.id.tll_reality_charge, "field 'mTllRealityCharge'",
                        TableLinearLayout.class);
        View view;
        // The view is fetched untyped first so that it can serve as both the cast field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        // castView fails when the view at this id is not a TextView.
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops repeat taps that arrive in the same frame, so one quick
        // double tap opens a single child form.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the fragment's submitClick, which performs its own user-type and
                // edit-state checks.
                target.submitClick();
            }
        });
        // The three total rows are bound after the button. Order does not matter here because each
        // field is independent.
        target.mTllCompactPrice = Utils.findRequiredViewAsType(source, R.id.tll_compact_price,
                "field 'mTllCompactPrice'", TableLinearLayout.class);
        target.mTllTargetPrice = Utils.findRequiredViewAsType(source, R.id.tll_target_price,
                "field 'mTllTargetPrice'", TableLinearLayout.class);
        target.mTllRealityPrice = Utils.findRequiredViewAsType(source, R.id.tll_reality_price,
                "field 'mTllRealityPrice'", TableLinearLayout.class);
    }

    /**
     * May be called once; it must run after the fragment stops using its views, since every field
     * becomes null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScheduleProgramDetailFragment target = this.target;
        // A repeat call throws rather than running again on an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field, so any later use of these views in the fragment fails with a
        // NullPointerException.
        target.mTitleView = null;
        target.mTllProgramName = null;
        target.mTllProgramStartTime = null;
        target.mTllProgramEndTime = null;
        target.mTllProgramPlanTime = null;
        target.mTllProgramWarningLine = null;
        target.mTllCompactArtificial = null;
        target.mTllCompactMechanical = null;
        target.mTllCompactMaterial = null;
        target.mTllCompactCharge = null;
        target.mTllTargetArtificial = null;
        target.mTllTargetMechanical = null;
        target.mTllTargetMaterial = null;
        target.mTllTargetCharge = null;
        target.mTllRealityArtificial = null;
        target.mTllRealityMechanical = null;
        target.mTllRealityMaterial = null;
        target.mTllRealityCharge = null;
        target.mTvSubmit = null;
        target.mTllCompactPrice = null;
        target.mTllTargetPrice = null;
        target.mTllRealityPrice = null;

        // Removing the listener stops a late tap from reaching submitClick once the fragment's
        // views are gone.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
