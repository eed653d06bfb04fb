package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;

/**
 * Binds the form fields and wires the submit button to its handler.
 */
public class ConversionActivity_ViewBinding implements Unbinder {
    private ConversionActivity target;

    private View submitView;

    @UiThread
    public ConversionActivity_ViewBinding(final ConversionActivity target, View source) {
        this.target = target;

        target.mTllWorkInDate = Utils.findRequiredViewAsType(source, R.id.tll_work_in_date, "field 'mTllWorkInDate'", TableLinearLayout.class);
        target.mTllWorkResult = Utils.findRequiredViewAsType(source, R.id.tll_work_result, "field 'mTllWorkResult'", TableLinearLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllWorkInDate = null;
        target.mTllWorkResult = null;
        target.mTakePhotoView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
