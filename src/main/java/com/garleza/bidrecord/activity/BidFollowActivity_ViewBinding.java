/*
 * Connects BidFollowActivity's layout to its fields and click handler. The constructor looks up
 * four views by id and stores them in the activity's fields. It also routes clicks on the submit
 * text and the project header to viewOnClick. The clickable views are kept so that unbind can
 * detach their listeners and clear the activity's fields; unbind works only once.
 */
package com.garleza.bidrecord.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;

public class BidFollowActivity_ViewBinding implements Unbinder {
    private BidFollowActivity target;

    private View submitView;
    private View projectDescView;

    @UiThread
    public BidFollowActivity_ViewBinding(BidFollowActivity target, View source) {
        this.target = target;

        target.mProjectNameView = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameView'", TextView.class);
        target.mCreateUserView = Utils.findRequiredViewAsType(source, R.id.tv_bid_name, "field 'mCreateUserView'", TextView.class);
        target.mBiDateView = Utils.findRequiredViewAsType(source, R.id.tv_bid_date, "field 'mBiDateView'", TextView.class);
        // Looked up once and reused as both the field value and the click target.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmitView' and method 'viewOnClick'");
        target.mSubmitView = Utils.castView(view, R.id.tv_submit, "field 'mSubmitView'", TextView.class);
        submitView = view;
        // The debouncing listener drops rapid repeat taps, so one tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_bid_project_desc, "method 'viewOnClick'");
        projectDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewOnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidFollowActivity target = this.target;
        // A second call throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectNameView = null;
        target.mCreateUserView = null;
        target.mBiDateView = null;
        target.mSubmitView = null;

        // Removing the listeners drops the references to the activity held by the anonymous
        // listener objects.
        submitView.setOnClickListener(null);
        submitView = null;

        projectDescView.setOnClickListener(null);
        projectDescView = null;
    }
}
