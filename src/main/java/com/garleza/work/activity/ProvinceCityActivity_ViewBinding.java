/*
 * Copies the title view and the view pager from the inflated layout into the activity's fields,
 * and unbind sets both back to null. findRequiredViewAsType fails if either id is missing or has
 * another type, so the pager in the layout must be a NoSlideViewPager. A second unbind throws,
 * because the target reference is cleared first.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.NoSlideViewPager;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class ProvinceCityActivity_ViewBinding implements Unbinder {
    private ProvinceCityActivity target;

    @UiThread
    public ProvinceCityActivity_ViewBinding(ProvinceCityActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoSlideViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceCityActivity target = this.target;
        if (target == null) {
            // Only a repeated unbind reaches this branch.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.viewpager = null;
    }
}
