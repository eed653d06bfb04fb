/*
 * Connects the three view fields of MyChangeUserInfoDialog to the views under a given root, and
 * clears them again later. The constructor fills mTitleView, mEtInfo and mTvTip by id, and unbind
 * sets them to null, so one binding pairs with exactly one unbind.
 */
package com.garleza.my.setting.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.R;
import com.garleza.ui.views.TitleView;

public class MyChangeUserInfoDialog_ViewBinding implements Unbinder {
    private MyChangeUserInfoDialog target;

    @UiThread
    public MyChangeUserInfoDialog_ViewBinding(MyChangeUserInfoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the stated class,
        // and the quoted field name appears in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'mEtInfo'", EditText.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyChangeUserInfoDialog target = this.target;
        // A second unbind throws instead of doing nothing, because the first one sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mEtInfo = null;
        target.mTvTip = null;
    }
}
