/*
 * Binds the dialog's title view and wires the personal and business release views to their click
 * methods through debouncing listeners. The release views are held only in this binding, so unbind
 * can remove their listeners. Every lookup is required, so a layout missing one of the ids fails
 * when binding. unbind clears the binding once, and a second call throws IllegalStateException.
 */
package com.garleza.store.logistics.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StoreChoosePublishTypeDialog_ViewBinding implements Unbinder {
  private StoreChoosePublishTypeDialog target;

  private View personalReleaseView;

  private View businessReleaseView;

  @UiThread
  public StoreChoosePublishTypeDialog_ViewBinding(final StoreChoosePublishTypeDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // No field is bound for this view, only the click method, so the reference kept here is the
    // only handle unbind has.
    view = Utils.findRequiredView(source, R.id.iv_personal_release, "method 'personalReleaseClick'");
    personalReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.personalReleaseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_release, "method 'businessReleaseClick'");
    businessReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.businessReleaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreChoosePublishTypeDialog target = this.target;
    // Nulling target first makes any later unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    personalReleaseView.setOnClickListener(null);
    personalReleaseView = null;
    businessReleaseView.setOnClickListener(null);
    businessReleaseView = null;
  }
}
