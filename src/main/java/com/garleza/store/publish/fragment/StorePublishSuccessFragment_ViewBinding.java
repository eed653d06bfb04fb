/*
 * Connects StorePublishSuccessFragment to its layout. The constructor looks up the three text
 * views by id and stores them in the fragment's fields. It attaches click listeners that send the
 * go button to goLightClick and both the cancel and back buttons to cancelClick. unbind reverses
 * this by nulling the fields and detaching the listeners, and may run only once per binding.
 */
package com.garleza.store.publish.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StorePublishSuccessFragment_ViewBinding implements Unbinder {

    private StorePublishSuccessFragment target;

    private View goLightView;
    private View cancelView;
    private View backView;

    @UiThread
    public StorePublishSuccessFragment_ViewBinding(final StorePublishSuccessFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // puts the quoted description in the message. A layout mismatch therefore shows up as soon
        // as the view is bound.
        target.mTvPublishSuccess1 = Utils.findRequiredViewAsType(source, R.id.tv_publish_success1, "field 'mTvPublishSuccess1'", TextView.class);
        target.mTvPublishSuccess2 = Utils.findRequiredViewAsType(source, R.id.tv_publish_success2, "field 'mTvPublishSuccess2'", TextView.class);
        target.mTvPublishSuccess3 = Utils.findRequiredViewAsType(source, R.id.tv_publish_success3, "field 'mTvPublishSuccess3'", TextView.class);

        goLightView = Utils.findRequiredView(source, R.id.iv_go, "method 'goLightClick'");
        // DebouncingOnClickListener ignores further clicks until the current click's turn on the
        // main thread is over. This keeps a quick double tap from opening the lighten screen
        // twice.
        goLightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goLightClick();
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick();
            }
        });
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'cancelClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePublishSuccessFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must call it exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvPublishSuccess1 = null;
        target.mTvPublishSuccess2 = null;
        target.mTvPublishSuccess3 = null;
        // Listeners are detached before the view references are dropped, so a late click cannot
        // reach the fragment after unbinding.
        goLightView.setOnClickListener(null);
        goLightView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        backView.setOnClickListener(null);
        backView = null;
    }


}
