/*
 * Connects CompactDetailNewActivity to its layout. The constructor finds each required view in
 * source, casts it and stores it on the activity's matching field. It also attaches click handlers
 * that forward taps on the submit and agree buttons to submit() and sure(). A missing view or one
 * of the wrong class makes the constructor throw, with the field name in the message. unbind
 * reverses all of this by nulling every bound field and detaching both listeners.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.R;
import com.garleza.ui.views.TitleView;

public class CompactDetailNewActivity_ViewBinding implements Unbinder {
  private CompactDetailNewActivity target;

  /**
   * unbind nulls the activity's fields before it removes listeners, so it needs its own references
   * to the two clickable views.
   */
  private View submitView;
  private View sureView;

  @UiThread
  public CompactDetailNewActivity_ViewBinding(final CompactDetailNewActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStartUser = Utils.findRequiredViewAsType(source, R.id.tv_start_user, "field 'mTvStartUser'", TextView.class);
    target.mTvAuditUser = Utils.findRequiredViewAsType(source, R.id.tv_audit_user, "field 'mTvAuditUser'", TextView.class);
    target.mTvWaitUser = Utils.findRequiredViewAsType(source, R.id.tv_wait_user, "field 'mTvWaitUser'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlActionBar = Utils.findRequiredViewAsType(source, R.id.ll_action_bar, "field 'mLlActionBar'", LinearLayout.class);
    View view;
    // The same view serves as both a field and a click target, so it is found once and then cast,
    // and the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not open the opinion
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'sure'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    // Same wiring for the agree button, which leads to the confirm dialog built in sure().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_add_contract, "field 'mRootView'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactDetailNewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvState = null;
    target.mTvTime = null;
    target.mTvStartUser = null;
    target.mTvAuditUser = null;
    target.mTvWaitUser = null;
    target.mLlContent = null;
    target.mLlActionBar = null;
    target.mTvSubmit = null;
    target.mTvSure = null;
    target.mRootView = null;
    target.mTitleView = null;

    // Detaching the listeners removes the last links from these views back to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
