/*
 * Wires the three share buttons of InviteColleaguesActivity to its wxShare, qqShare and dxShare
 * methods through debouncing click listeners. The constructor looks up each view by id and keeps
 * it so unbind can detach its listener. unbind may run once; it clears the target and every kept
 * view.
 */
package com.garleza.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.MessageResource;

public class InviteColleaguesActivity_ViewBinding implements Unbinder {
	private InviteColleaguesActivity target;
	
	private View wxView;
	private View qqView;
	private View dxView;
	
	@UiThread
	public InviteColleaguesActivity_ViewBinding(InviteColleaguesActivity target, View source) {
		this.target = target;
		
		// findRequiredView fails when the layout lacks the id; the string names the bound method
		// for that error.
		View view = Utils.findRequiredView(source, MessageResource.id.tv_wx, "method 'wxShare'");
		wxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.wxShare();
			}
		});
		view = Utils.findRequiredView(source, MessageResource.id.tv_qq, "method 'qqShare'");
		qqView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.qqShare();
			}
		});
		view = Utils.findRequiredView(source, MessageResource.id.tv_dx, "method 'dxShare'");
		dxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.dxShare();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind() {
		// A second unbind throws, because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
		
		// Removing each listener drops its reference to the activity.
		wxView.setOnClickListener(null);
		wxView = null;
		qqView.setOnClickListener(null);
		qqView = null;
		dxView.setOnClickListener(null);
		dxView = null;
	}
}
