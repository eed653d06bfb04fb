/*
 * Binds the title view, radio group and both radio buttons of the project details screen to the
 * activity's fields. Binding fails at once if any required view is missing or has the wrong type.
 * unbind nulls those four fields and may run only once; calling it again throws
 * IllegalStateException.
 */
package com.garleza.labor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.labor.R;
import com.garleza.ui.views.TitleView;

public class LaborProjectDetailsActivity_ViewBinding implements Unbinder {
    private LaborProjectDetailsActivity target;

    @UiThread
    public LaborProjectDetailsActivity_ViewBinding(LaborProjectDetailsActivity target, View view) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(view, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioButtonTime = Utils.findRequiredViewAsType(view, R.id.radioButton_time, "field 'mRadioButtonTime'", RadioButton.class);
        target.mRadioButtonWork = Utils.findRequiredViewAsType(view, R.id.radioButton_work, "field 'mRadioButtonWork'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated unbind is
        // caught by the null check.
        LaborProjectDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTitleView = null;
        target.mRadioGroup = null;
        target.mRadioButtonTime = null;
        target.mRadioButtonWork = null;
    }
}
