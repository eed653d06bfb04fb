/*
 * Binds ContactsFragment's container and search view by id, and routes search-view clicks through
 * a debouncing listener to the fragment's query method. The constructor fills the fields. unbind
 * clears them and detaches the listener, and it may run only once: a second call throws
 * IllegalStateException.
 */
package com.garleza.contacts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.SearchView;

public class ContactsFragment_ViewBinding implements Unbinder {

  private ContactsFragment target;

  private View queryView;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    target.mTreeNodeContainer = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.container, "field 'mTreeNodeContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.query, "field 'mSearchView' and method 'query'");
    target.mSearchView = Utils.castView(view, ContactsResources.ContactsIds.query, "field 'mSearchView'", SearchView.class);
    // The clicked view is kept so that unbind can detach its listener after the fragment's fields
    // are nulled.
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.query(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTreeNodeContainer = null;
    target.mSearchView = null;

    queryView.setOnClickListener(null);
    queryView = null;
  }
}
