/*
 * Binds StoreSetDateFragment's date row and submit button into its fields and routes submit clicks
 * to submitClicked. The constructor throws if either view is missing or if the submit view is not
 * a TextView. unbind nulls the fragment's fields and the listener, and a second call throws.
 */
package com.garleza.store.shop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TableLinearLayout;

public class StoreSetDateFragment_ViewBinding implements Unbinder {
  private StoreSetDateFragment target;

  private View submitView;

  @UiThread
  public StoreSetDateFragment_ViewBinding(final StoreSetDateFragment target, View source) {
    this.target = target;

    View view;
    target.mTllDate = Utils.findRequiredViewAsType(source, R.id.tll_date, "field 'mTllDate'", TableLinearLayout.class);
    // A single lookup serves both the field and the click method, so the same view is cast into
    // mTvSubmit and also kept as submitView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has been nulled.
    StoreSetDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllDate = null;
    target.mTvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
