/*
 * Assigns ProvinceSelectActivity's title and list fields from its layout and clears them on
 * unbind. Each lookup throws if the id is missing or the view has another class. A second unbind
 * throws because target is already null.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;

public class ProvinceSelectActivity_ViewBinding implements Unbinder {
    private ProvinceSelectActivity target;

    @UiThread
    public ProvinceSelectActivity_ViewBinding(ProvinceSelectActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, MyIds.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the activity's references to its views after teardown.
        target.mTitleView = null;
        target.mRecyclerView = null;
    }
}
