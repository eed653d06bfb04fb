/*
 * Butter Knife binding for ConsumeTypeDialog. The constructor finds the title and list views and
 * fails if either is missing or of the wrong type. unbind clears both fields and the target, and a
 * second call throws.
 */
package com.garleza.contractpayment.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.TitleView;

public class ConsumeTypeDialog_ViewBinding implements Unbinder {
    private ConsumeTypeDialog target;

    @UiThread
    public ConsumeTypeDialog_ViewBinding(ConsumeTypeDialog target, View source) {
        this.target = target;

        target.mtitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mtitleView'", TitleView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumeTypeDialog target = this.target;
        // The null target marks bindings that were already cleared, so calling unbind twice throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtitleView = null;
        target.mRecyclerView = null;
    }
}
