/*
 * Binds the six view fields of MyDestroyHolidayStatisticsActivity to views found in a source View,
 * and clears them again. The constructor looks up each view by its resource id and writes it
 * straight into the activity's fields, so source must already contain those views. unbind()
 * reverses this and may run only once per binding.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.ui.views.TitleView;

public class MyDestroyHolidayStatisticsActivity_ViewBinding implements Unbinder {
	/**
	 * Set only between construction and unbind(); null afterwards marks the binding as cleared.
	 */
	private MyDestroyHolidayStatisticsActivity target;

	@UiThread
	public MyDestroyHolidayStatisticsActivity_ViewBinding(MyDestroyHolidayStatisticsActivity target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is missing from source or the
		// view has another type, instead of leaving the field null.
		target.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
		target.usernameLeavetongji = Utils.findRequiredViewAsType(source, CheckworkResources.id.username_leavetongji, "field 'usernameLeavetongji'", TextView.class);
		target.departmentLeavetongji = Utils.findRequiredViewAsType(source, CheckworkResources.id.department_leavetongji, "field 'departmentLeavetongji'", TextView.class);
		target.timeRequestholiday = Utils.findRequiredViewAsType(source, CheckworkResources.id.time_requestholiday, "field 'timeRequestholiday'", TextView.class);
		target.timeDestroyholiday = Utils.findRequiredViewAsType(source, CheckworkResources.id.time_destroyholiday, "field 'timeDestroyholiday'", TextView.class);
		target.avatarLeavetongji = Utils.findRequiredViewAsType(source, CheckworkResources.id.avatar_leavetongji, "field 'avatarLeavetongji'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyDestroyHolidayStatisticsActivity target = this.target;
		// A second unbind() call reaches here with target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleView = null;
		target.usernameLeavetongji = null;
		target.departmentLeavetongji = null;
		target.timeRequestholiday = null;
		target.timeDestroyholiday = null;
		target.avatarLeavetongji = null;
	}
}
