/*
 * Binds StoreSetShopActivity's views from the given root and routes taps on the submit and
 * protocol views to submitClick and protocolClick through debouncing listeners. The constructor
 * fills the four view fields and keeps the two clicked views so unbind can detach their listeners.
 * unbind clears everything and may run only once per binding, since a second call throws
 * IllegalStateException.
 */
package com.garleza.store.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreSetShopActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterward marks the binding as cleared.
     */
    private StoreSetShopActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View submitView, protocolView;

    @UiThread
    public StoreSetShopActivity_ViewBinding(final StoreSetShopActivity target, View source) {
        this.target = target;

        View view;
        target.mEtStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'mEtStoreName'", EditText.class);
        target.mEtStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'mEtStoreIntro'", EditText.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        // One lookup serves both the field and the click target; the description names both uses
        // for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so fast double taps do not call submitClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
        // tv_protocol has no field in the activity, only a click method.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'protocolClick'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.protocolClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreSetShopActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtStoreName = null;
        target.mEtStoreIntro = null;
        target.mCbProtocol = null;
        target.mTvSubmit = null;

        // Removing the listeners stops the views from keeping a reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }
}
