/*
 * Binds the contact list activity's title, side index bar and RecyclerView by id, failing if any
 * is missing or has the wrong type. unbind nulls all three and throws if called a second time.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.indexlib.IndexBar.widget.SideBar;
import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurseryMailListActivity_ViewBinding implements Unbinder {
    private NurseryMailListActivity target;

    @UiThread
    public NurseryMailListActivity_ViewBinding(NurseryMailListActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", SideBar.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryMailListActivity target = this.target;
        // The first unbind clears target, so a repeated call fails here before touching the
        // fields.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mIndexBar = null;
        target.mRecycler = null;

    }

}
