/*
 * Wires PriceNewMainActivity's three tab views to clickTab1, clickTab2 and clickTab3 through
 * debouncing listeners. The constructor requires every tab id to be in source, and unbind detaches
 * all three listeners. Nothing is stored in activity fields, so unbind only has its own references
 * to clear.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.makeprice.R;

/**
 * 价格审核首页
 *
 */


public class PriceNewMainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private PriceNewMainActivity target;

    private View tab1View;
    private View tab2View;
    private View tab3View;

    @UiThread
    public PriceNewMainActivity_ViewBinding(final PriceNewMainActivity target, View source) {
        this.target = target;

        View view;
        // Each tab view is stored only so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tab_1, "method 'clickTab1'");
        tab1View = view;
        // Debouncing drops a second tap that comes in before the first is handled, so one tap
        // opens one list screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTab1();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_2, "method 'clickTab2'");
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTab2();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_3, "method 'clickTab3'");
        tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTab3();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // No activity fields were assigned in the constructor, so unlike the other binders nothing
        // on the target is nulled here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
    }
}
