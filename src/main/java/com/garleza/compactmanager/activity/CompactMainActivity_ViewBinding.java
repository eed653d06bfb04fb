/*
 * Binds the two tab layouts of CompactMainActivity and routes their clicks to clickTab1 and
 * clickTab2 through debouncing listeners. unbind clears the fields, detaches both listeners, and
 * throws if it is called a second time.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.R;

public class CompactMainActivity_ViewBinding implements Unbinder {
  private CompactMainActivity target;

  /**
   * These are kept separately because unbind nulls the activity's tab fields before it removes
   * these listeners.
   */
  private View tab1View;
  private View tab2View;

  @UiThread
  public CompactMainActivity_ViewBinding(final CompactMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'mTab1' and method 'clickTab1'");
    // castView throws if the view is not a LinearLayout, naming mTab1 in the message.
    target.mTab1 = Utils.castView(view, R.id.tab_1, "field 'mTab1'", LinearLayout.class);
    tab1View = view;
    // Quick repeat taps are ignored, so one tap opens only one tab list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'mTab2' and method 'clickTab2'");
    target.mTab2 = Utils.castView(view, R.id.tab_2, "field 'mTab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mTab1 = null;
    target.mTab2 = null;

    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
  }
}
