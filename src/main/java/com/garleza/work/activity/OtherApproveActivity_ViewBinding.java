/*
 * Copies the title view from the inflated layout into the activity's mTitleView field, and unbind
 * sets it back to null. The layout must contain a TitleView with this id. unbind may run only
 * once, because the target reference is cleared before the field.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class OtherApproveActivity_ViewBinding implements Unbinder {
    private OtherApproveActivity target;

    @UiThread
    public OtherApproveActivity_ViewBinding(OtherApproveActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherApproveActivity target = this.target;
        // Reached when unbind is called after the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
    }
}
