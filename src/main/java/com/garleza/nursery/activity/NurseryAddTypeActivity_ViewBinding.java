/*
 * Binds the title, name, unit, type and submit views of the category form to the activity by id,
 * and routes taps on the type row and submit text to their handlers. The two clickable views are
 * kept so unbind can detach their listeners after the fields are cleared; a second unbind throws.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.NurseryResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class NurseryAddTypeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private NurseryAddTypeActivity target;

    private View view18;
    private View view19;

    @UiThread
    public NurseryAddTypeActivity_ViewBinding(NurseryAddTypeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the layout lacks the id or the view is
        // not of the requested type, so layout mismatches surface at bind time.
        target.mTitleView = Utils.findRequiredViewAsType(source, NurseryResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllName = Utils.findRequiredViewAsType(source, NurseryResources.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllUnit = Utils.findRequiredViewAsType(source, NurseryResources.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, NurseryResources.id.tll_type, "field 'mTllType' and method 'setTypeClick'");
        target.mTllType = Utils.castView(view, NurseryResources.id.tll_type, "field 'mTllType'", TableLinearLayout.class);
        view18 = view;
        // Debounced so a quick double tap on the type row does not request the types twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setTypeClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, NurseryResources.id.tv_submit, "field 'mTvSubmit' and method 'setSubmitClick'");
        target.mTvSubmit = Utils.castView(view, NurseryResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view19 = view;
        // Debounced so a quick double tap on submit does not send the save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryAddTypeActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllName = null;
        target.mTllUnit = null;
        target.mTllType = null;
        target.mTvSubmit = null;

        // Removing the listeners drops their reference to the activity through target.
        view18.setOnClickListener(null);
        view18 = null;
        view19.setOnClickListener(null);
        view19 = null;
    }
}
