/*
 * Assigns the title view and the recycler of a MaterialDisposeWayActivity to its fields, with no
 * click listeners. unbind clears both fields and works only once.
 */
package com.garleza.material.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.ui.views.TitleView;

public class MaterialDisposeWayActivity_ViewBinding implements Unbinder {
    private MaterialDisposeWayActivity target;

    @UiThread
    public MaterialDisposeWayActivity_ViewBinding(MaterialDisposeWayActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialDisposeWayActivity target = this.target;
        // Throws when unbind is called again after the target was released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRecycler = null;
    }
}
