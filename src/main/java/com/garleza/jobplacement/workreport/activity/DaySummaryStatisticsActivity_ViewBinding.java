/*
 * Binds DaySummaryStatisticsActivity's title bar field to R.id.titleView when constructed and
 * clears it in unbind. findRequiredViewAsType fails if the view is missing or of another type.
 */
package com.garleza.jobplacement.workreport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.jobplacement.R;
import com.garleza.ui.views.TitleView;

public class DaySummaryStatisticsActivity_ViewBinding implements Unbinder {

    private DaySummaryStatisticsActivity target;

    @UiThread
    public DaySummaryStatisticsActivity_ViewBinding(DaySummaryStatisticsActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DaySummaryStatisticsActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
    }
}
