/*
 * Binds the title bar and tab strip of BaseCloudFragment from its layout and clears both again on
 * unbind.
 */
package com.garleza.clouddisk.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.clouddisk.CloudResources;
import com.garleza.ui.views.TitleView;

public class BaseCloudFragment_ViewBinding implements Unbinder {
    private BaseCloudFragment target;

    @UiThread
    public BaseCloudFragment_ViewBinding(BaseCloudFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout lacking either view fails here.
        target.mTitleView = Utils.findRequiredViewAsType(view, CloudResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTab = Utils.findRequiredViewAsType(view, CloudResources.id.tab, "field 'mTab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseCloudFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mTab = null;
    }
}
