/*
 * Binds the add-project activity's views and click handlers from its inflated layout and releases
 * them. The constructor looks up each required view by id and assigns the activity fields. The six
 * clickable views (manager, members, three organisation rows and submit) also get a debouncing
 * listener that calls the matching activity method, and each of these views is kept here. unbind
 * nulls every field, removes every listener, and throws if it is called twice.
 */
package com.garleza.projectlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ProjectAddedActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as released.
     */
    private ProjectAddedActivity target;

    /**
     * Kept only so that unbind can remove their listeners; nulling the activity fields alone would
     * leave the listeners attached.
     */
    private View principalView;
    private View memberView;
    private View devOrgView;
    private View supervisingUnitView;
    private View designOrgView;
    private View submitView;

    @UiThread
    public ProjectAddedActivity_ViewBinding(final ProjectAddedActivity target, View source) {
        this.target = target;

        View
                view;
        // findRequiredViewAsType fails with an IllegalStateException naming the field when the
        // view is missing or of the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllProjectName = Utils.findRequiredViewAsType(source, R.id.tll_project_name, "field 'mTllProjectName'",
                TableLinearLayout.class);

        // Views that are both a field and a click target are looked up once and then cast, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tll_principal,
                "field 'mTllPrincipal' and method 'principalClick'");
        target.mTllPrincipal = Utils.castView(view, R.id.tll_principal,
                "field 'mTllPrincipal'", TableLinearLayout.class);
        principalView = view;
        // DebouncingOnClickListener ignores a click that follows immediately after another, so a
        // quick double tap runs principalClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.principalClick();
            }
        });

        // Same pattern as the manager row: the members row is one lookup, then cast, then a
        // listener that calls projectMemberClick.
        view = Utils.findRequiredView(source, R.id.tll_project_member, "field 'mTllProjectMember' and method " +
                "'projectMemberClick'");
        target.mTllProjectMember = Utils.castView(view, R.id.tll_project_member, "field " +
                "'mTllProjectMember'", TableLinearLayout.class);
        memberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.projectMemberClick();
            }
        });
        // Address, area and price rows are plain fields with no click handler, so they get no
        // stored view.
        target.mTllProjectAddress = Utils.findRequiredViewAsType(source, R.id.tll_project_address, "field " +
                "'mTllProjectAddress'", TableLinearLayout.class);
        target.mTllProjectArea = Utils.findRequiredViewAsType(source, R.id.tll_project_area, "field 'mTllProjectArea'",
                TableLinearLayout.class);
        target.mTllProjectPrice = Utils.findRequiredViewAsType(source, R.id.tll_project_price, "field 'mTllProjectPrice'",
                TableLinearLayout.class);

        // The three organisation rows each call their own handler, which sets orgType before
        // opening the shared dialog.
        view = Utils.findRequiredView(source, R.id.tll_dev_org, "field 'mTllDevOrg' and method 'devOrgClick'");
        target.mTllDevOrg = Utils.castView(view, R.id.tll_dev_org, "field 'mTllDevOrg'",
                TableLinearLayout.class);
        devOrgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.devOrgClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tll_supervising_unit, "field 'mTllSupervisingUnit' and method " +
                "'supervisingUnitClick'");
        target.mTllSupervisingUnit = Utils.castView(view, R.id.tll_supervising_unit, "field " +
                "'mTllSupervisingUnit'", TableLinearLayout.class);
        supervisingUnitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.supervisingUnitClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tll_design_org, "field 'mTllDesignOrg' and method " +
                "'designOrgClick'");
        target.mTllDesignOrg = Utils.castView(view, R.id.tll_design_org, "field 'mTllDesignOrg'",
                TableLinearLayout.class);
        designOrgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.designOrgClick();
            }
        });

        // Debouncing here stops a rapid double tap from sending two save requests, before
        // uploadSuccess disables the button.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectAddedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven view fields are nulled first; then each stored view loses its listener so the
        // anonymous listeners stop referencing the activity.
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
        target.mTvSubmit = null;
        principalView.setOnClickListener(null);
        principalView = null;
        memberView.setOnClickListener(null);
        memberView = null;
        devOrgView.setOnClickListener(null);
        devOrgView = null;
        supervisingUnitView.setOnClickListener(null);
        supervisingUnitView = null;
        designOrgView.setOnClickListener(null);
        designOrgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
