/*
 * Connects ApproveActivity's five @BindView fields and its two selector clicks to the layout. The
 * constructor finds each view by id under the root and wires ll_sel_dept to seletedDept and
 * ll_sel_role to selectdRole. The refuse and agree buttons are not bound here, because the
 * activity wires them itself after inflating its ViewStub. unbind clears the fields and listeners,
 * and it may run only once.
 */
package com.garleza.contacts.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.ContactsResources;

public class ApproveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared.
   */
  private ApproveActivity target;

  /**
   * The selector views are kept so unbind can detach their listeners.
   */
  private View selDeptView;
  private View selRoleView;

  @UiThread
  public ApproveActivity_ViewBinding(final ApproveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
    // member in that error.
    target.mTvPersonName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_person_name, "field 'mTvPersonName'", TextView.class);
    target.mTvInviteName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_invite_name, "field 'mTvInviteName'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvRoleName = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.tv_add_role, "field 'mTvRoleName'", TextView.class);
    target.mCbChrage = Utils.findRequiredViewAsType(source, ContactsResources.ContactsIds.cb_chrage, "field 'mCbChrage'", CheckBox.class);
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.ll_sel_dept, "method 'seletedDept'");
    selDeptView = view;
    // Debouncing ignores rapid repeated taps, so one burst opens the department picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seletedDept();
      }
    });
    view = Utils.findRequiredView(source, ContactsResources.ContactsIds.ll_sel_role, "method 'selectdRole'");
    selRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectdRole();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPersonName = null;
    target.mTvInviteName = null;
    target.mTvDeptName = null;
    target.mTvRoleName = null;
    target.mCbChrage = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    selDeptView.setOnClickListener(null);
    selDeptView = null;
    selRoleView.setOnClickListener(null);
    selRoleView = null;
  }
}
