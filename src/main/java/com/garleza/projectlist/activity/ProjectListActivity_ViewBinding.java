/*
 * Binds ProjectListActivity's title view and tab layout from the inflated layout and clears them
 * again on unbind.
 */
package com.garleza.projectlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TitleView;

public class ProjectListActivity_ViewBinding implements Unbinder {
    private ProjectListActivity target;

    @UiThread
    public ProjectListActivity_ViewBinding(ProjectListActivity target, View view) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing or the view has
        // another type.
        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectListActivity target = this.target;
        // unbind may run once; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mTabLayout = null;
    }
}
