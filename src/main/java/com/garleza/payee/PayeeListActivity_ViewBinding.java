/*
 * Butter Knife binding for the list screen. It wires the add button to addPayee through a
 * debouncing listener and removes that listener on unbind.
 */
package com.garleza.payee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayeeListActivity_ViewBinding implements Unbinder {
	private PayeeListActivity target;

	private View addPayeeView;

	@UiThread
	public PayeeListActivity_ViewBinding(final PayeeListActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.fl_add_payee, "method 'addPayee'");
		addPayeeView = view;
		// The debouncing listener drops a click that arrives right after another.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.addPayee(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// A second unbind throws, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		addPayeeView.setOnClickListener(null);
		addPayeeView = null;
	}
}
