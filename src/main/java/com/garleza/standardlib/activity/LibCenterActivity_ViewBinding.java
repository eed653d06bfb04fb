/*
 * Binds LibCenterActivity's collection row and count text, and routes row clicks to collect
 * through a debouncing listener. The clicked view is kept so that unbind can detach its listener,
 * because that listener holds the activity. A second unbind throws.
 */
package com.garleza.standardlib.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.standardlib.R;

public class LibCenterActivity_ViewBinding implements Unbinder {

    private LibCenterActivity target;

    private View collectView;

    @UiThread
    public LibCenterActivity_ViewBinding(LibCenterActivity target, View view) {
        this.target = target;

        // A single lookup serves both the field and the click handler; castView then checks that
        // the view is a RelativeLayout.
        View view2 = Utils.findRequiredView(view, R.id.rl_collection, "field 'mRlCollection' and method 'collect'");

        target.mRlCollection = Utils.castView(view2, R.id.rl_collection, "field 'mRlCollection'", RelativeLayout.class);

        collectView = view2;
        // The debouncing listener filters rapid repeat taps before collect runs.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.collect();
            }
        });

        target.mTvCollectCount = Utils.findRequiredViewAsType(view, R.id.tv_collectcount, "field 'mTvCollectCount'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LibCenterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRlCollection = null;
        target.mTvCollectCount = null;

        // Detaching the listener drops its captured reference to the activity.
        collectView.setOnClickListener(null);
        collectView = null;
    }

}
