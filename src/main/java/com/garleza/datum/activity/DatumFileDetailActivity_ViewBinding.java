/*
 * Butter Knife binder: it finds the recycler and the title view in the source view and assigns
 * them to the activity's fields. unbind clears those fields and drops the target reference.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.TitleView;

public class DatumFileDetailActivity_ViewBinding implements Unbinder {
    private DatumFileDetailActivity target;

    @UiThread
    public DatumFileDetailActivity_ViewBinding(DatumFileDetailActivity target, View source) {
        this.target = target;

        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatumFileDetailActivity target = this.target;
        // A second unbind call throws, because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycler = null;
        target.mTitleView = null;
    }
}
