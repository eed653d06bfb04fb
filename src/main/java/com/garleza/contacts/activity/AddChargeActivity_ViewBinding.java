/*
 * Connects AddChargeActivity's @BindView fields and @OnClick methods to the views of its layout.
 * The constructor looks up each view by id under the given root, assigns it to the activity's
 * fields, and installs debouncing click listeners that call saveCharge and chooseCharge. unbind
 * undoes all of this, and it may run only once.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.TitleView;

public class AddChargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already released.
     */
    private AddChargeActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View saveView;
    private View selChargeView;

    @UiThread
    public AddChargeActivity_ViewBinding(final AddChargeActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws if the id is missing or the view has the wrong type; the
        // quoted text names the field or method in that error.
        target.mTitleText = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.titleView, "field 'mTitleText'", TitleView.class);
        target.mEtOrgName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.et_org_name, "field 'mEtOrgName'", EditText.class);
        target.mIvtip = Utils.findRequiredView(source, ContactsResources.ContactsIds.iv_tip, "field 'mIvtip'");
        target.mTvChargeName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_charge_name, "field 'mTvChargeName'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.recycler, "field 'mRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_save, "method 'saveCharge'");
        saveView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so quick double taps on save do
        // not start two updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveCharge();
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
        AddChargeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleText = null;
        target.mEtOrgName = null;
        target.mIvtip = null;
        target.mTvChargeName = null;
        target.mRecycler = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        saveView.setOnClickListener(null);
        saveView = null;
        selChargeView.setOnClickListener(null);
        selChargeView = null;
    }
}
