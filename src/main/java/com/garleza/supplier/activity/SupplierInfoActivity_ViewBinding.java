/*
 * Butter Knife binding for SupplierInfoActivity. The constructor looks up the title, the two
 * header text views and the three table rows by id and assigns them to the activity's fields. It
 * also routes taps on the call icon to setInCallPhone. unbind clears the fields and detaches that
 * listener, and it can run only once per binding. The title's right button is not wired here;
 * initViews sets it in code.
 */
package com.garleza.supplier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class SupplierInfoActivity_ViewBinding implements Unbinder {
    private SupplierInfoActivity target;

    /**
     * Held only so that unbind can remove the listener from the call icon.
     */
    private View callPhoneView;

    @UiThread
    public SupplierInfoActivity_ViewBinding(final SupplierInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails immediately if the id is missing from the layout or the view has a
        // different type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMoblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'mTvMoblie'", TextView.class);
        target.mTllSupplierContacts = Utils.findRequiredViewAsType(source, R.id.tll_supplierContacts, "field 'mTllSupplierContacts'", TableLinearLayout.class);
        target.mTllSupplierTel = Utils.findRequiredViewAsType(source, R.id.tll_supplierTel, "field 'mTllSupplierTel'", TableLinearLayout.class);
        target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_call_phone, "method 'setInCallPhone'");
        callPhoneView = view;
        // The debouncing listener collapses rapid repeat taps, so one double tap triggers a single
        // permission request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setInCallPhone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SupplierInfoActivity target = this.target;
        // Clearing target first lets a second unbind be detected here and rejected with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTvName = null;
        target.mTvMoblie = null;
        target.mTllSupplierContacts = null;
        target.mTllSupplierTel = null;
        target.mTllRemark = null;

        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
    }
}
