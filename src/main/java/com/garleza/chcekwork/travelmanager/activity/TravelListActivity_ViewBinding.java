/*
 * Binds the tab layout in the activity's view to mTabLayout and clears that field again on unbind.
 */
package com.garleza.chcekwork.travelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;

public class TravelListActivity_ViewBinding implements Unbinder {
  private TravelListActivity target;

  @UiThread
  public TravelListActivity_ViewBinding(TravelListActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no R.id.tab view or that view is not a TabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelListActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
  }
}
