/*
 * Binds ScheduleStatisticsActivity's tab and pager fields to views found by id in the source view,
 * and clears those fields again on unbind.
 */
package com.garleza.schedule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.schedule.ScheduleR;

public class ScheduleStatisticsActivity_ViewBinding implements Unbinder {
	private ScheduleStatisticsActivity target;

	@UiThread
	public ScheduleStatisticsActivity_ViewBinding(ScheduleStatisticsActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is absent or the view is not of the given class;
		// the quoted name appears in that error.
		target.mTab = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.tab, "field 'mTab'", TabLayout.class);
		target.mViewPage = Utils.findRequiredViewAsType(source, ScheduleR.IdRes2.viewPage, "field 'mViewPage'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ScheduleStatisticsActivity target = this.target;
		// A second unbind throws, because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTab = null;
		target.mViewPage = null;
	}
}
