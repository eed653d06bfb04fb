/*
 * Binds the ContractorSummaryActivity header views and submit button to its fields and routes
 * submit taps to its sure method. unbind undoes both and may run only once.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.ui.views.TitleView;

public class ContractorSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, so a second unbind throws.
   */
  private ContractorSummaryActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the submit view.
   */
  private View submitView;

  @UiThread
  public ContractorSummaryActivity_ViewBinding(final ContractorSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTextViewProjectName'", TextView.class);
    target.mTextViewTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTextViewTeamName'", TextView.class);
    target.mTextViewTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTextViewTotalTime'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTextViewWorkerName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTextViewWorkerName'", TextView.class);
    target.mTextViewWorkerType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mTextViewWorkerType'", TextView.class);
    // The submit view is looked up once without a type because it serves both the field and the
    // click handler. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'sure'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores taps that follow the first in quick succession, so one
    // double tap does not call sure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractorSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewProjectName = null;
    target.mTextViewTeamName = null;
    target.mTextViewTotalTime = null;
    target.mTitleView = null;
    target.mTextViewWorkerName = null;
    target.mTextViewWorkerType = null;
    target.mTvSubmit = null;

    // Removing the listener drops its reference to the activity before the view reference itself
    // is cleared.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
