/*
 * Connects ToolsDisposeActivity's annotated view fields to views in its inflated layout and routes
 * submit-button clicks to onViewClicked. unbind undoes all of this. The constructor needs the
 * layout already inflated under source. unbind may run only once per binding.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 设备处置
 */

public class ToolsDisposeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; a null value marks the bindings as
     * cleared.
     */
    private ToolsDisposeActivity target;

    @UiThread
    public ToolsDisposeActivity_ViewBinding(ToolsDisposeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type,
        // and the quoted field name appears in that error. Layout ids and field types must
        // therefore stay in step.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllCountGet = Utils.findRequiredViewAsType(source, R.id.tll_count_get, "field 'mTllCountGet'", TableLinearLayout.class);
        target.mTllCountResolve = Utils.findRequiredViewAsType(source, R.id.tll_count_resolve, "field 'mTllCountResolve'", TableLinearLayout.class);
        target.mTllReasonResolve = Utils.findRequiredViewAsType(source, R.id.tll_reason_resolve, "field 'mTllReasonResolve'", TableLinearLayout.class);
        target.mTllResultResolve = Utils.findRequiredViewAsType(source, R.id.tll_result_resolve, "field 'mTllResultResolve'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        target.mTvApproval = Utils.findRequiredViewAsType(source, R.id.tv_approval, "field 'mTvApproval'", TextView.class);
        target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, R.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
        // The submit view is fetched once and serves both the field and the click handler. It is
        // also kept in submitView so unbind can detach the listener.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a
        // double tap on submit does not start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolsDisposeActivity target = this.target;
        // Calling unbind a second time throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllCountGet = null;
        target.mTllCountResolve = null;
        target.mTllReasonResolve = null;
        target.mTllResultResolve = null;
        target.mTakePhotoView = null;
        target.mTvApproval = null;
        target.mRecyclerViewFlow = null;
        target.mTvSubmit = null;

        // Removing the listener drops the view's reference to the activity through the click
        // handler.
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View submitView;
}
