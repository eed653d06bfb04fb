/*
 * Connects the activity's fields to the views in its layout by id and wires the submit button to
 * submitClick. The constructor fills every bound field and fails at once if a required view is
 * missing or has the wrong type. unbind reverses this by nulling each field and removing the click
 * listener. A binding can be unbound only once; a second call finds target null and throws
 * IllegalStateException.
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

public class ArtificialEditDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it so the binding stops referencing the activity.
     */
    private ArtificialEditDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view.
     */
    private View submitView;

    @UiThread
    public ArtificialEditDetailActivity_ViewBinding(final ArtificialEditDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id and casts it to the given class; the text names the
        // field in the error raised on failure.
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
        target.mTblNomalWorkTime = Utils.findRequiredViewAsType(source, R.id.tbl_nomal_worktime, "field 'mTblNomalWorkTime'", TableLinearLayout.class);
        target.mTblGenerateWorkTime = Utils.findRequiredViewAsType(source, R.id.tbl_generate_worktime, "field 'mTblGenerateWorkTime'", TableLinearLayout.class);
        target.mTblFeeTotal = Utils.findRequiredViewAsType(source, R.id.tbl_fee_total, "", TableLinearLayout.class);
        // The submit view is looked up untyped first because it serves two bindings, the mTvSubmit
        // field and the submitClick handler.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // A debouncing listener drops rapid repeat taps, so one burst of clicks runs submitClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
        // Bound as plain View, so no cast or type check is done.
        target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
        target.mLlBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.mTvGenerateWorkForm = Utils.findRequiredViewAsType(source, R.id.tv_generate_workform, "field 'mTvGenerateWorkForm'", TextView.class);
        target.mLlIncludeByWorker = Utils.findRequiredViewAsType(source, R.id.ll_include_byworker, "field 'mLlIncludeByWorker'", LinearLayout.class);
        target.mTllEditRemark = Utils.findRequiredViewAsType(source, R.id.tll_edit_remark, "field 'mTllEditRemark'", TableLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArtificialEditDetailActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call fails the guard above.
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
        target.mTblNomalWorkTime = null;
        target.mTblGenerateWorkTime = null;
        target.mTblFeeTotal = null;
        target.mTvSubmit = null;
        target.mLlContent = null;
        target.mLlBottom = null;
        target.mTvGenerateWorkForm = null;
        target.mLlIncludeByWorker = null;
        target.mTllEditRemark = null;

        // The listener holds the activity through target, so removing it ends that reference as
        // well.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
