/*
 * Connects SureBuyInfoActivity's view fields to its layout and routes the pay view's clicks to
 * onPayClicked. The constructor looks up each id under the source view and fails if an id is
 * missing or has another class. The pay view is looked up once and serves both as the mTvAllowPay
 * field and as the click source. It is kept in payView so unbind can detach its listener. unbind
 * nulls the target first, then every field, then removes the listener, and throws if called again.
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
import com.garleza.ui.views.TitleView;

public class SureBuyInfoActivity_ViewBinding implements Unbinder {
    private SureBuyInfoActivity target;

    /**
     * Kept only so unbind can remove the listener set on it.
     */
    private View payView;

    @UiThread
    public SureBuyInfoActivity_ViewBinding(SureBuyInfoActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, MyIds.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvCompanyname = Utils.findRequiredViewAsType(source, MyIds.tv_companyname, "field 'mTvCompanyname'", TextView.class);
        target.mTvServicename = Utils.findRequiredViewAsType(source, MyIds.tv_servicename, "field 'mTvServicename'", TextView.class);
        target.mTvServiceType = Utils.findRequiredViewAsType(source, MyIds.tv_service_type, "field 'mTvServiceType'", TextView.class);
        target.mTvBuyType = Utils.findRequiredViewAsType(source, MyIds.tv_buy_type, "field 'mTvBuyType'", TextView.class);
        target.mTvBuyCount = Utils.findRequiredViewAsType(source, MyIds.tv_buy_count, "field 'mTvBuyCount'", TextView.class);
        target.mTvServiceTime = Utils.findRequiredViewAsType(source, MyIds.tv_service_time, "field 'mTvServiceTime'", TextView.class);
        target.mTvServicePrice = Utils.findRequiredViewAsType(source, MyIds.tv_service_price, "field 'mTvServicePrice'", TextView.class);
        target.mTvTimeTakeeffect = Utils.findRequiredViewAsType(source, MyIds.tv_time_takeeffect, "field 'mTvTimeTakeeffect'", TextView.class);
        target.mTvOrdernumber = Utils.findRequiredViewAsType(source, MyIds.tv_ordernumber, "field 'mTvOrdernumber'", TextView.class);
        target.mTvTypeLeft = Utils.findRequiredViewAsType(source, MyIds.tv_type_left, "field 'mTvTypeLeft'", TextView.class);
        target.mTvCountLeft = Utils.findRequiredViewAsType(source, MyIds.tv_count_left, "field 'mTvCountLeft'", TextView.class);
        // The description names both the field and the method, so the error for a missing id shows
        // every binding that depends on it.
        View view = Utils.findRequiredView(source, MyIds.tv_allowpay, "field 'mTvAllowPay' and method 'onPayClicked'");
        // castView checks that the same view is a TextView before storing it in the field.
        target.mTvAllowPay = Utils.castView(view, MyIds.tv_allowpay, "field 'mTvAllowPay'", TextView.class);
        payView = view;
        // DebouncingOnClickListener ignores a repeated click until the main thread has handled the
        // previous one, so a double tap does not start two payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // Uses the constructor's target, so it relies on unbind removing this listener
                // once the activity is torn down.
                target.onPayClicked();
            }
        });
        target.mTvServiceTimeLeft = Utils.findRequiredViewAsType(source, MyIds.tv_service_time_left, "field 'mTvServiceTimeLeft'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SureBuyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvCompanyname = null;
        target.mTvServicename = null;
        target.mTvServiceType = null;
        target.mTvBuyType = null;
        target.mTvBuyCount = null;
        target.mTvServiceTime = null;
        target.mTvServicePrice = null;
        target.mTvTimeTakeeffect = null;
        target.mTvOrdernumber = null;
        target.mTvTypeLeft = null;
        target.mTvCountLeft = null;
        target.mTvAllowPay = null;
        target.mTvServiceTimeLeft = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        payView.setOnClickListener(null);
        payView = null;
    }
}
