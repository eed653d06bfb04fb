/*
 * Binds LettersDetailActivity's eight annotated view fields to views found inside a source view,
 * and clears them again. The constructor looks up each id with findRequiredViewAsType, which fails
 * when a view is missing or has the wrong type. unbind nulls the same fields so the activity no
 * longer holds its views. A binding can be unbound only once.
 */
package com.garleza.sharedoc.letters.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.SharedocResources;
import com.garleza.ui.views.TitleView;

public class LettersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks this binding as already cleared.
   */
  private LettersDetailActivity target;

  @UiThread
  public LettersDetailActivity_ViewBinding(LettersDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, SharedocResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvCommitPeople = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_commit_people, "field 'mTvCommitPeople'", TextView.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvOtherUnit = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_other_unit, "field 'mTvOtherUnit'", TextView.class);
    target.mTvMainContent = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_main_content, "field 'mTvMainContent'", TextView.class);
    target.mTvFormTitle = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_formtitle, "field 'mTvFormTitle'", TextView.class);
    target.mRcDoc = Utils.findRequiredViewAsType(source, SharedocResources.id.rv_doc, "field 'mRcDoc'", RecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LettersDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding also drops its own reference to the activity.
    this.target = null;

    target.mTitleView = null;
    target.mTvCommitPeople = null;
    target.mTvSendTime = null;
    target.mTvOtherUnit = null;
    target.mTvMainContent = null;
    target.mTvFormTitle = null;
    target.mRcDoc = null;
    target.mTvRemark = null;
  }
}
