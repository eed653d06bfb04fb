/*
 * Connects OrderDetailActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each id under the given source view, checks it has the expected class, and
 * stores it in the matching field. unbind clears the target reference first and then nulls every
 * field, so the activity no longer holds its views after teardown. Each binding may be unbound
 * once; a second call throws.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.my.MyResources.MyIds;
import com.garleza.ui.views.TitleView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks this binding as already cleared.
     */
    private OrderDetailActivity target;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is of
        // another class; the quoted text names the field in that error.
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
        target.mTvAllowpay = Utils.findRequiredViewAsType(source, MyIds.tv_allowpay, "field 'mTvAllowpay'", TextView.class);
        target.mTvTakeEffect = Utils.findRequiredViewAsType(source, MyIds.tv_takeeffect, "field 'mTvTakeEffect'", TextView.class);
        target.mTvBillNote = Utils.findRequiredViewAsType(source, MyIds.tv_billnote, "field 'mTvBillNote'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        // Nulling the fields lets the views and their context be collected even if the activity
        // object is still referenced elsewhere.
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
        target.mTvAllowpay = null;
        target.mTvTakeEffect = null;
        target.mTvBillNote = null;
    }
}
