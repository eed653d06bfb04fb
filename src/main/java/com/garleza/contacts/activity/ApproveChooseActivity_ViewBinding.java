/*
 * Butter Knife binding that fills the activity's search view, title view and tree container from
 * the inflated layout, and clears them again on unbind. Each lookup is required and typed, so a
 * missing or differently typed view fails during binding.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class ApproveChooseActivity_ViewBinding implements Unbinder {
  private ApproveChooseActivity target;

  @UiThread
  public ApproveChooseActivity_ViewBinding(ApproveChooseActivity target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.query, "field 'mSearchView'", SearchView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.titleView, "field 'mTitleView'", TitleView.class);
    target.mTreeNodeContainer = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.container, "field 'mTreeNodeContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveChooseActivity target = this.target;
    // Clearing target makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mTitleView = null;
    target.mTreeNodeContainer = null;
  }
}
