/*
 * Wires the busy and not-busy rows of StoreChangeStateFragment's layout to its busyClick and
 * notBusyClick methods. It keeps both rows so that unbind can detach their listeners. The
 * constructor looks both views up in the given root and throws if either id is missing. unbind
 * clears the target and both listeners, and it can succeed only once.
 */
package com.garleza.store.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreChangeStateFragment_ViewBinding implements Unbinder {
    private StoreChangeStateFragment target;

    private View busyView;

    private View notBusyView;

    @UiThread
    public StoreChangeStateFragment_ViewBinding(final StoreChangeStateFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.ll_busy, "method 'busyClick'");
        busyView = view;
        // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.busyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_not_busy, "method 'notBusyClick'");
        notBusyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notBusyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        busyView.setOnClickListener(null);
        busyView = null;
        notBusyView.setOnClickListener(null);
        notBusyView = null;
    }
}
