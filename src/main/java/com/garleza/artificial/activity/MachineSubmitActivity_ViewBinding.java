/*
 * Looks up the add-machine form's views under the given root and stores them in the activity's
 * fields. Clicks on six views (project, schedule, supplier, use type, work type and submit) are
 * routed to the matching activity methods. Each clickable view is also kept in a field of its own,
 * so unbind can remove its listener. unbind nulls all of these and may run only once; a second
 * call throws.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MachineSubmitActivity_ViewBinding implements Unbinder {
	/**
	 * The bound activity; null after unbind marks the bindings as cleared.
	 */
	private MachineSubmitActivity target;

	/**
	 * These six references exist only so unbind can detach the listener from each clickable view.
	 */
	private View projectNameView;
	private View programListView;
	private View providerView;
	private View useTypeView;
	private View workTypeView;
	private View submitView;

	@UiThread
	public MachineSubmitActivity_ViewBinding(final MachineSubmitActivity target, View source) {
		this.target = target;

		View view;
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
		// Each clickable view is fetched once without a type, then cast into its field,
		// remembered, and given a debouncing listener that ignores repeated clicks arriving before
		// the earlier click has been handled.
		view = Utils.findRequiredView(source, R.id.tll_paroject_name, "field 'mTllParojectName' and method 'projectNameClick'");
		target.mTllParojectName = Utils.castView(view, R.id.tll_paroject_name, "field 'mTllParojectName'", TableLinearLayout.class);
		projectNameView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.projectNameClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tll_program_list, "field 'mTllProgramList' and method 'programListClick'");
		target.mTllProgramList = Utils.castView(view, R.id.tll_program_list, "field 'mTllProgramList'", TableLinearLayout.class);
		programListView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.programListClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tll_provider, "field 'mTllProvider' and method 'providerClick'");
		target.mTllProvider = Utils.castView(view, R.id.tll_provider, "field 'mTllProvider'", TableLinearLayout.class);
		providerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.providerClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.tll_usetype, "field 'mTllUsetype' and method 'useTypeClick'");
		target.mTllUsetype = Utils.castView(view, R.id.tll_usetype, "field 'mTllUsetype'", TableLinearLayout.class);
		useTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.useTypeClick();
			}
		});
		target.mTllMachineName = Utils.findRequiredViewAsType(source, R.id.tll_machine_name, "field 'mTllMachineName'", TableLinearLayout.class);
		target.mTllMachineCount = Utils.findRequiredViewAsType(source, R.id.tll_machine_count, "field 'mTllMachineCount'", TableLinearLayout.class);
		// The field mTllTypeArrange is bound to the tll_work_type view, and its clicks go to
		// workTypeClick.
		view = Utils.findRequiredView(source, R.id.tll_work_type, "field 'mTllTypeArrange' and method 'workTypeClick'");
		target.mTllTypeArrange = Utils.castView(view, R.id.tll_work_type, "field 'mTllTypeArrange'", TableLinearLayout.class);
		workTypeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.workTypeClick();
			}
		});
		target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
		target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
		target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.submitClick();
			}
		});
		// The shift-arrangement row gets no click handler; its text is set only by the activity's
		// code.
		target.mTllTypeArrangeWorker = Utils.findRequiredViewAsType(source, R.id.tll_type_arrange_worker, "field 'mTllTypeArrangeWorker'", TableLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Read into a local so the null check and the clearing use one reference.
		MachineSubmitActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTitleView = null;
		target.mTllParojectName = null;
		target.mTllProgramList = null;
		target.mTllProvider = null;
		target.mTllUsetype = null;
		target.mTllMachineName = null;
		target.mTllMachineCount = null;
		target.mTllTypeArrange = null;
		target.mTakePhotoView = null;
		target.mTllRemark = null;
		target.mTvSubmit = null;
		target.mTllTypeArrangeWorker = null;

		// Each anonymous listener captures target, so removing them stops these views from keeping
		// the activity reachable.
		projectNameView.setOnClickListener(null);
		projectNameView = null;
		programListView.setOnClickListener(null);
		programListView = null;
		providerView.setOnClickListener(null);
		providerView = null;
		useTypeView.setOnClickListener(null);
		useTypeView = null;
		workTypeView.setOnClickListener(null);
		workTypeView = null;
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
