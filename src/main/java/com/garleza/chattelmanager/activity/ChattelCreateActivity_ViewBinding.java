/*
 * Attaches ChattelCreateActivity's layout views to its fields and sends clicks on the category row
 * to selectModel and clicks on the submit text to submit. The constructor looks up each view by id
 * on the given root. ButterKnife's required lookups throw if an id is absent or the view has
 * another type. The two clickable views are also kept in fields so that unbind can remove their
 * listeners. unbind then nulls every field it set, and it may run only once.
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
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class ChattelCreateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value means the bindings are already cleared.
   */
  private ChattelCreateActivity target;

  /**
   * Kept only so unbind can detach the click listener it set on the category row.
   */
  private View categoryView;

  private View submitView;

  @UiThread
  public ChattelCreateActivity_ViewBinding(final ChattelCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mTllName = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    // Looked up as a plain View first because the same view feeds both a field and a click
    // handler. The description string names both for the lookup's error message.
    view = Utils.findRequiredView(source, ChattelResources.id.tll_category, "field 'mTllCategory' and method 'selectModel'");
    target.mTllCategory = Utils.castView(view, ChattelResources.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
    categoryView = view;
    // ButterKnife's debouncing listener ignores a quick second tap, so selectModel is not called
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectModel();
      }
    });
    target.mTllModel = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_model, "field 'mTllModel'", TableLinearLayout.class);
    target.mTllNum = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_number, "field 'mTllNum'", TableLinearLayout.class);
    target.mTllUnit = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, ChattelResources.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "field 'tllSubmit' and method 'submit'");
    target.tllSubmit = Utils.castView(view, ChattelResources.id.tv_submit, "field 'tllSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChattelCreateActivity target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllName = null;
    target.mTllCategory = null;
    target.mTllModel = null;
    target.mTllNum = null;
    target.mTllUnit = null;
    target.mTakePhotoView = null;
    target.tllSubmit = null;

    // Clearing the listener breaks the anonymous class's link to the old target before the view
    // reference itself is dropped.
    categoryView.setOnClickListener(null);
    categoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
