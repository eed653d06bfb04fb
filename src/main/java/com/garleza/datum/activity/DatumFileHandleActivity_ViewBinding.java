/*
 * Butter Knife binder: it assigns the title view and wires the submit view to onViewClicked
 * through a DebouncingOnClickListener. The submit view is kept so that unbind can detach its
 * listener.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.TitleView;

public class DatumFileHandleActivity_ViewBinding implements Unbinder {
    private DatumFileHandleActivity target;

    /**
     * Kept only so that unbind can remove the listener it set.
     */
    private View submitView;

    @UiThread
    public DatumFileHandleActivity_ViewBinding(final DatumFileHandleActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DatumFileHandleActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;

        // Detaching the listener drops its reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
