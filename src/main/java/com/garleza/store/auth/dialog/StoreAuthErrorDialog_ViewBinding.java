/*
 * Butter Knife binder for StoreAuthErrorDialog. The constructor looks up the title and content
 * views in the inflated layout, assigns them to the dialog's fields, and routes taps on the submit
 * view to submitClicked. unbind reverses each of these steps.
 */
package com.garleza.store.auth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StoreAuthErrorDialog_ViewBinding implements Unbinder {
  private StoreAuthErrorDialog target;

  private View submitView;

  @UiThread
  public StoreAuthErrorDialog_ViewBinding(StoreAuthErrorDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so a
    // layout change shows up at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClicked'");
    submitView = view;
    // The debouncing listener drops a second tap that arrives in the same frame, so a double tap
    // does not open two authentication screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAuthErrorDialog target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvContent = null;

    // Clearing the listener stops the submit view from keeping the dialog alive after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
