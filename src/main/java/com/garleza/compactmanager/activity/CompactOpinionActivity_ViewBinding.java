/*
 * Binds CompactOpinionActivity's opinion text field and attachment view into its fields, and
 * routes clicks on the submit view to submit() through a debouncing listener. unbind() clears the
 * two fields and detaches the listener; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.CompactResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class CompactOpinionActivity_ViewBinding implements Unbinder {
  private CompactOpinionActivity target;

  private View viewSubmit;

  @UiThread
  public CompactOpinionActivity_ViewBinding(final CompactOpinionActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.tv_content, "field 'mEditText'", ContainsEmojiEditText.class);
    target.mTakeFile = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.take_file_view, "field 'mTakeFile'", TakeFileListView.class);
    // The submit view has no field on the activity, only the click method. It is therefore kept
    // solely in viewSubmit.
    view = Utils.findRequiredView(source, CompactResource.IdRes2.tv_submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactOpinionActivity target = this.target;
    // Clearing target before the fields turns a repeated unbind into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTakeFile = null;

    // Detaching the listener drops its captured reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
