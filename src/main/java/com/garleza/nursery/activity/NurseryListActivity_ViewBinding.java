/*
 * Binds the list activity's title view by id, failing if it is missing or has the wrong type.
 * unbind clears it and throws if called a second time.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurseryListActivity_ViewBinding implements Unbinder {
    private NurseryListActivity target;

    @UiThread
    public NurseryListActivity_ViewBinding(NurseryListActivity target, View source) {
        this.target = target;

        // Only the title view is bound; the list views are handled by the inherited list activity.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryListActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the check above and throw.
        this.target = null;

        target.mTitleView = null;

    }

}
