/*
 * Binds the order-detail screen's views and clicks in ButterKnife style. The constructor finds
 * each view in the source by id, casts it and stores it in the activity's fields. It also wires
 * debounced click listeners on the type row and the submit button to typeClick and submitClick.
 * unbind undoes this by clearing the fields and listeners; it can run once per binding.
 */
package com.garleza.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.res.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class PurAddOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and unbind uses that to reject a second call.
     */
    private PurAddOrderDetailActivity target;

    /**
     * Kept so that unbind can detach the click listeners it set here.
     */
    private View typeView;
    private View submitView;

    @UiThread
    public PurAddOrderDetailActivity_ViewBinding(final PurAddOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        // findRequiredView fails with the given description when the layout lacks the id, so a
        // renamed id shows up at bind time, not as a later null.
        view = Utils.findRequiredView(source, R.id.tll_type, "field 'mTllType' and method 'typeClick'");
        target.mTllType = Utils.castView(view, R.id.tll_type, "field 'mTllType'", TableLinearLayout.class);
        typeView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on save does not start
        // two uploads or open the selector twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeClick();
            }
        });
        target.mTllModel = Utils.findRequiredViewAsType(source, R.id.tll_model, "field 'mTllModel'", TableLinearLayout.class);
        target.mTllNum = Utils.findRequiredViewAsType(source, R.id.tll_num, "field 'mTllNum'", TableLinearLayout.class);
        target.mTllUnit = Utils.findRequiredViewAsType(source, R.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
        target.mTpvUpload = Utils.findRequiredViewAsType(source, R.id.tpv_upload, "field 'mTpvUpload'", TakePhotoView.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PurAddOrderDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllName = null;
        target.mTllType = null;
        target.mTllModel = null;
        target.mTllNum = null;
        target.mTllUnit = null;
        target.mTpvUpload = null;
        target.mTllRemark = null;
        target.mTvSubmit = null;

        // Removing the listeners keeps the views from holding on to the activity through the
        // anonymous classes.
        typeView.setOnClickListener(null);
        typeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
