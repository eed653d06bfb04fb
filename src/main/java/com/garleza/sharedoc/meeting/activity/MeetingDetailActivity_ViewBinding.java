/*
 * Looks up the nine views MeetingDetailActivity declares with @BindView and assigns them to its
 * fields, then sets them all back to null on unbind. The ids used here must match the activity's
 * annotations and its layout.
 */
package com.garleza.sharedoc.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.sharedoc.SharedocResources;
import com.garleza.ui.views.MultiStateView;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  private MeetingDetailActivity target;

  @UiThread
  public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type stops binding with an
    // exception at this point.
    target.mTvTitleRulesdetail = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_title_rulesdetail, "field 'mTvTitleRulesdetail'", TextView.class);
    target.mTvTimeRulesdetail = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_time_rulesdetail, "field 'mTvTimeRulesdetail'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvHoster = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_hoster, "field 'mTvHoster'", TextView.class);
    target.mTvJoinPeople = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_join_people, "field 'mTvJoinPeople'", TextView.class);
    target.mRvDoc = Utils.findRequiredViewAsType(source, SharedocResources.id.rv_doc, "field 'mRvDoc'", RecyclerView.class);
    target.mRvPic = Utils.findRequiredViewAsType(source, SharedocResources.id.rv_pic, "field 'mRvPic'", RecyclerView.class);
    target.mTvMainContent = Utils.findRequiredViewAsType(source, SharedocResources.id.tv_main_content, "field 'mTvMainContent'", TextView.class);
    // The multi-state view is bound last; initViews uses it to show request state and to register
    // reloads.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, SharedocResources.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.mTvTitleRulesdetail = null;
    target.mTvTimeRulesdetail = null;
    target.mTvLocation = null;
    target.mTvHoster = null;
    target.mTvJoinPeople = null;
    target.mRvDoc = null;
    target.mRvPic = null;
    target.mTvMainContent = null;
    target.mMultiStateView = null;
  }
}
