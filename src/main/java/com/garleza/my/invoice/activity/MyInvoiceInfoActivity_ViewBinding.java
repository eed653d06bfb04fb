/*
 * Finds the info screen's title bar and six detail text views in source and assigns them to the
 * target's fields. Each lookup fails if its view is absent or of another type. No click handlers
 * are bound here, because the edit action is set up in the activity's code. unbind nulls all seven
 * fields and throws if the bindings were already cleared.
 */
package com.garleza.my.invoice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.MyResources;
import com.garleza.ui.views.TitleView;

public class MyInvoiceInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a repeated unbind is detected.
	 */
	private MyInvoiceInfoActivity target;

	@UiThread
	public MyInvoiceInfoActivity_ViewBinding(MyInvoiceInfoActivity target, View source) {
		this.target = target;

		target.mTitleView 			= Utils.findRequiredViewAsType(source, MyResources.MyIds.titleView, "field 'mTitleView'", TitleView.class);

		target.mTvCompanyName 	= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_company_name, "field 'mTvCompanyName'", TextView.class);
		target.mTvDuty 					= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_duty, "field 'mTvDuty'", TextView.class);
		target.mTvOpenBank 			= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_open_bank, "field 'mTvOpenBank'", TextView.class);
		target.mTvBank 					= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_bank, "field 'mTvBank'", TextView.class);
		target.mTvMobile 				= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_mobile, "field 'mTvMobile'", TextView.class);
		target.mTvAddress 			= Utils.findRequiredViewAsType(source, MyResources.MyIds.tv_address, "field 'mTvAddress'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyInvoiceInfoActivity target = this.target;
		// Copying to a local first lets the fields be cleared after this.target is reset.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleView 			= null;

		target.mTvCompanyName 	= null;
		target.mTvDuty 					= null;
		target.mTvOpenBank 			= null;
		target.mTvBank 					= null;
		target.mTvMobile 				= null;
		target.mTvAddress 			= null;
	}
}
