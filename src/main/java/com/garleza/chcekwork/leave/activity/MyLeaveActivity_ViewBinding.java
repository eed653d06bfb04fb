/*
 * Looks up MyLeaveActivity's five header and title views in the inflated layout and assigns them
 * to the activity's fields. unbind sets those fields to null so the activity no longer holds the
 * views.
 */
package com.garleza.chcekwork.leave.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;
import com.garleza.ui.views.TitleView;

public class MyLeaveActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private MyLeaveActivity target;

    @UiThread
    public MyLeaveActivity_ViewBinding(MyLeaveActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.mAvatarLeavetongji = Utils.findRequiredViewAsType(source, R.id.avatar_leavetongji, "field 'mAvatarLeavetongji'", ImageView.class);
        target.mUsernameLeavetongji = Utils.findRequiredViewAsType(source, R.id.username_leavetongji, "field 'mUsernameLeavetongji'", TextView.class);
        target.mDepartmentLeavetongji = Utils.findRequiredViewAsType(source, R.id.department_leavetongji, "field 'mDepartmentLeavetongji'", TextView.class);
        target.mTvAllleavetime = Utils.findRequiredViewAsType(source, R.id.tv_allleavetime, "field 'mTvAllleavetime'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLeaveActivity target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatarLeavetongji = null;
        target.mUsernameLeavetongji = null;
        target.mDepartmentLeavetongji = null;
        target.mTvAllleavetime = null;
        target.mTitleView = null;
    }
}
