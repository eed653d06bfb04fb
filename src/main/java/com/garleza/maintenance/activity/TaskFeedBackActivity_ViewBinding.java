/*
 * Binds the title bar, description box, photo view and submit button of a TaskFeedBackActivity,
 * and sends submit clicks to its submit method through a debouncing listener. The tv_submit view
 * is looked up once and used for both the field and the listener. unbind nulls the target and all
 * four fields, then detaches the listener; a second call throws IllegalStateException.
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
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class TaskFeedBackActivity_ViewBinding implements Unbinder {
  private TaskFeedBackActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View submitView;

  @UiThread
  public TaskFeedBackActivity_ViewBinding(final TaskFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", ContainsEmojiEditText.class);
    target.mTpvAnnex = Utils.findRequiredViewAsType(source, R.id.tpv_annex, "field 'mTpvAnnex'", TakePhotoView.class);
    // One required lookup backs both the field and the click binding, so the message names both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Butter Knife's debouncing listener keeps a fast double tap from calling submit twice, which
    // would start two uploads or sends.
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
    TaskFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEdtDescription = null;
    target.mTpvAnnex = null;
    target.mTvSubmit = null;

    // Detaching the listener removes the view's last reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
