/*
 * Wires MachineAddDetailActivity's annotated view fields to the views in an inflated layout and
 * connects the submit button to onViewClicked. The constructor looks up each view by resource id
 * and casts it to the field's type; each lookup is a required one that fails when the id is
 * missing. unbind reverses all of this and can run only once per binding.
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

import com.garleza.cost.CostResources.CostIdResource;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MachineAddDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private MachineAddDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View viewSubmit;

    /**
     * Must run on the UI thread, after the layout containing every bound id has been inflated into
     * source.
     */
    @UiThread
    public MachineAddDetailActivity_ViewBinding(final MachineAddDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvProjectName = Utils.findRequiredViewAsType(source, CostIdResource.tll_project_name, "field 'mTvProjectName'", TableLinearLayout.class);
        target.mTvOrderName = Utils.findRequiredViewAsType(source, CostIdResource.tll_order_name, "field 'mTvOrderName'", TableLinearLayout.class);
        target.mTvProviderUser = Utils.findRequiredViewAsType(source, CostIdResource.tll_provider_user, "field 'mTvProviderUser'", TableLinearLayout.class);
        target.mTvUseType = Utils.findRequiredViewAsType(source, CostIdResource.tll_use_type, "field 'mTvUseType'", TableLinearLayout.class);
        target.mTvUseName = Utils.findRequiredViewAsType(source, CostIdResource.tll_use_name, "field 'mTvUseName'", TableLinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, CostIdResource.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTllCount = Utils.findRequiredViewAsType(source, CostIdResource.tll_count, "field 'mTllCount'", TableLinearLayout.class);
        target.mTllArrangeType = Utils.findRequiredViewAsType(source, CostIdResource.tll_arrangetype, "field 'mTllArrangeType'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, CostIdResource.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, CostIdResource.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTblTechnologyWorktime = Utils.findRequiredViewAsType(source, CostIdResource.tbl_technology_worktime, "field 'mTblTechnologyWorktime'", TableLinearLayout.class);
        target.mTblNomalWorktime = Utils.findRequiredViewAsType(source, CostIdResource.tbl_nomal_worktime, "field 'mTblNomalWorktime'", TableLinearLayout.class);
        target.mTblGenerateWorktime = Utils.findRequiredViewAsType(source, CostIdResource.tbl_generate_worktime, "field 'mTblGenerateWorktime'", TableLinearLayout.class);
        target.mTblFeeTotal = Utils.findRequiredViewAsType(source, CostIdResource.tbl_fee_total, "", TableLinearLayout.class);
        // The submit button is found as a plain View first, then cast for the field, because the
        // same view also gets the click listener.
        view = Utils.findRequiredView(source, CostIdResource.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
        viewSubmit = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call, which
        // limits duplicate validation and upload starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvGenerateWorkform = Utils.findRequiredViewAsType(source, CostIdResource.tv_generate_workform, "field 'mTvGenerateWorkform'", TextView.class);
        target.mLlIncludeByWorker = Utils.findRequiredViewAsType(source, CostIdResource.ll_include_byworker, "field 'mLlIncludeByWorker'", LinearLayout.class);
        target.mLlContent = Utils.findRequiredView(source, CostIdResource.ll_content, "field 'mLlContent'");
        target.mLlBottom = Utils.findRequiredView(source, CostIdResource.ll_bottom, "field 'mLlBottom'");
    }

    /**
     * A second call throws IllegalStateException. Otherwise it nulls every bound field so the
     * activity no longer holds its views, then detaches the submit listener.
     */
    @Override
    @CallSuper
    public void unbind() {
        final MachineAddDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated call fails at the check above
        // instead of partly running again.
        this.target = null;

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

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
