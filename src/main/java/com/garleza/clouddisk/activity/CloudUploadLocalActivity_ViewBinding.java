/*
 * Binds the title, tab layout, size label and confirm button of CloudUploadLocalActivity, failing
 * through Utils if a required view is missing or has another type. The confirm button also gets a
 * click listener that calls uploadFiles. unbind nulls the fields, drops the target and detaches
 * that listener, so a second unbind throws IllegalStateException.
 */
package com.garleza.clouddisk.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.clouddisk.R;
import com.garleza.ui.views.TitleView;

public class CloudUploadLocalActivity_ViewBinding implements Unbinder {
  private CloudUploadLocalActivity target;

  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  private View sureButtonView;

  @UiThread
  public CloudUploadLocalActivity_ViewBinding(final CloudUploadLocalActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'uploadFiles'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    sureButtonView = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap calls uploadFiles once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadFiles();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudUploadLocalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTab = null;
    target.mTvFileSize = null;
    target.mBtnSure = null;

    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
