/*
 * Connects DatumHandleFollowUpFragment's title, remark and attachment views and its submit button
 * to the inflated layout, and reverses that in unbind. Submit clicks go through a debouncing
 * listener before reaching submitClick. The tip and workflow sections are not bound here, since
 * the fragment inflates them from their stubs itself.
 */
package com.garleza.datum.handle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class DatumHandleFollowUpFragment_ViewBinding implements Unbinder {
  private DatumHandleFollowUpFragment target;

  private View submitView;

  @UiThread
  public DatumHandleFollowUpFragment_ViewBinding(final DatumHandleFollowUpFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the view is absent or of another type, so these three ids
    // must exist in the layout.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mTfvAttach = Utils.findRequiredViewAsType(source, R.id.tfv_attach, "field 'mTfvAttach'", TakeFileListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    submitView = view;
    // Clicks that come too soon after the previous one are dropped before submitClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumHandleFollowUpFragment target = this.target;
    // Calling unbind a second time fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllRemark = null;
    target.mTfvAttach = null;

    // Detaching the listener keeps the button from calling submitClick on a fragment whose fields
    // are cleared.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
