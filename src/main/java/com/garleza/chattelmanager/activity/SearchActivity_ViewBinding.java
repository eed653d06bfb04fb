/*
 * Binds SearchActivity's search box, history list and history panel by id, and wires the cancel
 * and clean views to the activity's cancel and clean methods through debounced click listeners.
 * unbind removes both listeners and clears every bound field; a second unbind throws.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.SearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These views are not activity fields; they are stored here only so unbind can remove their
   * listeners.
   */
  private View cancelView;

  private View cleanView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;
    target.mQuery = Utils.findRequiredViewAsType(source, ChattelResources.id.query, "field 'mQuery'", SearchView.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, ChattelResources.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, ChattelResources.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    View view = Utils.findRequiredView(source, ChattelResources.id.tv_cancel, "method 'cancel'");
    this.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // The same local variable is reused for the clean view once the cancel view is wired.
    view = Utils.findRequiredView(source, ChattelResources.id.tv_clean, "method 'clean'");
    this.cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mQuery = null;
      target.mRecyclerHistory = null;
      target.mLlSearch = null;
      // Removing the listeners drops their hold on the activity, which they captured as target.
      this.cancelView.setOnClickListener(null);
      this.cancelView = null;
      this.cleanView.setOnClickListener(null);
      this.cleanView = null;
    }
  }
}
