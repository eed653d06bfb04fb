/*
 * Binds the five BidWinFragment fields to the inflated view. Debounced clicks on both the result
 * row and the submit view go to viewClick along with the clicked view, which the fragment tells
 * apart by id. unbind clears the fields and both listeners one time; a second call throws
 * IllegalStateException.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class BidWinFragment_ViewBinding implements Unbinder {
  private BidWinFragment target;

  private View viewState;

  private View viewSubmit;

  @UiThread
  public BidWinFragment_ViewBinding(final BidWinFragment target, View source) {
    this.target = target;

    View view;
    // The result row is both a field and a click target. It is found once as a plain View, then
    // castView checks that it is a TableLinearLayout and throws if it is not.
    view = Utils.findRequiredView(source, R.id.tll_bid_state, "field 'mTllState' and method 'viewClick'");
    target.mTllState = Utils.castView(view, R.id.tll_bid_state, "field 'mTllState'", TableLinearLayout.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets viewClick decide between opening the picker and
        // submitting.
        target.viewClick(p0);
      }
    });
    target.mTllPrice = Utils.findRequiredViewAsType(source, R.id.tll_bid_price, "field 'mTllPrice'", TableLinearLayout.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_bid_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mTaskFile = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);
    target.mAttachFile = Utils.findRequiredViewAsType(source, R.id.take_file_attach, "field 'mAttachFile'", TakeFileListView.class);
    // The same local variable is reused for the submit view. Its listener is kept separately in
    // viewSubmit so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'viewClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidWinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllState = null;
    target.mTllPrice = null;
    target.mTllRemark = null;
    target.mTaskFile = null;
    target.mAttachFile = null;

    // Both listeners are removed, so neither anonymous listener keeps the fragment reachable from
    // its view.
    viewState.setOnClickListener(null);
    viewState = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
