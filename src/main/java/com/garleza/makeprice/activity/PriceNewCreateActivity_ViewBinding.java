/*
 * Binds PriceNewCreateActivity's project, name, price and remark rows and its file view from the
 * inflated layout, and wires the submit view to submit. unbind clears all of them and throws on a
 * second call.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.makeprice.PriceResources;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class PriceNewCreateActivity_ViewBinding implements Unbinder {
    private PriceNewCreateActivity target;
    /**
     * The submit view has no field on the activity; it is kept here only so unbind can remove its
     * listener.
     */
    private View viewSource;

    @UiThread
    public PriceNewCreateActivity_ViewBinding(final PriceNewCreateActivity target, View source) {
        this.target = target;
        target.mTllProject = Utils.findRequiredViewAsType(source, PriceResources.id.tll_project, "field 'mTllProject'", TableLinearLayout.class);
        target.mTllName = Utils.findRequiredViewAsType(source, PriceResources.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllPrice = Utils.findRequiredViewAsType(source, PriceResources.id.tll_price, "field 'mTllPrice'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, PriceResources.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
        target.mTakeFile = Utils.findRequiredViewAsType(source, PriceResources.id.take_file_view, "field 'mTakeFile'", TakeFileListView.class);
        // This is a method-only binding, so the error text names just the method, and the view is
        // not cast to a field type.
        viewSource = Utils.findRequiredView(source, PriceResources.id.tv_submit, "method 'submit'");
        // A rapid repeat tap is ignored, so submit runs once per burst of taps.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceNewCreateActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTllProject = null;
        target.mTllName = null;
        target.mTllPrice = null;
        target.mTllRemark = null;
        target.mTakeFile = null;
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
