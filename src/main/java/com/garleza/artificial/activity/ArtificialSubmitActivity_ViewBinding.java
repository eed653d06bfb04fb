/*
 * Connects ArtificialSubmitActivity's annotated fields and click methods to views found under
 * source, and undoes that in unbind. Each required lookup throws if its id is absent or of the
 * wrong type; the quoted text names the field and method for that exception. Seven views get click
 * listeners, and each listener calls one activity method through DebouncingOnClickListener, which
 * drops rapid repeat clicks. Those seven views are kept in fields so unbind can detach their
 * listeners later.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.CostResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ArtificialSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared and makes a second unbind call throw.
   */
  private ArtificialSubmitActivity target;
  /**
   * These view fields are kept only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View submitView;
  private View parojectNameView;
  private View providerView;
  private View useTypeView;
  private View useNameView;
  private View typeArrangeView;
  private View programListView;

  /**
   * Must run on the UI thread. Fields are assigned in the same order as they are declared in the
   * activity.
   */
  @UiThread
  public ArtificialSubmitActivity_ViewBinding(ArtificialSubmitActivity target, View source) {
    this.target = target;

    // The title view is bound without a click listener.
    target.mTitleView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.titleView, "field 'mTitleView'", TitleView.class);
    View view;
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, CostResources.CostIdResource.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The listener captures the constructor's target, so the view keeps the activity reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_paroject_name, "field 'mTllParojectName' and method 'parojectNameClick'");
    target.mTllParojectName = Utils.castView(view, CostResources.CostIdResource.tll_paroject_name, "field 'mTllParojectName'", TableLinearLayout.class);
    parojectNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parojectNameClick();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_provider, "field 'mTllProvider' and method 'providerClick'");
    target.mTllProvider = Utils.castView(view, CostResources.CostIdResource.tll_provider, "field 'mTllProvider'", TableLinearLayout.class);
    providerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.providerClick();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_usetype, "field 'mTllUsetype' and method 'useTypeClick'");
    target.mTllUsetype = Utils.castView(view, CostResources.CostIdResource.tll_usetype, "field 'mTllUsetype'", TableLinearLayout.class);
    useTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useTypeClick();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_use_name, "field 'mTllUseName' and method 'useNameClick'");
    target.mTllUseName = Utils.castView(view, CostResources.CostIdResource.tll_use_name, "field 'mTllUseName'", TableLinearLayout.class);
    useNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useNameClick();
      }
    });
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_type_arrange, "field 'mTllTypeArrange' and method 'typeArrangeClick'");
    target.mTllTypeArrange = Utils.castView(view, CostResources.CostIdResource.tll_type_arrange, "field 'mTllTypeArrange'", TableLinearLayout.class);
    typeArrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeArrangeClick();
      }
    });
    // These four views are bound as fields only and get no click handling.
    target.mTllTypeArrangeWorker = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_type_arrange_worker, "field 'mTllTypeArrangeWorker'", TableLinearLayout.class);
    target.mTllCount = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_count, "field 'mTllCount'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, CostResources.CostIdResource.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, CostResources.CostIdResource.tll_program_list, "field 'mTllProgramList' and method 'programListClick'");
    target.mTllProgramList = Utils.castView(view, CostResources.CostIdResource.tll_program_list, "field 'mTllProgramList'", TableLinearLayout.class);
    programListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.programListClick();
      }
    });
  }

  /**
   * Overriding subclasses must call this method. Target is nulled first so a repeated call fails
   * at once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArtificialSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer refers to the views.
    target.mTitleView = null;
    target.mTvSubmit = null;
    target.mTllParojectName = null;
    target.mTllProvider = null;
    target.mTllUsetype = null;
    target.mTllUseName = null;
    target.mTllTypeArrange = null;
    target.mTllTypeArrangeWorker = null;
    target.mTllCount = null;
    target.mTakePhotoView = null;
    target.mTllRemark = null;
    target.mTllProgramList = null;

    // Removing each listener breaks the path from the view to the activity through the captured
    // target before the view reference is dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    parojectNameView.setOnClickListener(null);
    parojectNameView = null;
    providerView.setOnClickListener(null);
    providerView = null;
    useTypeView.setOnClickListener(null);
    useTypeView = null;
    useNameView.setOnClickListener(null);
    useNameView = null;
    typeArrangeView.setOnClickListener(null);
    typeArrangeView = null;
    programListView.setOnClickListener(null);
    programListView = null;
  }
}
