/*
 * Binds BuyServiceActivity's views to its fields and sends taps on the buy-type label and the
 * submit button to their handlers. The constructor finds and casts each view, and unbind clears
 * the fields and detaches both listeners. The two clickable views are kept in fields for that
 * cleanup.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;

public class BuyServiceActivity_ViewBinding implements Unbinder {
  private BuyServiceActivity target;

  /**
   * Kept so unbind can remove the picker-opening listener.
   */
  private View buyTypeView;

  private View buySubmitView;

  @UiThread
  public BuyServiceActivity_ViewBinding(final BuyServiceActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife helper throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvVersiontype = Utils.findRequiredViewAsType(source, MyIds.tv_versiontype, "field 'mTvVersiontype'", TextView.class);
    target.mTvMoneydeclar = Utils.findRequiredViewAsType(source, MyIds.tv_moneydeclar, "field 'mTvMoneydeclar'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, MyIds.tv_buytype, "field 'mTvBuytype' and method 'onBuyTypeClick'");
    target.mTvBuytype = Utils.castView(view, MyIds.tv_buytype, "field 'mTvBuytype'", TextView.class);
    buyTypeView = view;
    // Debounced so rapid repeat taps do not open several pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyTypeClick();
      }
    });
    target.mEtBuyNum = Utils.findRequiredViewAsType(source, MyIds.et_buy_num, "field 'mEtBuyNum'", EditText.class);
    target.mTvStarttime = Utils.findRequiredViewAsType(source, MyIds.tv_starttime, "field 'mTvStarttime'", TextView.class);
    target.mTvEndtime = Utils.findRequiredViewAsType(source, MyIds.tv_endtime, "field 'mTvEndtime'", TextView.class);
    target.mTvAllmoney = Utils.findRequiredViewAsType(source, MyIds.tv_allmoney, "field 'mTvAllmoney'", TextView.class);
    target.mTvEmployeeCount = Utils.findRequiredViewAsType(source, MyIds.tv_employee_count, "field 'mTvEmployeeCount'", TextView.class);
    target.mIvIcoBuyType = Utils.findRequiredViewAsType(source, MyIds.iv_ico_buytype, "field 'mIvIcoBuyType'", ImageView.class);
    view = Utils.findRequiredView(source, MyIds.tv_buysubmit, "method 'buySubmitClick'");
    buySubmitView = view;
    // Debounced so a burst of taps leads to one submit attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buySubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyServiceActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvVersiontype = null;
    target.mTvMoneydeclar = null;
    target.mTvBuytype = null;
    target.mEtBuyNum = null;
    target.mTvStarttime = null;
    target.mTvEndtime = null;
    target.mTvAllmoney = null;
    target.mTvEmployeeCount = null;
    target.mIvIcoBuyType = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    buyTypeView.setOnClickListener(null);
    buyTypeView = null;
    buySubmitView.setOnClickListener(null);
    buySubmitView = null;
  }
}
