/*
 * Binds LeaveActivity's annotated fields to views found under a source view and wires the type and
 * submit clicks to leaveType() and uploadLeave(). The constructor looks up each required view,
 * failing with the given field description if one is missing or of the wrong type, and keeps the
 * two clickable views so unbind can detach their listeners. unbind clears every bound field and
 * can run only once.
 */
package com.garleza.chcekwork.leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;

public class LeaveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private LeaveActivity target;

    /**
     * Both clickable views are kept only so unbind can remove the listeners set on them.
     */
    private View leaveTypeView;
    private View submitView;

    @UiThread
    public LeaveActivity_ViewBinding(final LeaveActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
        // One lookup serves both the field and the click listener, so the failure description
        // names both the field and the method.
        view = Utils.findRequiredView(source, CheckworkResources.id.leaveType, "field 'mLeaveType' and method 'leaveType'");
        target.mLeaveType = Utils.castView(view, CheckworkResources.id.leaveType, "field 'mLeaveType'", TextView.class);
        leaveTypeView = view;
        // DebouncingOnClickListener drops closely repeated clicks, so rapid taps don't stack up
        // calls to leaveType().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.leaveType();
            }
        });
        target.mSvGoOutStartTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_start_time, "field 'mSvGoOutStartTime'", SelectView.class);
        target.mSvGoOutEndTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_end_time, "field 'mSvGoOutEndTime'", SelectView.class);
        target.mEtReason = Utils.findRequiredViewAsType(source, CheckworkResources.id.et_reason, "field 'mEtReason'", EditText.class);
        view = Utils.findRequiredView(source, CheckworkResources.id.tv_submit, "field 'mTvSubmit' and method 'uploadLeave'");
        target.mTvSubmit = Utils.castView(view, CheckworkResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // Submit taps go through the same debounce before uploadLeave() is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadLeave();
            }
        });
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, CheckworkResources.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call sees null and throws.
        this.target = null;

        target.mTitleView = null;
        target.mLeaveType = null;
        target.mSvGoOutStartTime = null;
        target.mSvGoOutEndTime = null;
        target.mEtReason = null;
        target.mTvSubmit = null;
        target.mTakePhotoView = null;
        target.mTvTime = null;

        // Listeners are removed so the views stop calling into the unbound activity.
        leaveTypeView.setOnClickListener(null);
        leaveTypeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
