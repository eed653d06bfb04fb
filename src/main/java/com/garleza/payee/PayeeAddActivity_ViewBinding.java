/*
 * Butter Knife binding for the add-payee screen: the constructor looks up each required view in
 * the source view by id and stores it, cast, in the activity's matching field, and unbind clears
 * those fields.
 */
package com.garleza.payee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PayeeAddActivity_ViewBinding implements Unbinder {
	private PayeeAddActivity target;

	@UiThread
	public PayeeAddActivity_ViewBinding(PayeeAddActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if an id is missing from the layout or the view is of
		// another type, and it names the field in its message.
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
		target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
		target.mTllPayeeName = Utils.findRequiredViewAsType(source, R.id.tll_payee_name, "field 'mTllPayeeName'", TableLinearLayout.class);
		target.mTllAccountId = Utils.findRequiredViewAsType(source, R.id.tll_account_id, "field 'mTllAccountId'", TableLinearLayout.class);
		target.mTllAccountBankName = Utils.findRequiredViewAsType(source, R.id.tll_account_bank_name, "field 'mTllAccountBankName'", TableLinearLayout.class);
		target.mTllAccountSubBankName = Utils.findRequiredViewAsType(source, R.id.tll_account_sub_bank_name, "field 'mTllAccountSubBankName'", TableLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is cleared before the fields, so a second unbind finds null and throws
		// instead of running again.
		PayeeAddActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTitleView = null;
		target.mTab = null;
		target.mTllPayeeName = null;
		target.mTllAccountId = null;
		target.mTllAccountBankName = null;
		target.mTllAccountSubBankName = null;
	}
}
