/*
 * Binds the statistics screen's views into fields of the activity and later clears them. The
 * constructor looks up each required view in the given root by id, casts it to the field's type
 * and stores it on the target. unbind nulls the same fields so the activity stops holding them.
 * The constructor must run before those fields are read, and unbind can succeed only once.
 */
package com.garleza.chcekwork.addwork.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;
import com.garleza.ui.views.TitleView;

/** AddworkStatisticsActivity for view binding **/
public class AddworkStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; unbind uses that null to reject a second call.
     */
    private AddworkStatisticsActivity target;

    @UiThread
    public AddworkStatisticsActivity_ViewBinding(AddworkStatisticsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type;
        // the quoted field name goes into that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mAvatarLeavetongji = Utils.findRequiredViewAsType(source, R.id.avatar_leavetongji, "field 'mAvatarLeavetongji'", ImageView.class);
        target.mUsernameLeavetongji = Utils.findRequiredViewAsType(source, R.id.username_leavetongji, "field 'mUsernameLeavetongji'", TextView.class);
        target.mDepartmentLeavetongji = Utils.findRequiredViewAsType(source, R.id.department_leavetongji, "field 'mDepartmentLeavetongji'", TextView.class);
        target.mTvAddworktime = Utils.findRequiredViewAsType(source, R.id.tv_addworktime, "field 'mTvAddworktime'", TextView.class);
        target.mBtToTiaoxiu = Utils.findRequiredViewAsType(source, R.id.bt_toTiaoxiu, "field 'mBtToTiaoxiu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddworkStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated unbind fails at the check above
        // instead of running again.
        this.target = null;

        target.mTitleView = null;
        target.mAvatarLeavetongji = null;
        target.mUsernameLeavetongji = null;
        target.mDepartmentLeavetongji = null;
        target.mTvAddworktime = null;
        target.mBtToTiaoxiu = null;
    }
}
