/*
 * Connects the detail activity's annotated view fields to views in its layout by id, throwing on a
 * missing or wrongly typed view, and clears them again on unbind. No click handlers are bound
 * here: the archive action and the supplement button are wired in the activity itself.
 */
package com.garleza.completion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.completion.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class CompletionRecordDetailActivity_ViewBinding implements Unbinder {
  private CompletionRecordDetailActivity target;

  @UiThread
  public CompletionRecordDetailActivity_ViewBinding(CompletionRecordDetailActivity target,
      View source) {
    // Holds the activity only until unbind clears it.
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvCompletionName = Utils.findRequiredViewAsType(source, R.id.tv_completion_name, "field 'mTvCompletionName'", TextView.class);
    target.mTvCompletionDate = Utils.findRequiredViewAsType(source, R.id.tv_completion_date, "field 'mTvCompletionDate'", TextView.class);
    target.mTllCompletionUnit = Utils.findRequiredViewAsType(source, R.id.tll_completion_unit, "field 'mTllCompletionUnit'", TableLinearLayout.class);
    target.mTvCompletionState = Utils.findRequiredViewAsType(source, R.id.tv_completion_state, "field 'mTvCompletionState'", TextView.class);
    target.mIvCompletion = Utils.findRequiredViewAsType(source, R.id.iv_completion, "field 'mIvCompletion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionRecordDetailActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity no longer holds them after unbinding.
    target.mTitleView = null;
    target.mTvCompletionName = null;
    target.mTvCompletionDate = null;
    target.mTllCompletionUnit = null;
    target.mTvCompletionState = null;
    target.mIvCompletion = null;
  }
}
