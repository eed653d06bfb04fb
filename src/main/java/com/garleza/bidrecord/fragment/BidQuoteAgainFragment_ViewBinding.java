/*
 * Connects BidQuoteAgainFragment to its inflated layout. The constructor looks up the count,
 * amount, reason and file views by id and assigns them to the fragment's fields. It also routes
 * clicks on the submit view to viewClick. unbind undoes all of this one time; a second call throws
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

public class BidQuoteAgainFragment_ViewBinding implements Unbinder {
  private BidQuoteAgainFragment target;

  private View viewSubmit;

  @UiThread
  public BidQuoteAgainFragment_ViewBinding(final BidQuoteAgainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted string names the field in that error message.
    target.mTllCount = Utils.findRequiredViewAsType(source, R.id.tll_bid_count, "field 'mTllCount'", TableLinearLayout.class);
    target.mTllMoney = Utils.findRequiredViewAsType(source, R.id.tll_bid_money, "field 'mTllMoney'", TableLinearLayout.class);
    target.mTllReason = Utils.findRequiredViewAsType(source, R.id.tll_bid_reason, "field 'mTllReason'", TableLinearLayout.class);
    target.mTaskFile = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'viewClick'");
    viewSubmit = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BidQuoteAgainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes unbind usable only once; the null check above
    // rejects any repeat call.
    this.target = null;

    target.mTllCount = null;
    target.mTllMoney = null;
    target.mTllReason = null;
    target.mTaskFile = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
