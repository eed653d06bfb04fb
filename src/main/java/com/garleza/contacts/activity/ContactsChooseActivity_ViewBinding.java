/*
 * Butter Knife binding that fills the selection summary and title views, and wires the confirm
 * view to createGroup. The confirm view is kept so unbind can detach its listener along with
 * clearing the fields.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.TitleView;

public class ContactsChooseActivity_ViewBinding implements Unbinder {
  private ContactsChooseActivity target;

  private View confirmView;

  @UiThread
  public ContactsChooseActivity_ViewBinding(final ContactsChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvSelectInfo = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_select_info, "field 'tvSelectInfo'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.titleView, "field 'mTitleView'", TitleView.class);
    // Stored in a field because unbind needs it after the constructor's local variable is gone.
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_confirm, "method 'createGroup'");
    confirmView = view;
    // The debouncing listener suppresses rapid repeat taps before calling createGroup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createGroup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectInfo = null;
    target.mTitleView = null;

    // Detaching the listener stops the view from reaching the unbound activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
