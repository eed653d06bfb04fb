/*
 * Binds BuyApprovalActivity's form fields to views in the source layout and connects the category
 * row and the submit button to their click handlers. Each lookup fails with the field or method
 * name in its message if the view is missing or has the wrong type. Both click listeners are
 * debounced, and the two clickable views are kept so unbind can detach them.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class BuyApprovalActivity_ViewBinding implements Unbinder {
  private BuyApprovalActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View buyTypeView;

  private View submitView;

  @UiThread
  public BuyApprovalActivity_ViewBinding(final BuyApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // The category row is both a field and a click target, so it is found once, then cast to
    // TableLinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.tll_buy_type, "field 'mTllBuyType' and method 'onBuyTypeClicked'");
    target.mTllBuyType = Utils.castView(view, R.id.tll_buy_type, "field 'mTllBuyType'", TableLinearLayout.class);
    buyTypeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTypeClicked();
      }
    });
    target.mTllPayDate = Utils.findRequiredViewAsType(source, R.id.tll_pay_date, "field 'mTllPayDate'", TableLinearLayout.class);
    target.mTllBuyReason = Utils.findRequiredViewAsType(source, R.id.tll_buy_reason, "field 'mTllBuyReason'", TableLinearLayout.class);
    target.mTllGoodsName = Utils.findRequiredViewAsType(source, R.id.tll_goods_name, "field 'mTllGoodsName'", TableLinearLayout.class);
    target.mTllGoodsStandards = Utils.findRequiredViewAsType(source, R.id.tll_goods_standards, "field 'mTllGoodsStandards'", TableLinearLayout.class);
    target.mTllGoodsNum = Utils.findRequiredViewAsType(source, R.id.tll_goods_num, "field 'mTllGoodsNum'", TableLinearLayout.class);
    target.mTllGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tll_goods_unit, "field 'mTllGoodsUnit'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    // The submit button has no field in the activity, only the onSubmitClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyApprovalActivity target = this.target;
    // target is cleared before the fields below, so a second unbind call throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllBuyType = null;
    target.mTllPayDate = null;
    target.mTllBuyReason = null;
    target.mTllGoodsName = null;
    target.mTllGoodsStandards = null;
    target.mTllGoodsNum = null;
    target.mTllGoodsUnit = null;
    target.mTakePhotoView = null;
    target.mTllRemark = null;

    // Removing the listeners drops the anonymous classes that call back into the activity.
    buyTypeView.setOnClickListener(null);
    buyTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
