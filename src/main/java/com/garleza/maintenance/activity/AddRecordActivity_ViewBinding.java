/*
 * Connects AddRecordActivity's fields to views found in a given root view and wires the submit
 * button. The constructor looks up each required view by id and assigns it. It fails with the
 * field's description if a view is missing or of the wrong type. The submit view gets a debouncing
 * listener that calls target.submit(), and it is kept so unbind can detach that listener. unbind
 * nulls every bound field and the listener, and a second call throws IllegalStateException.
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
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddRecordActivity_ViewBinding implements Unbinder {
  private AddRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View submitView;

  @UiThread
  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mEdtTheme = Utils.findRequiredViewAsType(source, R.id.edt_theme, "field 'mEdtTheme'", ContainsEmojiEditText.class);
    target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", ContainsEmojiEditText.class);
    target.mTllReceiverTime = Utils.findRequiredViewAsType(source, R.id.tll_receiver_time, "field 'mTllReceiverTime'", TableLinearLayout.class);
    target.mTllFinishTime = Utils.findRequiredViewAsType(source, R.id.tll_finish_time, "field 'mTllFinishTime'", TableLinearLayout.class);
    target.mTllResponse = Utils.findRequiredViewAsType(source, R.id.tll_response, "field 'mTllResponse'", TableLinearLayout.class);
    // One lookup serves both the mTvSubmit field and the submit click, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, which
    // limits repeated submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mTpvAnnex = Utils.findRequiredViewAsType(source, R.id.tpv_annex, "field 'mTpvAnnex'", TakePhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then clearing the field makes any later unbind hit the null check and
    // throw.
    AddRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtTheme = null;
    target.mEdtDescription = null;
    target.mTllReceiverTime = null;
    target.mTllFinishTime = null;
    target.mTllResponse = null;
    target.mTvSubmit = null;
    target.mTpvAnnex = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
