/*
 * Connects the record-creation activity's annotated fields to the views in its layout, and sends
 * taps on the submit view to submitData through a debouncing listener. The constructor looks up
 * each required view by id and class and throws if one is missing or of the wrong type. unbind
 * reverses this by nulling every field and removing the click listener.
 */
package com.garleza.completion.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.completion.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class CompletionAddedRecordActivity_ViewBinding implements Unbinder {
  private CompletionAddedRecordActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View submitView;

  @UiThread
  public CompletionAddedRecordActivity_ViewBinding(final CompletionAddedRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllCompletionName = Utils.findRequiredViewAsType(source, R.id.tll_completion_name, "field 'mTllCompletionName'", TableLinearLayout.class);
    target.mTllCompletionDate = Utils.findRequiredViewAsType(source, R.id.tll_completion_date, "field 'mTllCompletionDate'", TableLinearLayout.class);
    target.mTllCompletionUnit = Utils.findRequiredViewAsType(source, R.id.tll_completion_unit, "field 'mTllCompletionUnit'", TableLinearLayout.class);
    target.mTpvImg = Utils.findRequiredViewAsType(source, R.id.tpv_img, "field 'mTpvImg'", TakePhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a rapid double
    // press calls submitData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionAddedRecordActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllCompletionName = null;
    target.mTllCompletionDate = null;
    target.mTllCompletionUnit = null;
    target.mTpvImg = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity held through
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
