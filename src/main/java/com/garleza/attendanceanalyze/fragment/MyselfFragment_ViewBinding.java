/*
 * Binds MyselfFragment's six view fields from a layout and sends clicks on the month label to
 * onClick. The month label is looked up once as a plain view for the listener and then cast for
 * the field. It is kept in clickedView so unbind can detach the listener.
 * DebouncingOnClickListener suppresses rapid repeat clicks, so one double tap does not open the
 * picker twice.
 */
package com.garleza.attendanceanalyze.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.R;

public class MyselfFragment_ViewBinding implements Unbinder {
  private MyselfFragment target;

  /**
   * The only view given a listener here. It is held so unbind can remove that listener.
   */
  private View clickedView;

  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTextUsername = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'mTextUsername'", TextView.class);
    target.mTextDepartment = Utils.findRequiredViewAsType(source, R.id.text_department, "field 'mTextDepartment'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_select_mouth, "field 'mTvSelectMouth' and method 'onClick'");
    target.mTvSelectMouth = Utils.castView(view, R.id.tv_select_mouth, "field 'mTvSelectMouth'", TextView.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mLlUserDetails = Utils.findRequiredViewAsType(source, R.id.ll_userDetails, "field 'mLlUserDetails'", LinearLayout.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTextUsername = null;
    target.mTextDepartment = null;
    target.mTvSelectMouth = null;
    target.mLlUserDetails = null;
    target.mRecycleview = null;

    // The anonymous listener holds the fragment, so it is detached before the view reference is
    // dropped, and the view then no longer reaches the fragment.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
