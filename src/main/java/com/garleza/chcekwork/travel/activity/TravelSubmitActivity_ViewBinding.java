/*
 * Butter Knife binder for TravelSubmitActivity. The constructor finds each view by id in source
 * and stores it in the activity's fields. It gives the submit view a debouncing listener that
 * calls submitClick. unbind must be called at most once; it clears the fields and the listener.
 */
package com.garleza.chcekwork.travel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;

public class TravelSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private TravelSubmitActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are already null.
     */
    private View viewSubmit;

    @UiThread
    public TravelSubmitActivity_ViewBinding(final TravelSubmitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the quoted field name goes into that message.
        target.mTitleView = Utils.findRequiredViewAsType(source, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.etStartAddress = Utils.findRequiredViewAsType(source, CheckworkResources.id.et_start_address, "field 'etStartAddress'", EditText.class);
        target.etEndAddress = Utils.findRequiredViewAsType(source, CheckworkResources.id.et_end_address, "field 'etEndAddress'", EditText.class);
        target.svGoOutStartTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_start_time, "field 'svGoOutStartTime'", SelectView.class);
        target.svGoOutEndTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.sv_go_out_end_time, "field 'svGoOutEndTime'", SelectView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, CheckworkResources.id.tv_time, "field 'mTvTime'", TextView.class);
        target.etReason = Utils.findRequiredViewAsType(source, CheckworkResources.id.et_reason, "field 'etReason'", EditText.class);
        // The submit view is looked up once and used both for the tvSubmit field and for the click
        // handler.
        view = Utils.findRequiredView(source, CheckworkResources.id.tv_submit, "field 'tvSubmit' and method 'submitClick'");
        target.tvSubmit = Utils.castView(view, CheckworkResources.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables, which keeps a
        // double tap from calling submitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TravelSubmitActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.etStartAddress = null;
        target.etEndAddress = null;
        target.svGoOutStartTime = null;
        target.svGoOutEndTime = null;
        target.mTvTime = null;
        target.etReason = null;
        target.tvSubmit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
