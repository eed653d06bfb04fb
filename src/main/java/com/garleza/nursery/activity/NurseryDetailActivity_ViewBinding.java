/*
 * Binds the detail activity's view fields to views found by id in the given root view. Each lookup
 * fails if the id is missing or has the wrong type. The submit view also gets a debouncing click
 * listener that forwards to addClick. unbind clears every bound field and the listener, and it can
 * run only once.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TitleView;

public class NurseryDetailActivity_ViewBinding implements Unbinder {
    private NurseryDetailActivity target;

    /**
     * Kept so unbind can remove the click listener; the activity's field is nulled at the same
     * time.
     */
    private View target_submit;

    @UiThread
    public NurseryDetailActivity_ViewBinding(final NurseryDetailActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'mTvHeight'", TextView.class);
        target.mTvDiameter = Utils.findRequiredViewAsType(source, R.id.tv_diameter, "field 'mTvDiameter'", TextView.class);
        target.mTvCrown = Utils.findRequiredViewAsType(source, R.id.tv_crown, "field 'mTvCrown'", TextView.class);
        target.mTvPlanMode = Utils.findRequiredViewAsType(source, R.id.tv_plan_mode, "field 'mTvPlanMode'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", ExpandGridView.class);
        View view;
        // One lookup serves both the mSubmit field and the addClick handler. The description names
        // both so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'addClick'");

        target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
        target_submit = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not open two
        // quantity dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryDetailActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvName = null;
        target.mTvHeight = null;
        target.mTvDiameter = null;
        target.mTvCrown = null;
        target.mTvPlanMode = null;
        target.mTvNumber = null;
        target.mGridView = null;
        target.mSubmit = null;

        // Removes the listener so the view no longer calls back into the activity after unbinding.
        target_submit.setOnClickListener(null);
        target_submit = null;

    }

}
