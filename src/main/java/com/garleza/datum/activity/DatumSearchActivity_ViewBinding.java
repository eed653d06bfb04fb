/*
 * Attaches DatumSearchActivity's views and click handlers. The constructor finds the search box,
 * history list and history panel in the source view and stores them in the activity's fields, then
 * wires tv_cancel to cancel and tv_clean to clean with debouncing click listeners. unbind undoes
 * all of this, and a second call throws IllegalStateException because target is already null.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.SearchView;

public class DatumSearchActivity_ViewBinding implements Unbinder {
  private DatumSearchActivity target;

  /**
   * Holds the cancel button so that unbind can remove its listener; view2 does the same for the
   * clean button.
   */
  private View view1;

  private View view2;

  @UiThread
  public DatumSearchActivity_ViewBinding(final DatumSearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks an id, so the activity's fields are
    // non-null afterwards.
    target.mQuery = Utils.findRequiredViewAsType(source, R.id.query, "field 'mQuery'", SearchView.class);
    target.mRecyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'mRecyclerHistory'", RecyclerView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'clean'");
    view2 = view;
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
    DatumSearchActivity target = this.target;
    // Clearing target first makes unbind usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuery = null;
    target.mRecyclerHistory = null;
    target.mLlSearch = null;

    // Removing the listeners drops their references to the activity held through target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
