/*
 * Connects ProjectInfoAddActivity's fields and click handlers to an inflated layout, and clears
 * them again. The constructor looks up each required view by id and assigns it to the activity
 * field. For the six clickable rows it also attaches a DebouncingOnClickListener that calls the
 * matching activity method. Each clickable view is kept in its own field so that unbind can detach
 * its listener. unbind can succeed only once, because it clears the target first and throws on any
 * later call.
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
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class ProjectInfoAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ProjectInfoAddActivity target;

  /**
   * The clickable views are stored only so that unbind can remove their listeners.
   */
  private View viewInfotype;

  private View viewTendertype;

  private View viewFllowPeople;

  private View viewConnectPeople;

  private View viewUnitPeople;

  private View viewSubmit;

  @UiThread
  public ProjectInfoAddActivity_ViewBinding(final ProjectInfoAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllProjectName = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tll_project_name, "field 'mTllProjectName'", TableLinearLayout.class);
    // The view is found once as a plain View, cast to the field type, and reused both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tll_infotype, "field 'mTllInfotype' and method 'onInfoClicked'");
    target.mTllInfotype = Utils.castView(view, ProjectInfoResources.id.tll_infotype, "field 'mTllInfotype'", TableLinearLayout.class);
    viewInfotype = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the pending one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tll_tendertype, "field 'mTllTendertype' and method 'onViewClicked'");
    target.mTllTendertype = Utils.castView(view, ProjectInfoResources.id.tll_tendertype, "field 'mTllTendertype'", TableLinearLayout.class);
    viewTendertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTllTenderTime = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tll_tender_time, "field 'mTllTenderTime'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tll_project_fllow_people, "field 'mTllProjectFllowPeople' and method 'traceContactorClick'");
    target.mTllProjectFllowPeople = Utils.castView(view, ProjectInfoResources.id.tll_project_fllow_people, "field 'mTllProjectFllowPeople'", TableLinearLayout.class);
    viewFllowPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.traceContactorClick();
      }
    });
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tll_project_connect_people, "field 'mTllProjectConnectPeople' and method 'contactorClick'");
    target.mTllProjectConnectPeople = Utils.castView(view, ProjectInfoResources.id.tll_project_connect_people, "field 'mTllProjectConnectPeople'", TableLinearLayout.class);
    viewConnectPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactorClick();
      }
    });
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tll_unit_people, "field 'mTllUnitPeople' and method 'unitContactorClick'");
    target.mTllUnitPeople = Utils.castView(view, ProjectInfoResources.id.tll_unit_people, "field 'mTllUnitPeople'", TableLinearLayout.class);
    viewUnitPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unitContactorClick();
      }
    });
    target.mTllProjectRemaks = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.tll_project_remaks, "field 'mTllProjectRemaks'", ContainsEmojiEditText.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, ProjectInfoResources.id.takephotoview, "field 'mTakePhotoView'", TakePhotoView.class);
    // The submit button is bound last; its click starts validation and upload in onSubmitClicked.
    view = Utils.findRequiredView(source, ProjectInfoResources.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClicked'");
    target.mTvSubmit = Utils.castView(view, ProjectInfoResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInfoAddActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTitleView = null;
    target.mTllProjectName = null;
    target.mTllInfotype = null;
    target.mTllTendertype = null;
    target.mTllTenderTime = null;
    target.mTllProjectFllowPeople = null;
    target.mTllProjectConnectPeople = null;
    target.mTllUnitPeople = null;
    target.mTllProjectRemaks = null;
    target.mTakePhotoView = null;
    target.mTvSubmit = null;

    // Detaching the listeners breaks the link from the views back to the activity.
    viewInfotype.setOnClickListener(null);
    viewInfotype = null;
    viewTendertype.setOnClickListener(null);
    viewTendertype = null;
    viewFllowPeople.setOnClickListener(null);
    viewFllowPeople = null;
    viewConnectPeople.setOnClickListener(null);
    viewConnectPeople = null;
    viewUnitPeople.setOnClickListener(null);
    viewUnitPeople = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
