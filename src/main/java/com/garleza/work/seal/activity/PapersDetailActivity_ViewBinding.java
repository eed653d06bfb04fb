/*
 * Fills PapersDetailActivity's annotated fields with views from the given source view using
 * ButterKnife, and routes taps on the approval-detail row to approveDetailClick. unbind reverses
 * both steps, and each binding can be released only once.
 */
package com.garleza.work.seal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.ui.views.MyNestScrollView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class PapersDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as released.
   */
  private PapersDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the row.
   */
  private View approveDetailView;

  @UiThread
  public PapersDetailActivity_ViewBinding(final PapersDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name in its message if the id is absent
    // or the view has another type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectDate = Utils.findRequiredViewAsType(source, R.id.tv_project_date, "field 'mTvProjectDate'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyNestScrollView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mRvPhotoAgo = Utils.findRequiredViewAsType(source, R.id.rv_photo_ago, "field 'mRvPhotoAgo'", RecyclerView.class);
    target.mRvPhotoIn = Utils.findRequiredViewAsType(source, R.id.rv_photo_in, "field 'mRvPhotoIn'", RecyclerView.class);
    target.mRvPhotoAfter = Utils.findRequiredViewAsType(source, R.id.rv_photo_after, "field 'mRvPhotoAfter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_approve_detail, "method 'approveDetailClick'");
    approveDetailView = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so rapid
    // taps call approveDetailClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.approveDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PapersDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvProjectName = null;
    target.mTvProjectDate = null;
    target.mScrollView = null;
    target.mTllRemark = null;
    target.mRvPhotoAgo = null;
    target.mRvPhotoIn = null;
    target.mRvPhotoAfter = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    approveDetailView.setOnClickListener(null);
    approveDetailView = null;
  }
}
