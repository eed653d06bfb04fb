/*
 * Copies the TitleView with id titleView from the given root view into the activity's mTitleView
 * field. unbind() clears that field, so this object holds the activity only between construction
 * and unbind.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.TitleView;

public class MaterialGeneralListActivity_ViewBinding implements Unbinder {
    private MaterialGeneralListActivity target;

    @UiThread
    public MaterialGeneralListActivity_ViewBinding(MaterialGeneralListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialGeneralListActivity target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
