/*
 * Connects AddDepartmentActivity's three @BindView fields and its two @OnClick methods to the
 * layout. The constructor finds each view by id under the root and wires the save and
 * charge-selector clicks to addCompanyOrg and chooseCharge. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

public class AddDepartmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as released.
     */
    private AddDepartmentActivity target;

    private View saveView;
    private View selChargeView;

    @UiThread
    public AddDepartmentActivity_ViewBinding(final AddDepartmentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not the requested type; the quoted
        // text names the member in the error.
        target.mEtOrgName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.et_org_name, "field 'mEtOrgName'", EditText.class);
        target.mTvChargeName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_charge_name, "field 'mTvChargeName'", TextView.class);
        target.mTvOrgName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_org_name, "field 'mTvOrgName'", TextView.class);
        view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_save, "method 'addCompanyOrg'");
        saveView = view;
        // Debouncing ignores rapid repeated taps, so one burst of clicks on save adds the
        // department once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCompanyOrg();
            }
        });
        view = Utils.findRequiredView(source, ContactsResources.ContactsIds.ll_sel_charge, "method 'chooseCharge'");
        selChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseCharge();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDepartmentActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOrgName = null;
        target.mTvChargeName = null;
        target.mTvOrgName = null;

        // The listeners are detached so the views stop referencing the activity.
        saveView.setOnClickListener(null);
        saveView = null;
        selChargeView.setOnClickListener(null);
        selChargeView = null;
    }
}
