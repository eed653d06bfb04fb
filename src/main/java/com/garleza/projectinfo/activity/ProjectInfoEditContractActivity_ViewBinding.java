/*
 * Binds ProjectInfoEditContractActivity's title, two contact rows and submit button by id, and
 * routes submit clicks to onSaveClick with the clicked view; unbind clears all of it and throws if
 * called twice.
 */
package com.garleza.projectinfo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ProjectInfoEditContractActivity_ViewBinding implements Unbinder {
    private ProjectInfoEditContractActivity target;

    private View submitView;

    @UiThread
    public ProjectInfoEditContractActivity_ViewBinding(ProjectInfoEditContractActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllContracterName = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tll_contracter_name, "field 'mTllContracterName'", TableLinearLayout.class);
        target.mTllContracterPhone = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tll_contracter_phone, "field 'mTllContracterPhone'", TableLinearLayout.class);
        // Looked up once as a plain view so it can be cast to mTvSubmit and also given the click
        // listener.
        submitView = Utils.findRequiredView(source, ProjectInfoResources.id.tv_submit, "field 'mTvSubmit' and method 'onSaveClick'");
        target.mTvSubmit = Utils.castView(submitView, ProjectInfoResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        // Debounced so fast repeat taps reach onSaveClick once; the clicked view is passed on for
        // the keyboard call.
        submitView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onSaveClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectInfoEditContractActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllContracterName = null;
        target.mTllContracterPhone = null;
        target.mTvSubmit = null;

        // Clearing the listener releases its reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
