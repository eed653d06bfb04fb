/*
 * Looks up the four views that MyDissolveCauseActivity annotates with BindView and assigns them to
 * its fields; no click handlers are wired here. unbind clears all four fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.garleza.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;

public class MyDissolveCauseActivity_ViewBinding implements Unbinder {
    private MyDissolveCauseActivity target;

    @UiThread
    public MyDissolveCauseActivity_ViewBinding(MyDissolveCauseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails when the screen is created instead of later as a null.
        target.mCause = Utils.findRequiredViewAsType(source, MyIds.et_cause, "field 'mCause'", EditText.class);
        target.mCauseLength = Utils.findRequiredViewAsType(source, MyIds.tv_cause_length, "field 'mCauseLength'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mCauseSelect = Utils.findRequiredViewAsType(source, MyIds.rg_cause_select, "field 'mCauseSelect'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDissolveCauseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail the check above.
        this.target = null;

        target.mCause = null;
        target.mCauseLength = null;
        target.mTitleView = null;
        target.mCauseSelect = null;
    }
}
