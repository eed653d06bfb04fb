/*
 * Binds the add-record fragment's views from a root view into its fields. It also attaches
 * debounced click handlers that send taps on the category row and the submit button to
 * categoryClick and submitClick. The constructor fills everything; unbind nulls the fields,
 * detaches both listeners, and may run only once.
 */
package com.garleza.smallforecastproject.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.res.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class ForecastAddRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ForecastAddRecordFragment target;

  /**
   * Kept so unbind can remove the listener attached to this view.
   */
  private View categoryView;
  private View submitView;

  @UiThread
  public ForecastAddRecordFragment_ViewBinding(ForecastAddRecordFragment target, View source) {
    this.target = target;

    target.mProject = Utils.findRequiredViewAsType(source, R.id.tll_project, "field 'mProject'", TableLinearLayout.class);
    View view;
    // A required lookup: if the id is absent, it throws with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.tll_category, "field 'mTllCategory' and method 'categoryClick'");
    target.mTllCategory = Utils.castView(view, R.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
    categoryView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
    // categoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoryClick();
      }
    });
    target.mTllMoney = Utils.findRequiredViewAsType(source, R.id.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mTvInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_invoice_num, "field 'mTvInvoiceNum'", TextView.class);
    target.mTpvPaperEntityUpload = Utils.findRequiredViewAsType(source, R.id.tpv_paper_entity_upload, "field 'mTpvPaperEntityUpload'", TakePhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    // No listeners here for subtract and add; the fragment sets theirs in initViews.
    target.subtract = Utils.findRequiredViewAsType(source, R.id.tv_subtract, "field 'subtract'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastAddRecordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProject = null;
    target.mTllCategory = null;
    target.mTllMoney = null;
    target.mTllRemark = null;
    target.mTvInvoiceNum = null;
    target.mTpvPaperEntityUpload = null;
    target.mTvSubmit = null;
    target.subtract = null;
    target.add = null;

    // Listeners are removed so these views stop holding callbacks into the fragment.
    categoryView.setOnClickListener(null);
    categoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
