/*
 * Connects CompactTabListActivity's four view fields and its onSearchClick handler to views found
 * in a source view, and clears them again. The constructor looks up tab_bar and the three tab
 * buttons as required views of the stated types. It wraps the query view's click in a
 * DebouncingOnClickListener that calls onSearchClick. unbind may run once: it nulls the target's
 * view fields and detaches the query listener, and a second call throws IllegalStateException.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.R;

public class CompactTabListActivity_ViewBinding implements Unbinder {
  private CompactTabListActivity target;

  /**
   * Kept so unbind can remove the click listener from the query view.
   */
  private View searchView;

  @UiThread
  public CompactTabListActivity_ViewBinding(final CompactTabListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBar'", RadioGroup.class);
    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'mTab1'", RadioButton.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'mTab2'", RadioButton.class);
    target.mTab3 = Utils.findRequiredViewAsType(source, R.id.tab_3, "field 'mTab3'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.query, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactTabListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabBar = null;
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTab3 = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
