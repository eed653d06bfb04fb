/*
 * Connects the reminder detail screen's three text views and content panel to its activity and
 * forwards cancel, confirm and root-view touches to the activity's methods. Cancel and confirm get
 * debouncing click listeners, and the root view gets a plain touch listener. unbind nulls the
 * fields and detaches all three listeners.
 */
package com.garleza.jobplacement.transact.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.jobplacement.ResourceIds;

public class MyWorkPlanTipDetailActivity_ViewBinding implements Unbinder {
  private MyWorkPlanTipDetailActivity target;

  private View viewCancel;

  private View viewSure;

  private View viewRoot;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MyWorkPlanTipDetailActivity_ViewBinding(final MyWorkPlanTipDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.tv_content, "field 'tvContent'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, ResourceIds.IdRes2.content_view, "field 'contentView'", LinearLayout.class);
    // The cancel and confirm views are bound only for their click methods, so no field of the
    // activity receives them; they are kept here solely so unbind can remove the listeners.
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.sure, "method 'sure'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    // The root view's touch listener lets onTouch close the screen when a press lands outside
    // contentView.
    view = Utils.findRequiredView(source, ResourceIds.IdRes2.root_view, "method 'onTouch'");
    viewRoot = view;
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
    MyWorkPlanTipDetailActivity target = this.target;
    // Nulling target right after the check makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvContent = null;
    target.contentView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewRoot.setOnTouchListener(null);
    viewRoot = null;
  }
}
