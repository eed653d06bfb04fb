/*
 * Connects StorePublishRefusedReasonActivity's mTvReason field to the tv_reason view, and clears
 * that field again when unbinding.
 */
package com.garleza.store.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;

public class StorePublishRefusedReasonActivity_ViewBinding implements Unbinder {
    private StorePublishRefusedReasonActivity target;

    @UiThread
    public StorePublishRefusedReasonActivity_ViewBinding(StorePublishRefusedReasonActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when tv_reason is missing or is not a TextView; the quoted
        // field name appears in that error.
        target.mTvReason = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tv_reason, "field 'mTvReason'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        StorePublishRefusedReasonActivity target = this.target;
        // target is cleared before the field is reset, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvReason = null;
    }
}
