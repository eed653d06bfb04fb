/*
 * Connects the work-plan detail dialog's views and handlers to its activity, and later disconnects
 * them. The constructor looks up each required view by id under the source view and stores it in
 * the activity's fields. It gives the tips-list, cancel and confirm views debouncing click
 * listeners that call tipsList, cancel and sureSubmit. A touch listener on the window content
 * frame forwards to onTouch. The four views that carry listeners are also kept here, so unbind can
 * clear each field and listener exactly once.
 */
package com.garleza.jobplacement.transact.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;
import com.garleza.ui.views.SelectView;

public class MyWorkPlanDetailDialogActivity_ViewBinding implements Unbinder {
  private MyWorkPlanDetailDialogActivity target;

  private View viewTipsList;

  private View viewCancel;

  private View viewSure;

  private View viewContent;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MyWorkPlanDetailDialogActivity_ViewBinding(final MyWorkPlanDetailDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_date, "field 'tvDate'", TextView.class);
    target.svTime = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.sv_time, "field 'svTime'", SelectView.class);
    target.etContent = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.et_content, "field 'etContent'", EditText.class);
    target.svTipTime = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.sv_tip_time, "field 'svTipTime'", SelectView.class);
    // Finding and casting are separate steps so that one View object can serve both as the
    // tvTipsList field and as the click target. The description string names both, so an error for
    // a missing id mentions the field and the method.
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.tv_tips_list, "field 'tvTipsList' and method 'tipsList'");
    target.tvTipsList = Utils.castView(view, ResourceIds.IdRes2.tv_tips_list, "field 'tvTipsList'", TextView.class);
    viewTipsList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tipsList();
      }
    });
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, ResourceIds.IdRes2.cancel, "field 'cancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.sure, "field 'sure' and method 'sureSubmit'");
    target.sure = Utils.castView(view, ResourceIds.IdRes2.sure, "field 'sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureSubmit();
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.content_view, "field 'contentView'", LinearLayout.class);
    // The platform's android.R.id.content frame is used rather than a layout id, so touches
    // anywhere in the window's content area reach onTouch. Only the method is bound here; no field
    // of the target receives this view.
    view = Utils.findRequiredView(source, android.R.id.content, "method 'onTouch'");
    viewContent = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkPlanDetailDialogActivity target = this.target;
    // Clearing this.target right after the check acts as a once-only guard, so a second unbind
    // call throws instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.svTime = null;
    target.etContent = null;
    target.svTipTime = null;
    target.tvTipsList = null;
    target.cancel = null;
    target.sure = null;
    target.contentView = null;

    // Each anonymous listener holds the final target, so detaching the listeners keeps views that
    // outlive the activity from keeping it reachable.
    viewTipsList.setOnClickListener(null);
    viewTipsList = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewContent.setOnTouchListener(null);
    viewContent = null;
  }
}
