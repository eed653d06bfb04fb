/*
 * Connects the edit screen's fields to their views and wires the submit button. The constructor
 * looks up each required view in source, failing if one is absent or of the wrong type, and stores
 * it on the target. Clicks on the submit view go to submitClick through a listener that drops
 * rapid repeat clicks. unbind clears every field and the listener, and may run only once.
 */
package com.garleza.my.invoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources;
import com.garleza.ui.views.TableLinearLayout;

public class MyEditInvoiceInfoActivity_ViewBinding implements Unbinder {
	private MyEditInvoiceInfoActivity target;

	/**
	 * Kept so unbind can detach the click listener from the same submit view it was set on.
	 */
	private View 	 view;

	@UiThread
	public MyEditInvoiceInfoActivity_ViewBinding(final MyEditInvoiceInfoActivity target, View source) {
		this.target = target;

		target.mTllCompanyName 	= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_company_name, "field 'mTllCompanyName'", TableLinearLayout.class);
		target.mTllDuty 				= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_duty, "field 'mTllDuty'", TableLinearLayout.class);
		target.mTllOpenBank 		= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_open_bank, "field 'mTllOpenBank'", TableLinearLayout.class);
		target.mTllBank 				= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_bank, "field 'mTllBank'", TableLinearLayout.class);
		target.mTllMobile 			= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_mobile, "field 'mTllMobile'", TableLinearLayout.class);
		target.mTllAddress 			= Utils.findRequiredViewAsType(source, MyResources.MyIds.tll_address, "field 'mTllAddress'", TableLinearLayout.class);

		// One lookup serves both the field and the click handler, so the view is found once and
		// then cast to TextView.
		view 	= Utils.findRequiredView(source, MyResources.MyIds.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
		target.mTvSubmit 				= Utils.castView(view, MyResources.MyIds.tv_submit, "field 'mTvSubmit'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.submitClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyEditInvoiceInfoActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTllCompanyName 	= null;
		target.mTllDuty 				= null;
		target.mTllOpenBank 		= null;
		target.mTllBank 				= null;
		target.mTllMobile 			= null;
		target.mTllAddress 			= null;
		target.mTvSubmit 				= null;

		view.setOnClickListener(null);
		view 	= null;
	}
}
