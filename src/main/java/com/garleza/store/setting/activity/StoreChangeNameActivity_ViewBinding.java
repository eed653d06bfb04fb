/*
 * Binds the nickname screen. The constructor finds the required row and submit views inside the
 * given root, stores them in the activity's fields, and routes debounced submit clicks to
 * setTvSubmit. unbind undoes this and throws if it is called a second time.
 */
package com.garleza.store.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;
import com.garleza.ui.views.TableLinearLayout;

public class StoreChangeNameActivity_ViewBinding implements Unbinder {
    private StoreChangeNameActivity target;

    /**
     * Kept here so unbind can detach the listener after the activity's own field has been nulled.
     */
    private View submitView;

    @UiThread
    public StoreChangeNameActivity_ViewBinding(StoreChangeNameActivity target, View view) {
        this.target = target;

        target.mTllNikeName = Utils.findRequiredViewAsType(view, StoreResourceIds.id.tll_nike_name, "field 'mTllNikeName'", TableLinearLayout.class);
        // One lookup serves both the field and the click handler, and the description names both
        // so a missing view reports both uses.
        View submit = Utils.findRequiredView(view, StoreResourceIds.id.tv_submit, "field 'mTvSubmit' and method 'setTvSubmit'");
        target.mTvSubmit = Utils.castView(submit, StoreResourceIds.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreChangeNameActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllNikeName = null;
        target.mTvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
