/*
 * Fills the twelve @BindView fields of a RemindDetailActivity from a root view and clears them
 * again. The constructor looks up each id in source and casts it to the field's type; Butter
 * Knife's Utils.findRequiredViewAsType throws if a view is missing or of another type, using the
 * quoted field name in the message. unbind nulls the stored target before the fields, so any
 * second call throws instead of running twice.
 */
package com.garleza.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.maintenance.R;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class RemindDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private RemindDetailActivity target;

  @UiThread
  public RemindDetailActivity_ViewBinding(RemindDetailActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'mTvFinishTime'", TextView.class);
    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mTvRemindPeople = Utils.findRequiredViewAsType(source, R.id.tv_remind_people, "field 'mTvRemindPeople'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mGridItemImage = Utils.findRequiredViewAsType(source, R.id.grid_item_image, "field 'mGridItemImage'", ExpandGridView.class);
    target.mTvUserDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_user_detail_time, "field 'mTvUserDetailTime'", TextView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindDetailActivity target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is marked spent even if something later
    // in the method fails.
    this.target = null;

    target.mTitleView = null;
    target.mTvTheme = null;
    target.mTvStartTime = null;
    target.mTvState = null;
    target.mTvFinishTime = null;
    target.mTvRemindTime = null;
    target.mTvRemindPeople = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mGridItemImage = null;
    target.mTvUserDetailTime = null;
    target.mTllRemark = null;
  }
}
