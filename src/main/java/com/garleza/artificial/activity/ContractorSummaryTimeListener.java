/*
 * Bridges the time picker to ContractorSummaryActivity: create wraps the activity behind the
 * OnTimeSelectListener interface, and each selected Date goes straight to the activity's
 * onTimeSelect, which does all the handling.
 */
package com.garleza.artificial.activity;

import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

final class ContractorSummaryTimeListener implements TimePickerView.OnTimeSelectListener {
	private final ContractorSummaryActivity activity;
	private ContractorSummaryTimeListener(ContractorSummaryActivity activity) {
		this.activity = activity;
	}
	public static TimePickerView.OnTimeSelectListener create(ContractorSummaryActivity activity) {
		return new ContractorSummaryTimeListener(activity);
	}

	@Override
	public void onTimeSelect(Date date) {
		activity.onTimeSelect(date);
	}
}
