/*
 * Connects a CostActivity to its layout. The constructor looks up each annotated view by id in
 * source and stores it in the activity's fields, failing if a required view is missing. It also
 * makes taps on the submit view call onViewClicked. unbind reverses this: it clears the fields,
 * removes the click listener and releases the activity, and a second unbind throws.
 */
package com.garleza.cost.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.garleza.cost.CostResources;
import com.garleza.ui.views.TitleView;

public class CostActivity_ViewBinding implements Unbinder {
    private CostActivity target;

    private View submitView;

    @UiThread
    public CostActivity_ViewBinding(CostActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'titleView'", TitleView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tv_time, "field 'mTvTime'", TextView.class);
        target.mCalendarView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.calendarView, "field 'mCalendarView'", CalendarView.class);
        // Looked up as a plain View and cast afterwards, because the same view is kept in
        // submitView so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_submit, "field 'mTvAddProject' and method 'onViewClicked'");
        target.mTvAddProject = Utils.castView(view, CostResources.CostIdResource.tv_submit, "field 'mTvAddProject'", TextView.class);
        submitView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives right after the
        // first, so onViewClicked does not run twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CostActivity target = this.target;
        // A null target means unbind has already run, so calling it twice fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mTvTime = null;
        target.mCalendarView = null;
        target.mTvAddProject = null;
        target.mTabLayout = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
