/*
 * Looks up the views of an IdleActivity in its layout by id, stores them in the activity's fields,
 * and sends taps on the submit view to the activity's onViewClicked. unbind later clears every
 * field it set and removes that click listener. The constructor must run on the UI thread after
 * the layout exists, and unbind may succeed only once.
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

public class IdleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private IdleActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the submit view.
   */
  private View submitView;

  @UiThread
  public IdleActivity_ViewBinding(final IdleActivity target, View source) {
    this.target = target;
    target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllCountGet = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_count_get, "field 'mTllCountGet'", TableLinearLayout.class);
    target.mTllPlaceIdle = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_place_idle, "field 'mTllPlaceIdle'", TableLinearLayout.class);
    target.mTllCountIdle = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_count_idle, "field 'mTllCountIdle'", TableLinearLayout.class);
    target.mTvApproval = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_approval, "field 'mTvApproval'", TextView.class);
    target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, ChattelResources.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
    // The submit view is fetched once without a type and then cast for mTvSubmit, so the same View
    // backs both the field and the click handler.
    View view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, ChattelResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    this.submitView = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession, so rapid
    // taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTitleView = null;
      target.mTllCountGet = null;
      target.mTllPlaceIdle = null;
      target.mTllCountIdle = null;
      target.mTvApproval = null;
      target.mRecyclerViewFlow = null;
      target.mTvSubmit = null;
      // Removing the listener drops the anonymous class's hold on the activity, which it captured
      // as target.
      this.submitView.setOnClickListener(null);
      this.submitView = null;
    }
  }
}
