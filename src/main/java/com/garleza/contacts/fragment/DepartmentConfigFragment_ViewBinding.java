/*
 * Binds DepartmentConfigFragment's breadcrumb field, recycler, title view and new-department
 * button by id, and routes button clicks through a debouncing listener to newDepartment. The
 * source must be the fragment's inflated root, since each lookup throws if its view is missing or
 * of another type. unbind nulls all four fields and detaches the listener, and a second call
 * throws IllegalStateException.
 */
package com.garleza.contacts.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;
import com.garleza.ui.views.TitleView;

public class DepartmentConfigFragment_ViewBinding implements Unbinder {

  private DepartmentConfigFragment target;

  private View newDeptView;

  @UiThread
  public DepartmentConfigFragment_ViewBinding(final DepartmentConfigFragment target, View source) {
    this.target = target;

    target.mTvDeptLevel = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_dept_level, "field 'mTvDeptLevel'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.titleView, "field 'mTitleText'", TitleView.class);
    View view;
    // The button is looked up once and used both for the mTvNewDept field and for the click
    // listener. newDepartment is package-private, and this class can call it because it shares the
    // fragment's package.
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.tv_new_department, "field 'mTvNewDept' and method 'newDepartment'");
    target.mTvNewDept = Utils.castView(view, ContactsResources.ContactsIds.tv_new_department, "field 'mTvNewDept'", TextView.class);
    newDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newDepartment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeptLevel = null;
    target.mRecycler = null;
    target.mTitleText = null;
    target.mTvNewDept = null;

    newDeptView.setOnClickListener(null);
    newDeptView = null;
  }
}
