/*
 * Connects a RecordSearchDialog to its inflated view by filling mQuery from the query view and
 * routing clicks on tv_cancel to cancelClick. unbind undoes both, so the views no longer hold the
 * dialog.
 */
package com.garleza.maintenance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.SearchView;

public class RecordSearchDialog_ViewBinding implements Unbinder {
    private RecordSearchDialog target;

    private View cancelView;

    @UiThread
    public RecordSearchDialog_ViewBinding(final RecordSearchDialog target, View source) {
        this.target = target;

        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'",
                SearchView.class);

        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        // A debouncing listener, so rapid repeated taps do not call cancelClick, and with it
        // dismiss, twice in quick succession.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cancelClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so that mQuery can still be cleared after the
        // field is nulled. A second unbind therefore finds null and throws.
        RecordSearchDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
