/*
 * Connects MessageFriendDetailActivity's fields and click handlers to views in the given layout,
 * and unbind reverses this. Each lookup uses findRequiredView, so a missing id fails at bind time
 * with the quoted description. Clicks go through DebouncingOnClickListener, which drops a second
 * click arriving before the first has been handled. The header and remark views serve both as
 * fields and as click targets.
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
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class MessageFriendDetailActivity_ViewBinding implements Unbinder {
  private MessageFriendDetailActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; the submit button and the
   * call icon have no field on the activity.
   */
  private View headerView;
  private View tllRemarkView;
  private View submitView;
  private View callPhoneView;

  @UiThread
  public MessageFriendDetailActivity_ViewBinding(final MessageFriendDetailActivity target,
                                                 View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'headerClick'");
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.headerClick();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tll_remark, "field 'mTllRemark' and method 'setTllRemark'");
    target.mTllRemark = Utils.castView(view, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    tllRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTllRemark();
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'setBtnSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBtnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'callPhoneClick'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callPhoneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFriendDetailActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTllRemark = null;
    target.mTvPhone = null;
    target.mTitleView = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // classes.
    headerView.setOnClickListener(null);
    headerView = null;
    tllRemarkView.setOnClickListener(null);
    tllRemarkView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
