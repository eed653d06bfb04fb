/*
 * Binds StandardDetailActivity's view fields. The constructor looks up each id in the source view
 * and assigns it with a type check. unbind clears the target and every bound field, and it may
 * succeed only once.
 */
package com.garleza.sharedoc.standard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.R;
import com.garleza.ui.views.MultiStateView;
import com.garleza.ui.views.TitleView;

public class StandardDetailActivity_ViewBinding implements Unbinder {
  private StandardDetailActivity target;

  @UiThread
  public StandardDetailActivity_ViewBinding(StandardDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvTitleRulesdetail = Utils.findRequiredViewAsType(source, R.id.tv_title_rulesdetail, "field 'mTvTitleRulesdetail'", TextView.class);
    target.mTvTimeRulesdetail = Utils.findRequiredViewAsType(source, R.id.tv_time_rulesdetail, "field 'mTvTimeRulesdetail'", TextView.class);
    target.mTvDeliverPeople = Utils.findRequiredViewAsType(source, R.id.tv_deliver_people, "field 'mTvDeliverPeople'", TextView.class);
    target.mRvDoc = Utils.findRequiredViewAsType(source, R.id.rv_doc, "field 'mRvDoc'", RecyclerView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvRulesContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_rules_content_title, "field 'mTvRulesContentTitle'", TextView.class);
    target.mTvMainContent = Utils.findRequiredViewAsType(source, R.id.tv_main_content, "field 'mTvMainContent'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardDetailActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's views be released after unbinding.
    target.mTitleView = null;
    target.mTvTitleRulesdetail = null;
    target.mTvTimeRulesdetail = null;
    target.mTvDeliverPeople = null;
    target.mRvDoc = null;
    target.mRvPic = null;
    target.mTvRulesContentTitle = null;
    target.mTvMainContent = null;
    target.mMultiStateView = null;
  }
}
