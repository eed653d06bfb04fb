/*
 * Butter Knife binding that wires the send and receive views to sendClick and receiveClick with
 * debounced listeners. It keeps both views so unbind can remove the listeners.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

public class ContactsFileBoxActivity_ViewBinding implements Unbinder {
  private ContactsFileBoxActivity target;

  private View sendView;

  private View receiveView;

  @UiThread
  public ContactsFileBoxActivity_ViewBinding(final ContactsFileBoxActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_send, "method 'sendClick'");
    sendView = view;
    // The tapped view is forwarded so the handler can use its context to start the route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendClick(v);
      }
    });
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_receive, "method 'receiveClick'");
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.receiveClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks and clears the field itself, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing both listeners stops later taps from reaching the unbound activity.
    sendView.setOnClickListener(null);
    sendView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
