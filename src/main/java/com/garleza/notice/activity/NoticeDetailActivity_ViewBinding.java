package com.garleza.notice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.notice.NoticeResources;
import com.garleza.ui.views.TitleView;

/**
 * Binds views to the activity's fields; unbind clears them so the activity is not held.
 */
public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each required view throws if the id is missing from the layout, and the message names the
    // field.
    target.mTitleView = Utils.findRequiredViewAsType(source, NoticeResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvNoticeTitle = Utils.findRequiredViewAsType(source, NoticeResources.id.tv_notice_title, "field 'mTvNoticeTitle'", TextView.class);
    target.mTvNoticeNameDate = Utils.findRequiredViewAsType(source, NoticeResources.id.tv_notice_name_date, "field 'mTvNoticeNameDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // Unbinding twice throws, so this must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvNoticeTitle = null;
    target.mTvNoticeNameDate = null;
  }
}
