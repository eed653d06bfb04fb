/*
 * Binds CompactRecordListActivity's title bar, search box, both tab radio buttons and their two
 * unread badges into the activity's fields. No click methods are bound; the activity attaches its
 * own listeners after binding. The constructor requires every view to exist under source with the
 * declared type, and butterknife throws at bind time otherwise. unbind() nulls all six fields
 * once; a second call throws IllegalStateException.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.compactmanager.CompactResource;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class CompactRecordListActivity_ViewBinding implements Unbinder {
  private CompactRecordListActivity target;

  /**
   * Every lookup is required, so a layout without one of these ids fails when the activity starts,
   * not later when a field is used.
   */
  @UiThread
  public CompactRecordListActivity_ViewBinding(CompactRecordListActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    target.mQuery = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.query, "field 'mQuery'", SearchView.class);
    target.mRbtSelfsubmit = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.rbt_selfsubmit, "field 'mRbtSelfsubmit'", RadioButton.class);
    target.mTvSelfSubmitPoint = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.tv_point_selfsubmit, "field 'mTvSelfSubmitPoint'", TextView.class);
    target.mRbtNeedapproval = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.rbt_needapproval, "field 'mRbtNeedapproval'", RadioButton.class);
    target.mTvApprovalPoint = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.tv_point_approval, "field 'mTvApprovalPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactRecordListActivity target = this.target;
    // target is cleared before the fields, so repeated unbinding is reported here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mQuery = null;
    target.mRbtSelfsubmit = null;
    target.mTvSelfSubmitPoint = null;
    target.mRbtNeedapproval = null;
    target.mTvApprovalPoint = null;
  }
}
