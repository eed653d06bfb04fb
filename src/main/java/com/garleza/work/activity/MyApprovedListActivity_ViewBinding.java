/*
 * Copies the two popup views from the inflated layout into the activity's fields, and unbind
 * clears them again. findRequiredViewAsType fails if either id is missing from the layout or has a
 * different view type. Only one unbind call is allowed, because the target reference is cleared
 * first and a second call finds null.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.ApprovePersonPopupWindow;
import com.garleza.work.R;
import com.garleza.work.view.WorkApproveTypePopupWindow;

public class MyApprovedListActivity_ViewBinding implements Unbinder {
    private MyApprovedListActivity target;

    @UiThread
    public MyApprovedListActivity_ViewBinding(MyApprovedListActivity target, View source) {
        this.target = target;

        target.mAtpApproveType = Utils.findRequiredViewAsType(source, R.id.atp_approve_type, "field 'mAtpApproveType'", WorkApproveTypePopupWindow.class);
        target.mAppApprovePerson = Utils.findRequiredViewAsType(source, R.id.app_approve_person, "field 'mAppApprovePerson'", ApprovePersonPopupWindow.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyApprovedListActivity target = this.target;
        // A second unbind call reaches this branch because the target was set to null by the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAtpApproveType = null;
        target.mAppApprovePerson = null;
    }
}
