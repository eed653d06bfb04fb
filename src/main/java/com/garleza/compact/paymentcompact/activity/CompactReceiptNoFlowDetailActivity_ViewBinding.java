/*
 * Binds the recycler view of a CompactReceiptNoFlowDetailActivity from its layout and clears it on
 * unbind. The lookup fails if the layout lacks the recycler id or if that view is not a
 * RecyclerView.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.compact.R;

public class CompactReceiptNoFlowDetailActivity_ViewBinding implements Unbinder {
  private CompactReceiptNoFlowDetailActivity target;

  @UiThread
  public CompactReceiptNoFlowDetailActivity_ViewBinding(
      CompactReceiptNoFlowDetailActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactReceiptNoFlowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the field twice.
    this.target = null;

    target.mRecycler = null;
  }
}
