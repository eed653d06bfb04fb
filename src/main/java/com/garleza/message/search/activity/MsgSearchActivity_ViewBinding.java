/*
 * Binds the search box and tip text of MsgSearchActivity and routes taps on the cancel view to
 * cancelClick. The cancel view is kept so unbind can remove that listener.
 */
package com.garleza.message.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.SearchView;

public class MsgSearchActivity_ViewBinding implements Unbinder {
    private MsgSearchActivity target;

    private View cancelView;

    @UiThread
    public MsgSearchActivity_ViewBinding(final MsgSearchActivity target, View source) {
        this.target = target;

        target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        View view;
        // The quoted method name appears in the error if the layout has no tv_cancel view.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view through, matching cancelClick's View parameter.
                // Debouncing drops rapid repeat taps before they reach it.
                target.cancelClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuery = null;
        target.mTvTip = null;

        // Clearing the listener first stops a late tap from reaching an activity whose fields are
        // already null.
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
