/*
 * Binds StoreMainActivity's view pager and tab group by id, failing with the quoted field name if
 * either view is missing or of the wrong type. unbind nulls both fields, and a second call throws
 * because target is cleared first.
 */
package com.garleza.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.NoSlideViewPager;

public class StoreMainActivity_ViewBinding implements Unbinder {
    private StoreMainActivity target;

    @UiThread
    public StoreMainActivity_ViewBinding(StoreMainActivity target, View source) {
        this.target = target;
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoSlideViewPager.class);
        target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StoreMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewpager = null;
        target.mRgTab = null;
    }
}
