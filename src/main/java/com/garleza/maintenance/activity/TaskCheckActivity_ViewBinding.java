/*
 * Binds the photo view, the description box and the submit button of a TaskCheckActivity, and
 * sends submit clicks to its feedBack method. A single lookup of tv_submit serves both the field
 * and the click listener. unbind nulls the target, the three fields and the click listener, and
 * any second call throws IllegalStateException.
 */
package com.garleza.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class TaskCheckActivity_ViewBinding implements Unbinder {
  private TaskCheckActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View submitView;

  @UiThread
  public TaskCheckActivity_ViewBinding(final TaskCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", ContainsEmojiEditText.class);
    target.mTpvAnnex = Utils.findRequiredViewAsType(source, R.id.tpv_annex, "field 'mTpvAnnex'", TakePhotoView.class);
    // The message names both the field and the method because one missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'feedBack'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Butter Knife's DebouncingOnClickListener suppresses quick repeated clicks, so one tap calls
    // feedBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtDescription = null;
    target.mTpvAnnex = null;
    target.mTvSubmit = null;

    // Detaching the listener keeps the view from holding a reference to the old activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
