/*
 * Wires SuperviseCheckLeaveActivity's eleven text views from the inflated layout and routes clicks
 * on the date label to setDateClick. The date view is also kept in its own field, because unbind
 * has to remove the click listener as well as null the activity's fields. unbind may run only
 * once.
 */
package com.garleza.chcekwork.leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;

public class SuperviseCheckLeaveActivity_ViewBinding implements Unbinder {
    private SuperviseCheckLeaveActivity target;

    /**
     * Holds the date label so unbind can detach its listener after the activity's own field has
     * been set to null.
     */
    private View dateView;
    @UiThread
    public SuperviseCheckLeaveActivity_ViewBinding(final SuperviseCheckLeaveActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, because it both fills mTvDate and carries the
        // setDateClick handler; a missing id throws with both names in the message.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'setDateClick'");
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
        dateView = view;
        // ButterKnife's debouncing listener ignores further clicks until its posted re-enable
        // runs, so a fast double tap opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is final so the anonymous listener can reach it, and the listener calls
                // the activity directly rather than going through the mTvDate field.
                target.setDateClick();
            }
        });
        target.mTvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'mTvProjectNum'", TextView.class);
        target.mTvCompassionateLeave = Utils.findRequiredViewAsType(source, R.id.tv_compassionateLeave, "field 'mTvCompassionateLeave'", TextView.class);
        target.mTvSickLeave = Utils.findRequiredViewAsType(source, R.id.tv_sickLeave, "field 'mTvSickLeave'", TextView.class);
        target.mTvWorkRelatedLeave = Utils.findRequiredViewAsType(source, R.id.tv_workRelatedLeave, "field 'mTvWorkRelatedLeave'", TextView.class);
        target.mTvMarriageLeave = Utils.findRequiredViewAsType(source, R.id.tv_marriageLeave, "field 'mTvMarriageLeave'", TextView.class);
        target.mTvMaternityLeave = Utils.findRequiredViewAsType(source, R.id.tv_maternityLeave, "field 'mTvMaternityLeave'", TextView.class);
        target.mTvBearLeave = Utils.findRequiredViewAsType(source, R.id.tv_bearLeave, "field 'mTvBearLeave'", TextView.class);
        target.mTvPaternityLeave = Utils.findRequiredViewAsType(source, R.id.tv_paternityLeave, "field 'mTvPaternityLeave'", TextView.class);
        target.mTvParentalLeave = Utils.findRequiredViewAsType(source, R.id.tv_parentalLeave, "field 'mTvParentalLeave'", TextView.class);
        target.mTvAnnualLeave = Utils.findRequiredViewAsType(source, R.id.tv_annual_leave, "field 'mTvAnnualLeave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperviseCheckLeaveActivity target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTvProjectNum = null;
        target.mTvCompassionateLeave = null;
        target.mTvSickLeave = null;
        target.mTvWorkRelatedLeave = null;
        target.mTvMarriageLeave = null;
        target.mTvMaternityLeave = null;
        target.mTvBearLeave = null;
        target.mTvPaternityLeave = null;
        target.mTvParentalLeave = null;
        target.mTvAnnualLeave = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
