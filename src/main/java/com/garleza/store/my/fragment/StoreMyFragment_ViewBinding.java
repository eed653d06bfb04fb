/*
 * Connects StoreMyFragment to its inflated layout. The constructor looks up five views into the
 * fragment's fields and attaches debounced click listeners to four more, each calling one handler.
 * The listener views are kept in fields so unbind can detach them. unbind may run only once.
 */
package com.garleza.store.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StoreMyFragment_ViewBinding implements Unbinder {
  private StoreMyFragment target;

  private View recruitmentCenterView;

  private View applyJobView;

  private View myPublishView;

  private View myCertificationView;

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain all
   * nine ids.
   */
  @UiThread
  public StoreMyFragment_ViewBinding(final StoreMyFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'",
        TitleView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'",
        ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // mViewHeaderBg is declared as a plain View, so no cast type is given.
    target.mViewHeaderBg = Utils.findRequiredView(source, R.id.view_header_bg, "field 'mViewHeaderBg'");
    target.mTvMyAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_my_authentication_state, "field 'mTvMyAuthenticationState'",
            TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recruitment_center, "method 'recruitmentCenterClick'");
    recruitmentCenterView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.recruitmentCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_job, "method 'applyJobClick'");
    applyJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.applyJobClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_publish, "method 'myPublishClick'");
    myPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myPublishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_authentication, "method 'myCertificationClick'");
    myCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myCertificationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMyFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleView = null;
    target.mIvHeader = null;
    target.mTvName = null;
    target.mViewHeaderBg = null;
    target.mTvMyAuthenticationState = null;

    // Detaching the listeners stops later taps from calling into the fragment after its fields are
    // nulled.
    recruitmentCenterView.setOnClickListener(null);
    recruitmentCenterView = null;
    applyJobView.setOnClickListener(null);
    applyJobView = null;
    myPublishView.setOnClickListener(null);
    myPublishView = null;
    myCertificationView.setOnClickListener(null);
    myCertificationView = null;
  }
}
