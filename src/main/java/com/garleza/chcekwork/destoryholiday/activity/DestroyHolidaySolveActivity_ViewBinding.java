/*
 * Binds DestroyHolidaySolveActivity's @BindView fields and its submit click handler, and undoes
 * both in unbind. The constructor looks up each view by id in the source view.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or has the
 * wrong type. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SelectView;

public class DestroyHolidaySolveActivity_ViewBinding implements Unbinder {
  private DestroyHolidaySolveActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewSubmit;

  @UiThread
  public DestroyHolidaySolveActivity_ViewBinding(final DestroyHolidaySolveActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_requesttime, "field 'mTvRequestTime'", TextView.class);
    target.mTvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_timevalue, "field 'mTvTimeValue'", TextView.class);
    target.mSvGoOutStartTime = Utils.findRequiredViewAsType(source, R.id.sv_go_out_start_time, "field 'mSvGoOutStartTime'", SelectView.class);
    target.mTvGoOutEndTime = Utils.findRequiredViewAsType(source, R.id.tv_go_out_end_time, "field 'mTvGoOutEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitData'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops further taps until its reset runs, so a quick double tap
    // does not call submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEtMyReason = Utils.findRequiredViewAsType(source, R.id.et_myreason, "field 'mEtMyReason'", EditText.class);
    target.mTimeName = Utils.findRequiredViewAsType(source, R.id.tv_time_name, "field 'mTimeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DestroyHolidaySolveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mTvRequestTime = null;
    target.mTvTimeValue = null;
    target.mSvGoOutStartTime = null;
    target.mTvGoOutEndTime = null;
    target.mTvSubmit = null;
    target.mTakePhotoView = null;
    target.mTvTime = null;
    target.mEtMyReason = null;
    target.mTimeName = null;

    // Removing the listener stops the view from keeping the activity reachable through the click
    // handler.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
