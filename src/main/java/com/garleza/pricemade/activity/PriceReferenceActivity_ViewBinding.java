/*
 * Connects PriceReferenceActivity's tab layout field to its view and clears it again. The
 * constructor finds R.id.tbl_price_type in the source view and requires it to be a TabLayout, and
 * unbind nulls the field.
 */
package com.garleza.pricemade.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.pricemade.R;

public class PriceReferenceActivity_ViewBinding implements Unbinder {
  private PriceReferenceActivity target;

  @UiThread
  public PriceReferenceActivity_ViewBinding(PriceReferenceActivity target, View source) {
    this.target = target;

    target.mTblPriceType = Utils.findRequiredViewAsType(source, R.id.tbl_price_type, "field 'mTblPriceType'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceReferenceActivity target = this.target;
    // Clearing target first makes a second unbind call fail at this check instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTblPriceType = null;
  }
}
