/*
 * Click listener that dismisses the given CommonDialog when its view is tapped; create is the only
 * way to obtain one, since the constructor is private.
 */
package com.garleza.my.companyapproval.activity;

import android.view.View;

import com.garleza.ui.dialog.CommonDialog;

final class ViewClickListener implements View.OnClickListener {
	private final CommonDialog host;
	
	private ViewClickListener(CommonDialog host) {
		this.host = host;
	}
	
	@Override
	public void onClick(View view) {
		host.dismiss();
	}
	
	public static View.OnClickListener create(CommonDialog host) {
		return new ViewClickListener(host);
	}
}
