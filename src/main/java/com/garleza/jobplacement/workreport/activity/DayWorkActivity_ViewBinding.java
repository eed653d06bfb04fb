/*
 * Binds DayWorkActivity's ten view fields to their layout ids and routes clicks on R.id.tv_submit
 * to submit(). unbind undoes both: it nulls the fields and removes the click listener.
 * findRequiredViewAsType and castView fail at bind time if a view is missing or of the wrong type,
 * so the layout must hold every listed id.
 */
package com.garleza.jobplacement.workreport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.jobplacement.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class DayWorkActivity_ViewBinding implements Unbinder {

    private DayWorkActivity target;
    private View submitView;

    @UiThread
    public DayWorkActivity_ViewBinding(final DayWorkActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTimeToday = Utils.findRequiredViewAsType(source, R.id.tll_today, "field 'mTimeToday'", TableLinearLayout.class);
        target.mTvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'mTvYesterday'", TextView.class);
        target.mTllTodaySummary = Utils.findRequiredViewAsType(source, R.id.tll_todaySummary, "field 'mTllTodaySummary'", TableLinearLayout.class);
        target.mTllNotFinishWork = Utils.findRequiredViewAsType(source, R.id.tll_notFinishWork, "field 'mTllNotFinishWork'", TableLinearLayout.class);
        target.mTllNeedHelpWork = Utils.findRequiredViewAsType(source, R.id.tll_needHelpWork, "field 'mTllNeedHelpWork'", TableLinearLayout.class);
        target.mTimeTomorrow = Utils.findRequiredViewAsType(source, R.id.tll_tomorrow, "field 'mTimeTomorrow'", TableLinearLayout.class);
        target.mTllTomorrowPlan = Utils.findRequiredViewAsType(source, R.id.tll_tomorrowPlan, "field 'mTllTomorrowPlan'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        // The submit view is found once and used for both the mTvSubmit field and the click
        // handler. It is kept in submitView so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive too close to the
        // previous one, so repeated quick taps do not call submit repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DayWorkActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTimeToday = null;
        target.mTvYesterday = null;
        target.mTllTodaySummary = null;
        target.mTllNotFinishWork = null;
        target.mTllNeedHelpWork = null;
        target.mTimeTomorrow = null;
        target.mTllTomorrowPlan = null;
        target.mTakePhotoView = null;
        target.mTvSubmit = null;

        // The listener is removed so the view no longer references the binding or the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
