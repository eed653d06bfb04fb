/*
 * Binds the search view and tab layout of MeetingActivity from its layout by id, and clears them
 * again on unbind.
 */
package com.garleza.sharedoc.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.SharedocResources;
import com.garleza.ui.views.SearchView;

public class MeetingActivity_ViewBinding implements Unbinder {
  private MeetingActivity target;

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type fails here rather than later in
    // setupList.
    target.mSvSearch = Utils.findRequiredViewAsType(source, SharedocResources.id.query, "field 'mSvSearch'", SearchView.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, SharedocResources.id.tab, "field 'mTabIndicator'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingActivity target = this.target;
    // unbind may run only once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSvSearch = null;
    target.mTabIndicator = null;
  }
}
