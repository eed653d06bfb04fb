/*
 * Binds the activity's five view fields to their layout ids and wires the description row's click
 * to handleProjectDetailClick. unbind clears those fields and that listener. The binding must be
 * built once the layout is set. unbind may run only once, because a second call throws.
 */
package com.garleza.datum.handle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

public class DatumHandleFollowActivity_ViewBinding implements Unbinder {
  private DatumHandleFollowActivity target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View projectDescView;

  @UiThread
  public DatumHandleFollowActivity_ViewBinding(final DatumHandleFollowActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing or has the
    // wrong type.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'mTvCreateUser'", TextView.class);
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateDate'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", LoadPullRefreshLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    projectDescView = Utils.findRequiredView(source, R.id.tll_handle_project_desc, "method 'handleProjectDetailClick'");
    // The debouncing listener drops rapid repeat clicks.
    projectDescView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleProjectDetailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumHandleFollowActivity target = this.target;
    // Clearing target before the fields makes any second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectName = null;
    target.mTvCreateUser = null;
    target.mTvCreateDate = null;
    target.mRefreshLayout = null;
    target.mTvSubmit = null;

    projectDescView.setOnClickListener(null);
    projectDescView = null;
  }
}
