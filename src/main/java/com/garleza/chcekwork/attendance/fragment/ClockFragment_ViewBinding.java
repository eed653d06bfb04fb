/*
 * Binds ClockFragment's three @BindView fields to views in the inflated layout and clears them on
 * unbind, following Butter Knife's Unbinder contract.
 */
package com.garleza.chcekwork.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.ui.views.TitleView;

public class ClockFragment_ViewBinding implements Unbinder {

	private ClockFragment clockFragment;

	@UiThread
	public ClockFragment_ViewBinding(ClockFragment clockFragment, View source) {
		this.clockFragment = clockFragment;
		// findRequiredViewAsType throws if an id is absent or of another type; the quoted field
		// name goes into that error.
		clockFragment.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
		clockFragment.mTvClockDate = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_clock_date, "field 'mTvClockDate'", TextView.class);
		clockFragment.mLlContent = Utils.findRequiredViewAsType(source, CheckworkResources.id.ll_content, "field 'mLlContent'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClockFragment clockFragment = this.clockFragment;
		// A second unbind throws. The first unbind drops the fragment reference and nulls its view
		// fields.
		if (clockFragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.clockFragment = null;
			clockFragment.mTitleView = null;
			clockFragment.mTvClockDate = null;
			clockFragment.mLlContent = null;
		}
	}
}
