/*
 * Binds PriceNewOpinionActivity's views: the constructor assigns the name, remark and file views
 * from source and wires tv_submit to submit through a debouncing listener. unbind nulls those
 * fields and detaches the listener. The layout must contain every id, and unbind may run only
 * once.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.makeprice.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 填写意见
 *
 */


public class PriceNewOpinionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as released.
     */
    private PriceNewOpinionActivity target;

    private View submitView;

    @UiThread
    public PriceNewOpinionActivity_ViewBinding(final PriceNewOpinionActivity target, View source) {
        this.target = target;

        View view;
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTakeFile = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTakeFile'", TakeFileListView.class);
        // tv_submit is bound only for its click, not to a field, so only the view reference is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = view;
        // A quick second tap is dropped, so submit does not start two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceNewOpinionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllName = null;
        target.mTllRemark = null;
        target.mTakeFile = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
