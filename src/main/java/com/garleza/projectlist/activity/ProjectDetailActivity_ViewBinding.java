/*
 * Binds ProjectDetailActivity's annotated fields to views in the inflated layout and wires the
 * three organisation rows to their click handlers. The constructor looks up each required id and
 * fails with the quoted field description if a view is missing or has the wrong type. The
 * clickable rows are also kept in this object's own fields so unbind can detach their listeners;
 * unbind then clears every field it set on the activity and may run only once.
 */
package com.garleza.projectlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ProjectDetailActivity_ViewBinding implements Unbinder {

    private ProjectDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on each row.
     */
    private View devOrgView;
    private View supervisingUnitView;
    private View designOrgView;

    @UiThread
    public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target, View view) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(view, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllProjectName = Utils.findRequiredViewAsType(view, R.id.tll_project_name, "field 'mTllProjectName'", TableLinearLayout.class);
        target.mTllPrincipal = Utils.findRequiredViewAsType(view, R.id.tll_principal, "field 'mTllPrincipal'", TableLinearLayout.class);
        target.mTllProjectMember = Utils.findRequiredViewAsType(view, R.id.tll_project_member, "field 'mTllProjectMember'", TableLinearLayout.class);
        target.mTllProjectAddress = Utils.findRequiredViewAsType(view, R.id.tll_project_address, "field 'mTllProjectAddress'", TableLinearLayout.class);
        target.mTllProjectArea = Utils.findRequiredViewAsType(view, R.id.tll_project_area, "field 'mTllProjectArea'", TableLinearLayout.class);
        target.mTllProjectPrice = Utils.findRequiredViewAsType(view, R.id.tll_project_price, "field 'mTllProjectPrice'", TableLinearLayout.class);

        // Clickable rows use findRequiredView then castView because the raw view is needed for the
        // listener as well as for the typed field.
        View view2 = Utils.findRequiredView(view, R.id.tll_dev_org, "field 'mTllDevOrg' and method 'devOrgClick'");
        target.mTllDevOrg = Utils.castView(view2, R.id.tll_dev_org, "field 'mTllDevOrg'", TableLinearLayout.class);
        devOrgView = view2;
        // ButterKnife's debouncing listener drops further clicks until the main thread has
        // processed the first, so a quick double tap calls devOrgClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.devOrgClick();
            }
        });

        // view2 is reused for each clickable row; its value is saved in that row's own field
        // before being overwritten.
        view2 = Utils.findRequiredView(view, R.id.tll_supervising_unit, "field 'mTllSupervisingUnit' and method 'supervisingUnitClick'");
        target.mTllSupervisingUnit = Utils.castView(view2, R.id.tll_supervising_unit, "field 'mTllSupervisingUnit'", TableLinearLayout.class);
        supervisingUnitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supervisingUnitClick();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.tll_design_org, "field 'mTllDesignOrg' and method 'designOrgClick'");
        target.mTllDesignOrg = Utils.castView(view2, R.id.tll_design_org, "field 'mTllDesignOrg'", TableLinearLayout.class);
        designOrgView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.designOrgClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity's fields so this binding holds no reference to the activity
        // afterwards.
        this.target = null;

        target.mTitleView = null;
        target.mTllProjectName = null;
        target.mTllPrincipal = null;
        target.mTllProjectMember = null;
        target.mTllProjectAddress = null;
        target.mTllProjectArea = null;
        target.mTllProjectPrice = null;
        target.mTllDevOrg = null;
        target.mTllSupervisingUnit = null;
        target.mTllDesignOrg = null;

        // Each listener captures the activity, so it is removed before the stored view is dropped.
        devOrgView.setOnClickListener(null);
        devOrgView = null;
        supervisingUnitView.setOnClickListener(null);
        supervisingUnitView = null;
        designOrgView.setOnClickListener(null);
        designOrgView = null;
    }
}
