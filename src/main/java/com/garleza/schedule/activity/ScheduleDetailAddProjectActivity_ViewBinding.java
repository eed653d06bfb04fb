/*
 * Binds ScheduleDetailAddProjectActivity's seven view fields in ButterKnife style: the constructor
 * looks each one up by id in the source view and assigns it to the target's package-visible field.
 * unbind() gives those fields back as null. Binding and unbinding happen once per instance.
 */
package com.garleza.schedule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.schedule.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ScheduleDetailAddProjectActivity_ViewBinding implements Unbinder {
    private ScheduleDetailAddProjectActivity target;

    @UiThread
    public ScheduleDetailAddProjectActivity_ViewBinding(ScheduleDetailAddProjectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name in its message when the id is
        // absent or the view has a different type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TableLinearLayout.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TableLinearLayout.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TableLinearLayout.class);
        target.mTvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'mTvPlanTime'", TableLinearLayout.class);
        target.mTvProgramTotal = Utils.findRequiredViewAsType(source, R.id.tv_program_total, "field 'mTvProgramTotal'", TableLinearLayout.class);
        target.mTvProgramUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvProgramUnit'", TableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleDetailAddProjectActivity target = this.target;
        // A second unbind() throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the instance is marked unbound before the
        // view references are dropped.
        this.target = null;

        target.mTitleView = null;
        target.mTvProjectName = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvPlanTime = null;
        target.mTvProgramTotal = null;
        target.mTvProgramUnit = null;
    }
}
