/*
 * Attaches DatumUploadActivity's views and its submit handler. The constructor stores the name
 * row, the number row and the attachment view in the activity's fields, and wires tv_submit to
 * submitDataOnClick with a debouncing listener. unbind nulls the fields and detaches that
 * listener, and it throws if it is called twice.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class DatumUploadActivity_ViewBinding implements Unbinder {
  private DatumUploadActivity target;

  /**
   * Keeps the submit button so that unbind can remove its click listener.
   */
  private View view1;

  @UiThread
  public DatumUploadActivity_ViewBinding(final DatumUploadActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately if the layout lacks its id.
    target.mTllDatumName = Utils.findRequiredViewAsType(source, R.id.tll_datum_name, "field 'mTllDatumName'", TableLinearLayout.class);
    target.mTllDatumNumber = Utils.findRequiredViewAsType(source, R.id.tll_datum_number, "field 'mTllDatumNumber'", TableLinearLayout.class);
    target.mTfvUpload = Utils.findRequiredViewAsType(source, R.id.tfv_upload, "field 'mTfvUpload'", TakeFileListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitDataOnClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitDataOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumUploadActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllDatumName = null;
    target.mTllDatumNumber = null;
    target.mTfvUpload = null;

    // Detaching the listener drops its reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
