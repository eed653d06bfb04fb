/*
 * Binds the statistics screen's title view from the source view into
 * PlanStatisticsActivity.mTitleView, and unbind clears it again. A second unbind throws
 * IllegalStateException.
 */
package com.garleza.jobplacement.workplan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;
import com.garleza.ui.views.TitleView;

public class PlanStatisticsActivity_ViewBinding implements Unbinder {
    private PlanStatisticsActivity target;

    @UiThread
    public PlanStatisticsActivity_ViewBinding(PlanStatisticsActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
