/*
 * Connects MyWorkPlanFragment to its layout. The constructor looks up four views by id, assigns
 * them to the fragment's fields, and routes clicks on the submit view to addWorkPlan. unbind
 * reverses this once by nulling the fields and detaching the listener.
 */
package com.garleza.jobplacement.transact.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.garleza.jobplacement.ResourceIds;

public class MyWorkPlanFragment_ViewBinding implements Unbinder {
    private MyWorkPlanFragment target;

    private View addButtonView;

    @UiThread
    public MyWorkPlanFragment_ViewBinding(final MyWorkPlanFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mTvCurrentDate = Utils.findRequiredViewAsType(source, ResourceIds.IdRes.tv_time, "field 'mTvCurrentDate'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes.calendarView, "field 'mCalendarView'", CalendarView.class);
        // The submit view is fetched once for both the btnAdd field and the click handler; the
        // quoted text describes the binding in the error raised when a required view is absent.
        View addButtonView = Utils.findRequiredView(source, ResourceIds.IdRes.tv_submit, "field 'btnAdd' and method 'addWorkPlan'");
        target.btnAdd = Utils.castView(addButtonView, ResourceIds.IdRes.tv_submit, "field 'btnAdd'", TextView.class);
        this.addButtonView = addButtonView;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the editor only once.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addWorkPlan();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyWorkPlanFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mTvCurrentDate = null;
        target.mCalendarView = null;
        target.btnAdd = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
    }
}
