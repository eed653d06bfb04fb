/*
 * Looks up the edit-detail screen's views under the given root and stores them in the activity's
 * fields, and routes clicks on the submit view to the activity's onViewClicked. The constructor
 * must run once, on the UI thread, before the activity reads any bound field. unbind reverses it:
 * it nulls every field and removes the submit listener, and it may be called only once.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MachineEditDetailActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound; it stays set until unbind, and null afterwards marks the bindings
	 * as cleared.
	 */
	private MachineEditDetailActivity target;

	/**
	 * Kept only so unbind can remove the click listener from the same view it was attached to.
	 */
	private View submitView;

	@UiThread
	public MachineEditDetailActivity_ViewBinding(final MachineEditDetailActivity target, View source) {
		this.target = target;

		View view;
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
		target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tll_project_name, "field 'mTvProjectName'", TableLinearLayout.class);
		target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tll_order_name, "field 'mTvOrderName'", TableLinearLayout.class);
		target.mTvProviderUser = Utils.findRequiredViewAsType(source, R.id.tll_provider_user, "field 'mTvProviderUser'", TableLinearLayout.class);
		target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tll_use_type, "field 'mTvUseType'", TableLinearLayout.class);
		target.mTvUseName = Utils.findRequiredViewAsType(source, R.id.tll_use_name, "field 'mTvUseName'", TableLinearLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mTllCount = Utils.findRequiredViewAsType(source, R.id.tll_count, "field 'mTllCount'", TableLinearLayout.class);
		target.mTllArrangeType = Utils.findRequiredViewAsType(source, R.id.tll_arrangetype, "field 'mTllArrangeType'", TableLinearLayout.class);
		target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
		target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
		target.mTblTechnologyWorktime = Utils.findRequiredViewAsType(source, R.id.tbl_technology_worktime, "field 'mTblTechnologyWorktime'", TableLinearLayout.class);
		target.mTblNomalWorktime = Utils.findRequiredViewAsType(source, R.id.tbl_nomal_worktime, "field 'mTblNomalWorktime'", TableLinearLayout.class);
		target.mTblGenerateWorktime = Utils.findRequiredViewAsType(source, R.id.tbl_generate_worktime, "field 'mTblGenerateWorktime'", TableLinearLayout.class);
		target.mTblFeeTotal = Utils.findRequiredViewAsType(source, R.id.tbl_fee_total, "field 'mTblFeeTotal'", TableLinearLayout.class);
		// The submit view is fetched once without a type so the same object can be cast into
		// mTvSubmit, remembered in submitView and given the listener.
		view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
		target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
		submitView = view;
		// ButterKnife's debouncing listener ignores repeated clicks that arrive before the earlier
		// click has been handled, so a quick double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked();
			}
		});
		target.mTvGenerateWorkform = Utils.findRequiredViewAsType(source, R.id.tv_generate_workform, "field 'mTvGenerateWorkform'", TextView.class);
		target.mLlIncludeByWorker = Utils.findRequiredViewAsType(source, R.id.ll_include_byworker, "field 'mLlIncludeByWorker'", LinearLayout.class);
		// These two are bound as plain View with no cast, so any view type in the layout works for
		// them.
		target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
		target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
		target.mTllEditRemark = Utils.findRequiredViewAsType(source, R.id.tll_edit_remark, "field 'mTllEditRemark'", TableLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Read into a local so the null check and the clearing use one reference; a second call
		// finds null and throws instead of clearing twice.
		MachineEditDetailActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Dropping these references lets the activity's view hierarchy be released once the
		// activity no longer needs it.
		target.mTitleView = null;
		target.mTvProjectName = null;
		target.mTvOrderName = null;
		target.mTvProviderUser = null;
		target.mTvUseType = null;
		target.mTvUseName = null;
		target.mRecyclerView = null;
		target.mTllCount = null;
		target.mTllArrangeType = null;
		target.mTakePhotoView = null;
		target.mTllRemark = null;
		target.mTblTechnologyWorktime = null;
		target.mTblNomalWorktime = null;
		target.mTblGenerateWorktime = null;
		target.mTblFeeTotal = null;
		target.mTvSubmit = null;
		target.mTvGenerateWorkform = null;
		target.mLlIncludeByWorker = null;
		target.mLlContent = null;
		target.mLlBottom = null;
		target.mTllEditRemark = null;

		// The anonymous listener captures target, so detaching it stops the submit view from
		// keeping the activity reachable.
		submitView.setOnClickListener(null);
		submitView = null;
	}
}
