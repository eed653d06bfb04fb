/*
 * Connects CompactCreateActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's matching field, and sends clicks on the submit view to submit
 * through a debouncing listener. unbind undoes this by nulling those fields and removing the
 * listener, and it can run only once for each binding.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.CompactResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class CompactCreateActivity_ViewBinding implements Unbinder {
  private CompactCreateActivity target;

  private View submitView;

  @UiThread
  public CompactCreateActivity_ViewBinding(final CompactCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mTllProject = Utils.findRequiredViewAsType(source, CompactResource.id.tll_project, "field 'mTllProject'", TableLinearLayout.class);
    target.mTllType = Utils.findRequiredViewAsType(source, CompactResource.id.tll_type, "field 'mTllType'", TableLinearLayout.class);
    target.mTllName = Utils.findRequiredViewAsType(source, CompactResource.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllCompany = Utils.findRequiredViewAsType(source, CompactResource.id.tll_company, "field 'mTllCompany'", TableLinearLayout.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, CompactResource.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mTakeFile = Utils.findRequiredViewAsType(source, CompactResource.id.take_file_view, "field 'mTakeFile'", TakeFileListView.class);
    view = Utils.findRequiredView(source, CompactResource.id.tv_submit, "method 'submit'");
    submitView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // again.
    CompactCreateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTllProject = null;
    target.mTllType = null;
    target.mTllName = null;
    target.mTllCompany = null;
    target.mTllRemark = null;
    target.mTakeFile = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
