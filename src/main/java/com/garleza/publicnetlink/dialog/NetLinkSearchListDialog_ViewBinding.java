/*
 * Butter Knife-style binding for the search dialog. The constructor looks up the query SearchView
 * and the cancel button in the inflated view and wires the cancel click; unbind clears those
 * references. Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.garleza.publicnetlink.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.publicnetlink.NetLinkResource;
import com.garleza.ui.views.SearchView;

public class NetLinkSearchListDialog_ViewBinding implements Unbinder {
    private NetLinkSearchListDialog target;
    private View cancelView;

    @UiThread
    public NetLinkSearchListDialog_ViewBinding(final NetLinkSearchListDialog target, View source) {
        this.target = target;
        target.mQuery = Utils.findRequiredViewAsType(source, NetLinkResource.id.query, "field 'mQuery'", SearchView.class);
        View view = Utils.findRequiredView(source, NetLinkResource.id.tv_cancel, "method 'cancelClick'");
        this.cancelView = view;
        // Debounced, so quick repeated taps do not call cancelClick more than once in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NetLinkSearchListDialog target = this.target;
        // target is nulled on the first unbind, so a second call falls through to the exception;
        // each binding may be unbound only once.
        if (target != null) {
            this.target = null;
            target.mQuery = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
