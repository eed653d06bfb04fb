/*
 * Connects ChattelStoreMenuActivity to its layout. The constructor looks up the three tab views in
 * source, keeps each one, and attaches a debouncing click listener that calls clickTab1, clickTab2
 * or clickTab3 on the target. unbind reverses this once, dropping the target and clearing each
 * listener and view reference.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;

public class ChattelStoreMenuActivity_ViewBinding implements Unbinder {
    private ChattelStoreMenuActivity target;
    private View tab1View;
    private View tab2View;
    private View tab3View;

    @UiThread
    public ChattelStoreMenuActivity_ViewBinding(final ChattelStoreMenuActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout lacks this id, so a
        // layout that drops a tab breaks binding here.
        view = Utils.findRequiredView(source, R.id.tab_1, "method 'clickTab1'");
        tab1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTab1();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_2, "method 'clickTab2'");
        tab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTab2();
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_3, "method 'clickTab3'");
        tab3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTab3();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first call leaves target null.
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
