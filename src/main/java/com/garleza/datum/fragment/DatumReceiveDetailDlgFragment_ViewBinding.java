/*
 * Looks up the six views of DatumReceiveDetailDlgFragment by id, checks their types and stores
 * them on the dialog, with no click listeners attached. unbind nulls each field and throws
 * IllegalStateException if it is called a second time.
 */
package com.garleza.datum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class DatumReceiveDetailDlgFragment_ViewBinding implements Unbinder {
  private DatumReceiveDetailDlgFragment target;

  @UiThread
  public DatumReceiveDetailDlgFragment_ViewBinding(DatumReceiveDetailDlgFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTllFileNo = Utils.findRequiredViewAsType(source, R.id.tll_fileNo, "field 'mTllFileNo'", TableLinearLayout.class);
    target.mTllDatumName = Utils.findRequiredViewAsType(source, R.id.tll_datum_name, "field 'mTllDatumName'", TableLinearLayout.class);
    target.mTllUserName = Utils.findRequiredViewAsType(source, R.id.tll_user_name, "field 'mTllUserName'", TableLinearLayout.class);
    target.mTllStartDate = Utils.findRequiredViewAsType(source, R.id.tll_start_date, "field 'mTllStartDate'", TableLinearLayout.class);
    target.mTllEndDate = Utils.findRequiredViewAsType(source, R.id.tll_end_date, "field 'mTllEndDate'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumReceiveDetailDlgFragment target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllFileNo = null;
    target.mTllDatumName = null;
    target.mTllUserName = null;
    target.mTllStartDate = null;
    target.mTllEndDate = null;
  }
}
