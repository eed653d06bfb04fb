/*
 * Connects SmallMainActivity's annotated view fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.garleza.smallforecast.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.ui.views.TitleView;

public class SmallMainActivity_ViewBinding implements Unbinder {
    private SmallMainActivity target;

    @UiThread
    public SmallMainActivity_ViewBinding(SmallMainActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mTab = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tab, "field 'mTab'", TabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, AppResources.ViewIds.viewPage, "field 'mViewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallMainActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTitleView = null;
        target.mTab = null;
        target.mViewPage = null;
    }
}
