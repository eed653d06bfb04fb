/*
 * ButterKnife binder for CompanyClockDetailActivity. The constructor finds the tab layout and date
 * text by id in the source view and stores them in the activity's fields. unbind nulls those
 * fields and drops the target, so it can succeed only once.
 */
package com.garleza.attendanceanalyze.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.AttendanceResources;

public class CompanyClockDetailActivity_ViewBinding implements Unbinder {
    private CompanyClockDetailActivity target;

    @UiThread
    public CompanyClockDetailActivity_ViewBinding(CompanyClockDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in its message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, AttendanceResources.id.tab, "field 'mTabLayout'", TabLayout.class);
        target.mTvDateView = Utils.findRequiredViewAsType(source, AttendanceResources.id.tv_date, "field 'mTvDateView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyClockDetailActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mTvDateView = null;
    }
}
