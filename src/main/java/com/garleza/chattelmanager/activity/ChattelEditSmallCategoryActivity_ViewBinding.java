/*
 * Attaches ChattelEditSmallCategoryActivity's title, submit text and name row to its fields by id,
 * and sends clicks on the submit text to onDelete. ButterKnife's required lookups throw if a view
 * is absent or of another type. unbind nulls those fields and the listener, and it fails if called
 * twice.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ChattelEditSmallCategoryActivity_ViewBinding implements Unbinder {
  private ChattelEditSmallCategoryActivity target;

  /**
   * Kept only so unbind can remove the delete click listener.
   */
  private View submitView;

  @UiThread
  public ChattelEditSmallCategoryActivity_ViewBinding(final ChattelEditSmallCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
    // One lookup serves both the field and the click method, and the description names both for
    // errors.
    view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "field 'mTvSubmit' and method 'onDelete'");
    target.mTvSubmit = Utils.castView(view, ChattelResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores a quick second tap, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    target.tllName = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_name, "field 'tllName'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattelEditSmallCategoryActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvSubmit = null;
    target.tllName = null;

    // Only this view got a listener from the binding, so it is the only one detached here.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
