/*
 * Assigns MyDissolveEnterpriseActivity's name text view and routes taps on the center view to
 * onCenter through a debouncing listener. The activity keeps no field for the center view; it is
 * held here only so unbind can remove its listener.
 */
package com.garleza.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;

public class MyDissolveEnterpriseActivity_ViewBinding implements Unbinder {
    private MyDissolveEnterpriseActivity target;

    private View view1016;

    @UiThread
    public MyDissolveEnterpriseActivity_ViewBinding(final MyDissolveEnterpriseActivity target, View source) {
        this.target = target;

        View view;
        target.mName = Utils.findRequiredViewAsType(source, MyIds.name, "field 'mName'", TextView.class);
        // The description names only the method, because no field binds this view.
        view = Utils.findRequiredView(source, MyIds.center, "method 'onCenter'");
        view1016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCenter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDissolveEnterpriseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.mName = null;

        view1016.setOnClickListener(null);
        view1016 = null;
    }
}
