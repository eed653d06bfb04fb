/*
 * Binds AddUseActivity's views to its fields and routes taps on the submit button to onBuySubmit.
 * The constructor looks up each view by id and casts it, and unbind undoes all of it. The submit
 * button is kept in a field so unbind can detach its listener.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddUseActivity_ViewBinding implements Unbinder {
  private AddUseActivity target;

  private View buySubmitView;

  @UiThread
  public AddUseActivity_ViewBinding(final AddUseActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife helper throws if the id is missing from the layout or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mTvNowService = Utils.findRequiredViewAsType(source, MyIds.tv_now_service, "field 'mTvNowService'", TextView.class);
    target.mTvBasePrice = Utils.findRequiredViewAsType(source, MyIds.tv_base_price, "field 'mTvBasePrice'", TextView.class);
    target.mTvNowBuynum = Utils.findRequiredViewAsType(source, MyIds.tv_now_buynum, "field 'mTvNowBuynum'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, MyIds.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mTvAddService = Utils.findRequiredViewAsType(source, MyIds.tv_add_service, "field 'mTvAddService'", TextView.class);
    target.mTvAddbuyTime = Utils.findRequiredViewAsType(source, MyIds.tv_addbuy_time, "field 'mTvAddbuyTime'", TextView.class);
    target.mTvAddprice = Utils.findRequiredViewAsType(source, MyIds.tv_addprice, "field 'mTvAddprice'", TextView.class);
    target.mEtAddnum = Utils.findRequiredViewAsType(source, MyIds.et_addnum, "field 'mEtAddnum'", ContainsEmojiEditText.class);
    target.mTvAllmoney = Utils.findRequiredViewAsType(source, MyIds.tv_allmoney, "field 'mTvAllmoney'", TextView.class);
    target.mTvAllDayCount = Utils.findRequiredViewAsType(source, MyIds.tv_alldaycount, "field 'mTvAllDayCount'", TextView.class);
    view = Utils.findRequiredView(source, MyIds.tv_buysubmit, "method 'onBuySubmit'");
    buySubmitView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps leads to one
    // submit attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuySubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUseActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNowService = null;
    target.mTvBasePrice = null;
    target.mTvNowBuynum = null;
    target.mTvServiceTime = null;
    target.mTvAddService = null;
    target.mTvAddbuyTime = null;
    target.mTvAddprice = null;
    target.mEtAddnum = null;
    target.mTvAllmoney = null;
    target.mTvAllDayCount = null;

    // Removing the listener drops the anonymous class's reference to the activity after unbinding.
    buySubmitView.setOnClickListener(null);
    buySubmitView = null;
  }
}
