/*
 * Looks up the title bar and category list of NurseryManageTypeActivity in a layout root and
 * stores them in its fields; unbind clears them again.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.nursery.NurseryResources;
import com.garleza.ui.views.TitleView;

public class NurseryManageTypeActivity_ViewBinding implements Unbinder {
    private NurseryManageTypeActivity target;

    @UiThread
    public NurseryManageTypeActivity_ViewBinding(NurseryManageTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.mTitleView = Utils.findRequiredViewAsType(source, NurseryResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, NurseryResources.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryManageTypeActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRvCategory = null;
    }
}
