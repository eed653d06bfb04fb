/*
 * Binds DatumFileCarListActivity's title, submit button and select-all box from its layout and
 * sends submit clicks to takeOrReturn through a debounced listener. The constructor fills the
 * activity's fields and keeps the submit view so unbind can detach its listener. unbind then nulls
 * every bound field and may only be called once.
 */
package com.garleza.datum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.TitleView;

public class DatumFileCarListActivity_ViewBinding implements Unbinder {
  private DatumFileCarListActivity target;

  private View submitView;

  @UiThread
  public DatumFileCarListActivity_ViewBinding(final DatumFileCarListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // The submit view is looked up once, assigned to mTvSubmit and also kept in submitView,
    // because unbind needs it after the activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'takeOrReturn'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takeOrReturn();
      }
    });
    target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'mCbSelectAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumFileCarListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvSubmit = null;
    target.mCbSelectAll = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
