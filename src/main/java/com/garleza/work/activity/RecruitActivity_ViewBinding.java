/*
 * Binds RecruitActivity's annotated fields to views inside a given root and routes clicks on the
 * education row and the submit view to onEducationClicked and onSubmitClicked. The constructor
 * looks up each view by id and casts it to the field's type. It keeps the two clickable views so
 * unbind can detach their listeners. unbind nulls the activity's view fields and listeners and
 * works only once; a second call throws.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class RecruitActivity_ViewBinding implements Unbinder {


    /**
     * Set in the constructor and cleared at the start of unbind; null here means the bindings were
     * already released.
     */
    private RecruitActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed below.
     */
    private View educationView;
    private View submitView;

    @UiThread
    public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
        this.target = target;
        // The quoted description is used in the exception message when the id is missing or has
        // the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllJobName = Utils.findRequiredViewAsType(source, R.id.tll_job_name, "field 'mTllJobName'", TableLinearLayout.class);
        target.mTllNeedCount = Utils.findRequiredViewAsType(source, R.id.tll_need_count, "field 'mTllNeedCount'", TableLinearLayout.class);
        target.mTllNowCount = Utils.findRequiredViewAsType(source, R.id.tll_now_count, "field 'mTllNowCount'", TableLinearLayout.class);
        target.mSvUsepapersTime = Utils.findRequiredViewAsType(source, R.id.sv_usepapers_time, "field 'mSvUsepapersTime'", TableLinearLayout.class);
        // One lookup serves both the field and the click handler; castView then checks the type
        // before assigning.
        View tllEducation = Utils.findRequiredView(source, R.id.tll_education, "field 'mTllEducation' and method 'onEducationClicked'");
        target.mTllEducation = Utils.castView(tllEducation, R.id.tll_education, "field 'mTllEducation'", TableLinearLayout.class);
        educationView = tllEducation;
        // The debouncing listener ignores further clicks until it re-enables itself, so a fast
        // double tap opens one picker.
        tllEducation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onEducationClicked();
            }
        });
        target.mTllWorkTime = Utils.findRequiredViewAsType(source, R.id.tll_work_time, "field 'mTllWorkTime'", TableLinearLayout.class);
        target.mTllJobTask = Utils.findRequiredViewAsType(source, R.id.tll_job_task, "field 'mTllJobTask'", TableLinearLayout.class);
        target.mTllJobRequire = Utils.findRequiredViewAsType(source, R.id.tll_job_require, "field 'mTllJobRequire'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        View tvSubmit = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClicked'");
        target.mTvSubmit = Utils.castView(tvSubmit, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = tvSubmit;
        // Debouncing here limits double taps on submit, before onSubmitClicked runs its own
        // validation.
        tvSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {target.onSubmitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitActivity target = this.target;
        // Makes a second unbind fail instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;

        target.mTitleView = null;
        target.mTllJobName = null;
        target.mTllNeedCount = null;
        target.mTllNowCount = null;
        target.mSvUsepapersTime = null;
        target.mTllEducation = null;
        target.mTllWorkTime = null;
        target.mTllJobTask = null;
        target.mTllJobRequire = null;
        target.mTllRemark = null;
        target.mTakePhotoView = null;
        target.mTvSubmit = null;

        // Detaching the listeners stops a late click from calling into the activity after its
        // fields are null.
        educationView.setOnClickListener(null);
        educationView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
