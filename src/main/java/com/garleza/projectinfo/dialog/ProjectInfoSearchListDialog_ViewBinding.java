/*
 * Binds the dialog's search view and cancel button from an inflated view, and undoes that on
 * unbind. The constructor assigns mQuery and routes debounced clicks on the cancel view to
 * cancelClick. unbind clears the field and the listener and may be called only once.
 */
package com.garleza.projectinfo.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectinfo.R;
import com.garleza.ui.views.SearchView;

public class ProjectInfoSearchListDialog_ViewBinding implements Unbinder {

    private ProjectInfoSearchListDialog target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View cancelView;

    @UiThread
    public ProjectInfoSearchListDialog_ViewBinding(final ProjectInfoSearchListDialog target, View source) {
        this.target = target;

        View view;
        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectInfoSearchListDialog target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
