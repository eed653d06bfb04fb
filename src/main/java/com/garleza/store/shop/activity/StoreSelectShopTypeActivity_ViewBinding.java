/*
 * Connects the personal and enterprise buttons of StoreSelectShopTypeActivity to its click
 * methods, and detaches them again when unbinding.
 */
package com.garleza.store.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;

public class StoreSelectShopTypeActivity_ViewBinding implements Unbinder {
    private StoreSelectShopTypeActivity target;

    /**
     * The button views are kept so that unbind can remove the listeners, which hold a reference to
     * the activity.
     */
    private View personalView;
    private View enterpriseView;

    @UiThread
    public StoreSelectShopTypeActivity_ViewBinding(final StoreSelectShopTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the button is missing; the quoted method name is used in that
        // error.
        view = Utils.findRequiredView(source, StoreResourceIds.id.btn_personal, "method 'personalStore'");
        personalView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
        // does not run personalStore twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalStore();
            }
        });
        view = Utils.findRequiredView(source, StoreResourceIds.id.btn_enterprise, "method 'enterpriselStore'");
        enterpriseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterpriselStore();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the views' references to the activity before the fields are
        // cleared.
        personalView.setOnClickListener(null);
        personalView = null;
        enterpriseView.setOnClickListener(null);
        enterpriseView = null;
    }
}
