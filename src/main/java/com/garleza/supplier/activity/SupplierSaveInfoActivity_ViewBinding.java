/*
 * Binds the supplier save layout into SupplierSaveInfoActivity: four TableLinearLayout rows, the
 * TitleView, and a save button wired to setTvSave. The save button is not stored on the activity;
 * only this binding keeps it, in saveView. unbind clears the fields and the listener, and it may
 * run only once.
 */
package com.garleza.supplier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class SupplierSaveInfoActivity_ViewBinding implements Unbinder {

  private SupplierSaveInfoActivity target;

  private View saveView;

  @UiThread
  public SupplierSaveInfoActivity_ViewBinding(final SupplierSaveInfoActivity target, View source) {
    this.target = target;

    target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    target.mTllPeopleName = Utils.findRequiredViewAsType(source, R.id.tll_people_name, "field 'mTllPeopleName'", TableLinearLayout.class);
    target.mTllMobile = Utils.findRequiredViewAsType(source, R.id.tll_mobile, "field 'mTllMobile'", TableLinearLayout.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    View view;
    // The description names only the method because no activity field receives this view; saveView
    // holds it solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'setTvSave'");
    saveView = view;
    // The debouncing listener keeps a rapid double tap from calling setTvSave, and so
    // uploadSupplier, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTvSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierSaveInfoActivity target = this.target;
    // A second unbind finds target already null and throws rather than dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTllName = null;
    target.mTllPeopleName = null;
    target.mTllMobile = null;
    target.mTllRemark = null;
    target.mTitleView = null;

    // Removing the listener drops the captured target reference held by the save button.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
