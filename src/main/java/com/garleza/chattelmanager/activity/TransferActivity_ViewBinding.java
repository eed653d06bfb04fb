/*
 * Looks up the views of a TransferActivity in a source view, stores them in the activity's fields,
 * and wires the submit view's click to onViewClicked. The unbind method undoes all of it, so the
 * activity no longer holds the views. Construction must come first, and unbind can run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this same view.
   */
  private View submitView;

  @UiThread
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllCountGet = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_count_get, "field 'mTllCountGet'", TableLinearLayout.class);
    target.mTllPlaceTransfer = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_place_transfer, "field 'mTllPlaceTransfer'", TableLinearLayout.class);
    target.mTllCountTransfer = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_count_transfer, "field 'mTllCountTransfer'", TableLinearLayout.class);
    target.mTllPeopleReceive = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_people_receive, "field 'mTllPeopleReceive'", TableLinearLayout.class);
    target.mTvApproval = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_approval, "field 'mTvApproval'", TextView.class);
    target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, ChattelResources.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
    View view;
    // The submit view is found untyped first, so the same reference can be cast into the field and
    // also given the listener.
    view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, ChattelResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllCountGet = null;
    target.mTllPlaceTransfer = null;
    target.mTllCountTransfer = null;
    target.mTllPeopleReceive = null;
    target.mTvApproval = null;
    target.mRecyclerViewFlow = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
