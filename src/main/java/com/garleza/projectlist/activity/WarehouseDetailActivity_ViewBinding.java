/*
 * Fills the activity's four view fields by looking up their IDs in a source view, and clears them
 * again on unbind. The constructor must run before the activity touches those fields, and unbind
 * may run only once per binding.
 */
package com.garleza.projectlist.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class WarehouseDetailActivity_ViewBinding implements Unbinder {
  private WarehouseDetailActivity target;

  @UiThread
  public WarehouseDetailActivity_ViewBinding(WarehouseDetailActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.mTllWarehouseName = Utils.findRequiredViewAsType(source, R.id.tll_warehouse_name, "field 'mTllWarehouseName'", TableLinearLayout.class);
    target.mTllWarehouseKeeper = Utils.findRequiredViewAsType(source, R.id.tll_warehouse_keeper, "field 'mTllWarehouseKeeper'", TableLinearLayout.class);
    target.mTllWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.tll_warehouse_address, "field 'mTllWarehouseAddress'", TableLinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllWarehouseName = null;
    target.mTllWarehouseKeeper = null;
    target.mTllWarehouseAddress = null;
    target.mTitleView = null;
  }
}
