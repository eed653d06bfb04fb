/*
 * Binds the title bar, tab layout and search box of BidRecordListFragment from its inflated view,
 * and unbind clears them once. A second unbind throws IllegalStateException. No click listeners
 * are set here, because the fragment wires its own in initTitleAndSearch.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class BidRecordListFragment_ViewBinding implements Unbinder {
  private BidRecordListFragment target;

  @UiThread
  public BidRecordListFragment_ViewBinding(BidRecordListFragment target, View source) {
    this.target = target;

    // Throws when an id is missing from the layout or the view found has another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecordListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above rejects any later call to unbind.
    this.target = null;

    target.mTitleView = null;
    target.mTab = null;
    target.mSearchView = null;
  }
}
