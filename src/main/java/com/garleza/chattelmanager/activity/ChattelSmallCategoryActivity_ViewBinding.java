/*
 * Connects ChattelSmallCategoryActivity's three view fields and two click handlers to its layout
 * through ButterKnife's Unbinder. The constructor finds each required view, assigns the fields,
 * and wraps the clicks in DebouncingOnClickListener. unbind nulls the fields and detaches both
 * listeners, and it may run only once.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;

public class ChattelSmallCategoryActivity_ViewBinding implements Unbinder {
  private ChattelSmallCategoryActivity target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View addView;
  private View btAddView;

  @UiThread
  public ChattelSmallCategoryActivity_ViewBinding(ChattelSmallCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_added serves as both the mRlAdded field and the add click target, so one lookup feeds
    // both, and the view must be a RelativeLayout.
    view = Utils.findRequiredView(source, ChattelResources.id.tv_added, "field 'mRlAdded' and method 'add'");
    target.mRlAdded = Utils.castView(view, ChattelResources.id.tv_added, "field 'mRlAdded'", RelativeLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.mLlContent = Utils.findRequiredViewAsType(source, ChattelResources.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, ChattelResources.id.ui_ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // bt_add is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, ChattelResources.id.bt_add, "method 'btAdd'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattelSmallCategoryActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlAdded = null;
    target.mLlContent = null;
    target.mLlEmpty = null;

    // The listeners are removed so the views no longer hold callbacks into the activity.
    addView.setOnClickListener(null);
    addView = null;
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
