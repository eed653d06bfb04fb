/*
 * Binds NoticeFragment's search and title views by id from the inflated layout and clears them
 * again on unbind. The constructor fails through findRequiredViewAsType if either view is missing
 * or has another type. unbind works once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.garleza.notice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.notice.NoticeResources;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, NoticeResources.id.query, "field 'mSearchView'", SearchView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, NoticeResources.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mTitleView = null;
  }
}
