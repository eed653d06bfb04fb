/*
 * Binds the tab strip, title view and view pager of ProjectTabTypeActivity into the activity's
 * fields. It wires no click handlers: the title's listener is set in the activity's own code. Each
 * lookup fails with an exception naming the field when the view is missing or has the wrong type,
 * and unbind clears the three fields once.
 */
package com.garleza.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.TitleView;

public class ProjectTabTypeActivity_ViewBinding implements Unbinder {
    private ProjectTabTypeActivity target;

    @UiThread
    public ProjectTabTypeActivity_ViewBinding(ProjectTabTypeActivity target, View source) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mVpViewpager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mVpViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectTabTypeActivity target = this.target;
        // target is cleared before the fields are nulled, so calling unbind a second time throws
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTab = null;
        target.mTitleView = null;
        target.mVpViewpager = null;
    }
}
