/*
 * Connects BidSearchDialog to its layout. The constructor looks up the search view and the cancel
 * button by id, then routes cancel clicks to the dialog's cancel method through a debouncing
 * listener. unbind reverses both steps and can succeed only once per binding, because a second
 * call finds the target already cleared and throws.
 */
package com.garleza.bidrecord.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;
import com.garleza.ui.views.SearchView;

public class BidSearchDialog_ViewBinding implements Unbinder {
  private BidSearchDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View cancelView;

  @UiThread
  public BidSearchDialog_ViewBinding(final BidSearchDialog target, View source) {
    this.target = target;

    // A required lookup: if the layout lacks this id, binding fails with an error naming the
    // field.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.query, "field 'mSearchView'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BidSearchDialog target = this.target;
    // Clearing the target before anything else makes a repeated unbind throw instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;

    // Removing the listener stops the button from holding a reference to the dialog after
    // unbinding.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
