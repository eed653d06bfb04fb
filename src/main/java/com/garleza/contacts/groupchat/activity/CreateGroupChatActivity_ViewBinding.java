/*
 * Connects CreateGroupChatActivity's view fields to views found under the given root, and routes
 * the tv_ok and tv_confirm clicks to setTvOk and setTvConfirm through debouncing listeners. unbind
 * reverses this work. It can run only once.
 */
package com.garleza.contacts.groupchat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.contacts.R;
import com.garleza.indexlib.IndexBar.widget.SideBar;

public class CreateGroupChatActivity_ViewBinding implements Unbinder {
  private CreateGroupChatActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvOkView;

  private View tvConfirmView;

  @UiThread
  public CreateGroupChatActivity_ViewBinding(CreateGroupChatActivity target, View source) {
    this.target = target;

    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", SideBar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    View view;
    // tv_ok is both a field and a click target, so it is looked up once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'setTvOk'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvOk();
      }
    });
    target.mTvSelectInfo = Utils.findRequiredViewAsType(source, R.id.tv_select_info, "field 'mTvSelectInfo'", TextView.class);
    // tv_confirm has no field on the activity. It is only a click target.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setTvConfirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTvConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupChatActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexBar = null;
    target.mRecycler = null;
    target.mFlBottom = null;
    target.mTvOk = null;
    target.mTvSelectInfo = null;

    // Removes the listeners, whose inner classes capture target, so the views stop reaching the
    // activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
