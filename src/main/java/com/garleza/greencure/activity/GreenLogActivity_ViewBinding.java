/*
 * Wires GreenLogActivity's three clickable text views to its handlers: onTvCureClicked,
 * onInsectPreventionClicked and onViewClicked. Each view is kept in a field so unbind can remove
 * its listener. ButterKnife's DebouncingOnClickListener drops a click that follows another too
 * quickly, so a double tap starts one list screen, not two.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.greencure.GreenResource;

public class GreenLogActivity_ViewBinding implements Unbinder {
  private GreenLogActivity target;

  private View cureLogView;

  private View insectPreventionView;

  private View afterCultureView;

  @UiThread
  public GreenLogActivity_ViewBinding(GreenLogActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup; the id-specific field keeps each view for unbind.
    View view;
    view = Utils.findRequiredView(source, GreenResource.id.tv_cure_log, "method 'onTvCureClicked'");
    cureLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCureClicked();
      }
    });
    view = Utils.findRequiredView(source, GreenResource.id.tv_insect_prevention, "method 'onInsectPreventionClicked'");
    insectPreventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInsectPreventionClicked();
      }
    });
    view = Utils.findRequiredView(source, GreenResource.id.tv_after_culture, "method 'onViewClicked'");
    afterCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners captured the constructor's target parameter, not this field. Nulling the field
    // alone would leave them calling the activity; removing each listener is what stops that.
    cureLogView.setOnClickListener(null);
    cureLogView = null;
    insectPreventionView.setOnClickListener(null);
    insectPreventionView = null;
    afterCultureView.setOnClickListener(null);
    afterCultureView = null;
  }
}
