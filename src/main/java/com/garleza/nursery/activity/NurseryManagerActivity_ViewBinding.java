/*
 * Looks up the title bar and category list of NurseryManagerActivity in a layout root and assigns
 * them to its fields; unbind sets them back to null.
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

public class NurseryManagerActivity_ViewBinding implements Unbinder {
    private NurseryManagerActivity target;

    @UiThread
    public NurseryManagerActivity_ViewBinding(NurseryManagerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field.
        target.mTitleView = Utils.findRequiredViewAsType(source, NurseryResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, NurseryResources.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryManagerActivity target = this.target;
        // Calling unbind a second time throws, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRvCategory = null;
    }
}
