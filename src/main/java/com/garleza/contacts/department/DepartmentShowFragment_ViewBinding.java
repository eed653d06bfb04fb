/*
 * Binds DepartmentShowFragment's recycler and title view by id when it is created, and clears both
 * fields on unbind. Unbind can run only once; after that the target reference is gone.
 */
package com.garleza.contacts.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.contacts.R;
import com.garleza.ui.views.TitleView;

public class DepartmentShowFragment_ViewBinding implements Unbinder {
  private DepartmentShowFragment target;

  @UiThread
  public DepartmentShowFragment_ViewBinding(DepartmentShowFragment target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentShowFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of touching the fragment
    // again.
    this.target = null;
    target.mRecycler = null;
    target.mTitleView = null;
  }
}
