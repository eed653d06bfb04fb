/*
 * Binds NetLinkDetailActivity's title view and its three text rows by id as required views, and
 * unbind sets those fields back to null. It binds no clicks; the activity wires the title's right
 * click itself in initNetLink.
 */
package com.garleza.publicnetlink.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.publicnetlink.R;
import com.garleza.ui.views.TitleView;

public class NetLinkDetailActivity_ViewBinding implements Unbinder {
    private NetLinkDetailActivity target;

    @UiThread
    public NetLinkDetailActivity_ViewBinding(NetLinkDetailActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so the
        // layout must supply TextViews under these ids.
        target.mTblSelectType = Utils.findRequiredViewAsType(source, R.id.tbl_select_type, "field 'mTblSelectType'", TextView.class);
        target.mTblNetAddress = Utils.findRequiredViewAsType(source, R.id.tbl_net_address, "field 'mTblNetAddress'", TextView.class);
        target.tblNetName = Utils.findRequiredViewAsType(source, R.id.tbl_net_name, "field 'tblNetName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NetLinkDetailActivity target = this.target;
        // Clearing target next means a second unbind fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTblSelectType = null;
        target.mTblNetAddress = null;
        target.tblNetName = null;
    }
}
