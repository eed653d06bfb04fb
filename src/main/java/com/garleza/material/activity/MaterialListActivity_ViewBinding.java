/*
 * Binds MaterialListActivity's mTitleView to the titleView found under the given root. unbind()
 * clears it once; a second call throws because target is already null.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.TitleView;

public class MaterialListActivity_ViewBinding implements Unbinder {
    private MaterialListActivity target;

    @UiThread
    public MaterialListActivity_ViewBinding(MaterialListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
