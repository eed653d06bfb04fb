/*
 * Binds the labor home activity's tab layout and year label to its fields and routes clicks on the
 * year container to chooseYearClick. unbind clears those fields and the click listener and may run
 * only once; a second call throws IllegalStateException.
 */
package com.garleza.labor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LaborMainActivity_ViewBinding implements Unbinder {
    private LaborMainActivity target;
    /**
     * Kept so unbind can remove the click listener set in the constructor.
     */
    private View yearView;

    @UiThread
    public LaborMainActivity_ViewBinding(LaborMainActivity target, View view) {
        this.target = target;
        target.mTab = Utils.findRequiredViewAsType(view, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mTvYear = Utils.findRequiredViewAsType(view, R.id.tv_year, "field 'mTvYear'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.fl_year, "method 'chooseYearClick'");
        yearView = view2;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens the year
        // picker only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.chooseYearClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LaborMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTab = null;
        target.mTvYear = null;
        yearView.setOnClickListener(null);
        yearView = null;
    }
}
