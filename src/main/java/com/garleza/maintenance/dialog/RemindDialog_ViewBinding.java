/*
 * Hooks the tv_cancel view of a RemindDialog to its cancelClick method and undoes that on unbind.
 * The search box is not bound here, since the dialog finds it itself.
 */
package com.garleza.maintenance.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;

public class RemindDialog_ViewBinding implements Unbinder {
    private RemindDialog target;

    private View cancelView;

    @UiThread
    public RemindDialog_ViewBinding(final RemindDialog target, View source) {
        this.target = target;

        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        // Debounced, so a burst of taps does not call cancelClick repeatedly.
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
        // Unbinding twice throws. Clearing the listener drops the view's reference to the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
