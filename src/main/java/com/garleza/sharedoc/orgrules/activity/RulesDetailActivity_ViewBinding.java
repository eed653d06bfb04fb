/*
 * Binds RulesDetailActivity's eight view fields to views looked up by id in the source view: the
 * title, time, deliverer and content texts, the document and picture lists, the title bar and the
 * multi-state view. unbind sets each field back to null. The binding holds the activity only until
 * unbind; after that its reference is null and a repeat call throws IllegalStateException.
 */
package com.garleza.sharedoc.orgrules.activity;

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

public class RulesDetailActivity_ViewBinding implements Unbinder {
  private RulesDetailActivity target;

  @UiThread
  public RulesDetailActivity_ViewBinding(RulesDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so the layout must contain all eight ids.
    target.mTvTitleRulesdetail = Utils.findRequiredViewAsType(source, R.id.tv_title_rulesdetail, "field 'mTvTitleRulesdetail'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvTimeRulesdetail = Utils.findRequiredViewAsType(source, R.id.tv_time_rulesdetail, "field 'mTvTimeRulesdetail'", TextView.class);
    target.mTvDeliverPeople = Utils.findRequiredViewAsType(source, R.id.tv_deliver_people, "field 'mTvDeliverPeople'", TextView.class);
    target.mRvDoc = Utils.findRequiredViewAsType(source, R.id.rv_doc, "field 'mRvDoc'", RecyclerView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMainContent = Utils.findRequiredViewAsType(source, R.id.tv_main_content, "field 'mTvMainContent'", TextView.class);
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvTitleRulesdetail = null;
    target.mTitleView = null;
    target.mTvTimeRulesdetail = null;
    target.mTvDeliverPeople = null;
    target.mRvDoc = null;
    target.mRvPic = null;
    target.mTvMainContent = null;
    target.mMultiStateView = null;
  }
}
