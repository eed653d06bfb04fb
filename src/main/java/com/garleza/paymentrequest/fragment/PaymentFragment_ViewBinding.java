/*
 * Connects PaymentFragment's view fields to the views in its inflated layout and sends clicks on
 * four of them to the fragment's handlers. The constructor looks up each view by id, casts it to
 * the field type and wraps each click in a DebouncingOnClickListener. The clickable views are also
 * kept in fields so unbind can detach their listeners. unbind works once: it clears the target
 * reference and every bound field, then removes the four click listeners.
 */
package com.garleza.paymentrequest.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.finance.AppResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class PaymentFragment_ViewBinding implements Unbinder {

    private PaymentFragment target;
    /**
     * Kept only so unbind can remove the click listeners after the fragment's fields are cleared.
     */
    private View payee, supplier, submit, clickPart;

    @UiThread
	public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
		this.target = target;
		// The description string is used in the failure message if the id is missing or the view
		// has another type.
		this.target.mTitleView = Utils.findRequiredViewAsType(source, AppResources.ViewIds.titleView, "field 'mTitleView'", TitleView.class);
		this.target.mTllTitle = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_title, "field 'mTllTitle'", TableLinearLayout.class);
		this.target.mTllTotal = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_total, "field 'mTllTotal'", TableLinearLayout.class);
		this.target.mTllPaymentTime = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_payment_time, "field 'mTllPaymentTime'", TableLinearLayout.class);		
		View view;
		// Each clickable view is looked up once, then cast for the field and given a listener, so
		// the field and the listener use the same view.
		view = Utils.findRequiredView(source, AppResources.ViewIds.tll_payee, "field 'mTllPayee' and method 'selectPayeeClick'");
		target.mTllPayee = Utils.castView(view, AppResources.ViewIds.tll_payee, "field 'mTllPayee'", TableLinearLayout.class);
		payee = view;
		// The debouncing listener drops rapid repeat clicks, so one tap does not open the payee
		// list twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.selectPayeeClick();
			}
		});
		view = Utils.findRequiredView(source, AppResources.ViewIds.tll_supplier, "field 'mTllSupplier' and method 'selecSuppliertClick'");
		target.mTllSupplier = Utils.castView(view, AppResources.ViewIds.tll_supplier, "field 'mTllSupplier'", TableLinearLayout.class);
		supplier = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.selecSuppliertClick();
			}
		});
		view = Utils.findRequiredView(source, AppResources.ViewIds.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
		// mTvSubmit is declared as a plain View, so no cast is needed.
		target.mTvSubmit = view;
		submit = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.submitClick();
			}
		});
        view = Utils.findRequiredView(source, AppResources.ViewIds.tll_part, "field 'mTllPart' and method 'partClick'");
        target.mTllPart = Utils.castView(view, AppResources.ViewIds.tll_part, "field 'mTllPart'", TableLinearLayout.class);
        clickPart = view;
        clickPart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.partClick();
            }
        });
		target.mTllRemark = Utils.findRequiredViewAsType(source, AppResources.ViewIds.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
		target.mTpvProve = Utils.findRequiredViewAsType(source, AppResources.ViewIds.take_photo_prove, "field 'mTpvProve'", TakePhotoView.class);
		target.mTpvPicture = Utils.findRequiredViewAsType(source, AppResources.ViewIds.take_photo_picture, "field 'mTpvPicture'", TakePhotoView.class);
	}

    @CallSuper
    @Override
    public void unbind() {
        PaymentFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so the guard above fails on any later call.
        this.target = null;
        target.mTitleView = null;
        target.mTllTitle = null;
        target.mTllTotal = null;
        target.mTllPaymentTime = null;
        target.mTllPayee = null;
        target.mTllSupplier = null;
        target.mTvSubmit = null;
        target.mTllPart = null;
        target.mTllRemark = null;
        target.mTpvProve = null;
        target.mTpvPicture = null;

        //解绑点击事件
        payee.setOnClickListener(null);
        payee = null;
        supplier.setOnClickListener(null);
        supplier = null;
        submit.setOnClickListener(null);
        submit = null;
        clickPart.setOnClickListener(null);
        clickPart = null;
    }
}
