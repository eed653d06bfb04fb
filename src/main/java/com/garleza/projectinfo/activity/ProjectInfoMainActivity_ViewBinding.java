/*
 * Binds ProjectInfoMainActivity's title view, tab layout and search view by id, and sends search
 * view clicks to searchClick through a debouncing listener. unbind nulls these fields, removes the
 * listener and throws if run a second time.
 */
package com.garleza.projectinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ProjectInfoMainActivity_ViewBinding implements Unbinder {
    private ProjectInfoMainActivity target;

    private View queryView;


    @UiThread
    public ProjectInfoMainActivity_ViewBinding(ProjectInfoMainActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.titleView, "field 'mTitleView'", TitleView.class);
        // Throws if the tab id is missing or is not a TabLayout, so the layout must contain one.
        target.mTabLayout = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tab, "field 'mTabLayout'", TabLayout.class);


        // Found once as a plain view so the same instance becomes mQuery and receives the click
        // listener.
        queryView = Utils.findRequiredView(source, ProjectInfoResources.id.query, "field 'mQuery' and method 'searchClick'");
        target.mQuery = Utils.castView(queryView, ProjectInfoResources.id.query, "field 'mQuery'", SearchView.class);
        queryView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.searchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoMainActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTabLayout = null;


        target.mQuery = null;


        // Removing the listener releases its hold on the activity.
        queryView.setOnClickListener(null);
        queryView = null;

    }
}
