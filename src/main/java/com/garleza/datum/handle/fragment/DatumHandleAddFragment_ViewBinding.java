/*
 * Binds DatumHandleAddFragment's form views and submit button to the inflated layout, and undoes
 * that binding in unbind. The constructor fills the fragment's fields from the source view and
 * routes submit clicks through a debouncing listener to submitClick. unbind nulls those fields and
 * detaches the listener, and it may run only once per binding.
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

public class DatumHandleAddFragment_ViewBinding implements Unbinder {
  private DatumHandleAddFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View submitView;

  @UiThread
  public DatumHandleAddFragment_ViewBinding(final DatumHandleAddFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must contain all five of these views.
    target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_datum_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllNumber = Utils.findRequiredViewAsType(source, R.id.tll_datum_number, "field 'mTllNumber'", TableLinearLayout.class);
    target.mTllType = Utils.findRequiredViewAsType(source, R.id.tll_datum_type, "field 'mTllType'", TableLinearLayout.class);
    target.mTfvAttach = Utils.findRequiredViewAsType(source, R.id.tfv_attach, "field 'mTfvAttach'", TakeFileListView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
    submitView = view;
    // The debouncing listener drops clicks that come too soon after the previous one, so a quick
    // double tap does not call submitClick twice.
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
    DatumHandleAddFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllName = null;
    target.mTllNumber = null;
    target.mTllType = null;
    target.mTfvAttach = null;
    target.mTllRemark = null;

    // Removing the listener stops the button from reaching the fragment after unbind.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
