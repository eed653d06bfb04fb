/*
 * Butter Knife binding for the tab list: the constructor finds the tab bar and three radio buttons
 * in the source view, stores them on the activity, and wires clicks on the query view to search()
 * through a debouncing listener. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PriceNewTabListActivity_ViewBinding implements Unbinder {
  private PriceNewTabListActivity target;

  /**
   * Kept so unbind can remove the click listener from the query view.
   */
  private View searchView;

  @UiThread
  public PriceNewTabListActivity_ViewBinding(final PriceNewTabListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.mTabBar = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tab_bar, "field 'mTabBar'", RadioGroup.class);
    target.mTab1 = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tab_1, "field 'mTab1'", RadioButton.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tab_2, "field 'mTab2'", RadioButton.class);
    target.mTab3 = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tab_3, "field 'mTab3'", RadioButton.class);
    view = Utils.findRequiredView(source, com.garleza.makeprice.R.id.query, "method 'search'");
    searchView = view;
    // The debouncing listener ignores a repeat click arriving in the same frame, so one tap opens
    // one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceNewTabListActivity target = this.target;
    // A second unbind finds target already null and throws.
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
