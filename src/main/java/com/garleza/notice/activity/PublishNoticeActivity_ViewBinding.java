package com.garleza.notice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.notice.NoticeResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class PublishNoticeActivity_ViewBinding implements Unbinder {
  private PublishNoticeActivity target;

  /**
   * Kept so the click listener can be removed during unbind.
   */
  private View publishButton;

  @UiThread
  public PublishNoticeActivity_ViewBinding(final PublishNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtNoticeTheme = Utils.findRequiredViewAsType(source, NoticeResources.id.et_notice_theme, "field 'mEtNoticeTheme'", ContainsEmojiEditText.class);
    target.mEtNoticeContent = Utils.findRequiredViewAsType(source, NoticeResources.id.et_notice_content, "field 'mEtNoticeContent'", ContainsEmojiEditText.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, NoticeResources.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    // The publish view is required; a missing id throws with a message naming addNotice.
    view = Utils.findRequiredView(source, NoticeResources.id.tv_publish, "method 'addNotice'");
    publishButton = view;
    // The debouncing listener drops rapid repeat taps, which keeps duplicate uploads from being
    // sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNotice(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishNoticeActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNoticeTheme = null;
    target.mEtNoticeContent = null;
    target.mTakePhotoView = null;

    // The listener is detached so the button no longer holds a reference to the activity.
    publishButton.setOnClickListener(null);
    publishButton = null;
  }
}
