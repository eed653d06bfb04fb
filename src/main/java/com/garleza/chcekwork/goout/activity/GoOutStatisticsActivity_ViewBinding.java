/*
 * Looks up the title, avatar, user name, department, time and count views by id and assigns them
 * to GoOutStatisticsActivity. unbind sets those fields and the target to null. No click listeners
 * are attached here, since the title clicks are wired in setupList.
 */
package com.garleza.chcekwork.goout.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.CheckworkResources;
import com.garleza.ui.views.TitleView;

public class GoOutStatisticsActivity_ViewBinding implements Unbinder {
    private GoOutStatisticsActivity target;

    @UiThread
    public GoOutStatisticsActivity_ViewBinding(GoOutStatisticsActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing from the root view or the view isn't of the
        // given class. The quoted field name goes into that error.
        target.mTitleView = Utils.findRequiredViewAsType(view, CheckworkResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mAvatarLeavetongji = Utils.findRequiredViewAsType(view, CheckworkResources.id.avatar_leavetongji, "field 'mAvatarLeavetongji'", ImageView.class);
        target.mUsernameLeavetongji = Utils.findRequiredViewAsType(view, CheckworkResources.id.username_leavetongji, "field 'mUsernameLeavetongji'", TextView.class);
        target.mDepartmentLeavetongji = Utils.findRequiredViewAsType(view, CheckworkResources.id.department_leavetongji, "field 'mDepartmentLeavetongji'", TextView.class);
        target.tvGooutTime = Utils.findRequiredViewAsType(view, CheckworkResources.id.tv_goout_time, "field 'tvGooutTime'", TextView.class);
        target.tvGooutNum = Utils.findRequiredViewAsType(view, CheckworkResources.id.tv_goout_num, "field 'tvGooutNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoOutStatisticsActivity target = this.target;
        // The first call sets target to null, so calling unbind again throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mAvatarLeavetongji = null;
        target.mUsernameLeavetongji = null;
        target.mDepartmentLeavetongji = null;
        target.tvGooutTime = null;
        target.tvGooutNum = null;
    }
}
