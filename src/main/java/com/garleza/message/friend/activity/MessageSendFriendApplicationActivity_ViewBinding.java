/*
 * Binds MessageSendFriendApplicationActivity's five views and its submit button to the given
 * layout, and clears them on unbind. The submit click goes through DebouncingOnClickListener,
 * which drops a second tap arriving before the first has been handled.
 */
package com.garleza.message.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class MessageSendFriendApplicationActivity_ViewBinding implements Unbinder {
  private MessageSendFriendApplicationActivity target;

  /**
   * Kept only so unbind can detach the submit listener; the activity has no field for this button.
   */
  private View submitView;

  @UiThread
  public MessageSendFriendApplicationActivity_ViewBinding(
      final MessageSendFriendApplicationActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", ContainsEmojiEditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'setBtnSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSendFriendApplicationActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mEtContent = null;
    target.mEtRemark = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
