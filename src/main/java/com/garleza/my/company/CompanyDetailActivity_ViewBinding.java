/*
 * Wires CompanyDetailActivity to its layout. The constructor looks up each required view, stores
 * the six views the activity keeps as fields, and attaches click listeners that call the matching
 * activity handlers. unbind reverses this by clearing the activity's fields and the listeners, and
 * it may run only once per binding. The seven clicked views are held here so that unbind can
 * detach their listeners, including the five rows that have no field in the activity.
 */
package com.garleza.my.company;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;

/**
 * 企业信息详情
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CompanyDetailActivity target;

    private View transferView;
    private View dissolveView;
    private View additionalQuotaView;
    private View renewView;
    private View orderView;
    private View organizationView;
    private View invoiceView;

    @UiThread
    public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in that error.
        target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
        target.mTvEmployeeSum = Utils.findRequiredViewAsType(source, R.id.tv_employee_sum, "field 'mTvEmployeeSum'", TextView.class);
        target.mTvEffectiveNum = Utils.findRequiredViewAsType(source, R.id.tv_effective_num, "field 'mTvEffectiveNum'", TextView.class);
        target.mLlIsAdmin = Utils.findRequiredViewAsType(source, R.id.ll_is_admin, "field 'mLlIsAdmin'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler, so the same view is cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.fl_transfer, "field 'mFlTransfer' and method 'transferClick'");
        target.mFlTransfer = Utils.castView(view, R.id.fl_transfer, "field 'mFlTransfer'", FrameLayout.class);
        transferView = view;
        // The debounce flag of DebouncingOnClickListener is shared across instances, so a second
        // tap on any bound row right after the first is ignored and cannot open two dialogs or
        // pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.transferClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_dissolve, "field 'mDissolve' and method 'dissolveEnterprise'");
        target.mDissolve = Utils.castView(view, R.id.fl_dissolve, "field 'mDissolve'", FrameLayout.class);
        dissolveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dissolveEnterprise();
            }
        });
        // This row has no field in the activity, so only the listener is attached, and the view is
        // kept so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.fl_additional_quota, "method 'additionalQuotaClick'");
        additionalQuotaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.additionalQuotaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_renew, "method 'renewClick'");
        renewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.renewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_order_list, "method 'orderClick'");
        orderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.orderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_organization, "method 'organizationClick'");
        organizationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.organizationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_invoice, "method 'invoicClick'");
        invoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.invoicClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CompanyDetailActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields and the listeners drops the cross references, so the
        // views and the activity no longer hold each other after unbinding.
        target.mTvCompanyName = null;
        target.mTvEmployeeSum = null;
        target.mTvEffectiveNum = null;
        target.mLlIsAdmin = null;
        target.mFlTransfer = null;
        target.mDissolve = null;

        transferView.setOnClickListener(null);
        transferView = null;
        dissolveView.setOnClickListener(null);
        dissolveView = null;
        additionalQuotaView.setOnClickListener(null);
        additionalQuotaView = null;
        renewView.setOnClickListener(null);
        renewView = null;
        orderView.setOnClickListener(null);
        orderView = null;
        organizationView.setOnClickListener(null);
        organizationView = null;
        invoiceView.setOnClickListener(null);
        invoiceView = null;
    }
}
