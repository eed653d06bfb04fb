/*
 * Attaches the contract list activity's tab strip and search field to views found by id under a
 * given root, and clears those references again on unbind. The constructor fills the activity's
 * fields, so it must run before the activity uses them. unbind works once and throws on a second
 * call.
 */
package com.garleza.invoices.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.invoices.InvoiceResources;

public class InvoicesContractListActivity_ViewBinding implements Unbinder {
    private InvoicesContractListActivity activity;

    @UiThread
    public InvoicesContractListActivity_ViewBinding(InvoicesContractListActivity activity, View view) {
        this.activity = activity;
        // The quoted field name only appears in the error that is raised when the id is missing or
        // the view has another type.
        activity.mTab = Utils.findRequiredViewAsType(view, InvoiceResources.Id.tab, "field 'mTab'", TabLayout.class);
        activity.mSearchView = Utils.findRequiredViewAsType(view, InvoiceResources.Id.query, "field 'mSearchView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicesContractListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.mTab = null;
            activity.mSearchView = null;
        }
    }
}
