/*
 * Binds StoreLightenTipActivity to its layout. The constructor fills the three feature TextViews
 * and the top TextView from source, and it sends clicks on the lighten button to lightenClick
 * through a debouncing listener. unbind nulls those fields and detaches the listener; it can run
 * only once, and a later call throws IllegalStateException.
 */
package com.garleza.store.lighten.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StoreLightenTipActivity_ViewBinding implements Unbinder {

    private StoreLightenTipActivity target;

    private View lightenView;

    @UiThread
    public StoreLightenTipActivity_ViewBinding(StoreLightenTipActivity target, View source) {
        this.target = target;

        // Each lookup is required and type-checked, so a missing id or a view that is not a
        // TextView fails here with an exception naming the field.
        target.mTvLighten1 = Utils.findRequiredViewAsType(source, R.id.tv_lighten_1, "field 'mTvLighten1'", TextView.class);
        target.mTvLighten2 = Utils.findRequiredViewAsType(source, R.id.tv_lighten_2, "field 'mTvLighten2'", TextView.class);
        target.mTvLighten3 = Utils.findRequiredViewAsType(source, R.id.tv_lighten_3, "field 'mTvLighten3'", TextView.class);
        target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
        lightenView = Utils.findRequiredView(source, R.id.btn_lighten, "method 'lightenClick'");
        // The debouncing listener drops quick repeat taps, so rapid presses do not each send a
        // lighten request.
        lightenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.lightenClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreLightenTipActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that the null check turns a second unbind into an exception.
        this.target = null;

        target.mTvLighten1 = null;
        target.mTvLighten2 = null;
        target.mTvLighten3 = null;
        target.mTvTop = null;

        // Detaching the listener stops a late click from calling lightenClick after the fields are
        // nulled.
        lightenView.setOnClickListener(null);
        lightenView = null;
    }
}
