/*
 * Assigns StandardProvinceActivity's recycler view from the root view by id and clears it on
 * unbind. A missing or wrongly typed view throws with the field named, and unbinding twice throws.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;

public class StandardProvinceActivity_ViewBinding implements Unbinder {

    private StandardProvinceActivity target;

    @UiThread
    public StandardProvinceActivity_ViewBinding(StandardProvinceActivity target, View view) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        StandardProvinceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

    }

}
