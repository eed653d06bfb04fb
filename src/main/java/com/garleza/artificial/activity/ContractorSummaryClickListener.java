/*
 * Adapts ContractorSummaryActivity to View.OnClickListener: create wraps the activity, and every
 * click is passed unchanged to the activity's own onClick.
 */
package com.garleza.artificial.activity;

import android.view.View;

final class ContractorSummaryClickListener implements View.OnClickListener {
	private final ContractorSummaryActivity activity;
	private ContractorSummaryClickListener(ContractorSummaryActivity activity) {
		this.activity = activity;
	}
	public static View.OnClickListener create(ContractorSummaryActivity activity) {
		return new ContractorSummaryClickListener(activity);
	}

	@Override
	public void onClick(View  v) {
		activity.onClick(v);
	}
}
