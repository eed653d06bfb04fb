/*
 * Binds the search view and the cancel button for CompactClearSearchListDialog, then releases
 * both. The constructor fills the target's field and attaches a debounced click listener that
 * calls cancelClick. unbind clears them and can run only once.
 */
package com.garleza.compact.clearcompact.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.ui.views.SearchView;

public class CompactClearSearchListDialog_ViewBinding implements Unbinder {
	private CompactClearSearchListDialog target;

	private View viewCancel;

	@UiThread
	public CompactClearSearchListDialog_ViewBinding(final CompactClearSearchListDialog target, View source) {
		this.target = target;

		View view;
		// The required lookup throws if the layout lacks this id, so a layout change fails at bind
		// time rather than later.
		target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
		view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
		// Kept so unbind can detach the listener from this exact view.
		viewCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.cancelClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		CompactClearSearchListDialog target = this.target;
		// A second unbind call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSearchView = null;

		viewCancel.setOnClickListener(null);
		viewCancel = null;
	}
}
