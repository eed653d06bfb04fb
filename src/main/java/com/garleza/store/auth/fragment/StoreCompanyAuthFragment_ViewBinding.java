/*
 * Looks up the form's eleven views by id, assigns them to the fragment's fields, and routes six
 * click targets to the fragment's handlers: the photo, area, industry, scale and nature rows and
 * the submit button. Each clickable view is also kept here so that unbind can remove its listener.
 * unbind clears the fields and listeners, and a second call throws IllegalStateException.
 */
package com.garleza.store.auth.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class StoreCompanyAuthFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private StoreCompanyAuthFragment target;
    /**
     * The views that got click listeners, kept only so that unbind can remove those listeners.
     */
    private View viewArea, viewPhoto, viewClass, viewSubmit, viewScale, viewNature;

    @UiThread
    public StoreCompanyAuthFragment_ViewBinding(final StoreCompanyAuthFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is missing from the layout or the view
        // has another type.
        target.mTllEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tll_enterprise_name, "field 'mTllEnterpriseName'", TableLinearLayout.class);
        target.mTllPeopleName = Utils.findRequiredViewAsType(source, R.id.tll_people_name, "field 'mTllPeopleName'", TableLinearLayout.class);
        target.mTllCardCode = Utils.findRequiredViewAsType(source, R.id.tll_card_code, "field 'mTllCardCode'", TableLinearLayout.class);
        target.mTllLicenseCode = Utils.findRequiredViewAsType(source, R.id.tll_license_code, "field 'mTllLicenseCode'", TableLinearLayout.class);
        // Views that are both a field and a click target are found once, then cast, and the same
        // view gets the listener.
        view = Utils.findRequiredView(source, R.id.tll_photo, "field 'mTllPhoto' and method 'photoClick'");
        target.mTllPhoto = Utils.castView(view, R.id.tll_photo, "field 'mTllPhoto'", TableLinearLayout.class);
        viewPhoto = view;
        // DebouncingOnClickListener drops rapid repeat taps, so for example one burst of taps does
        // not open the photo chooser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photoClick();
            }
        });
        target.mTllCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tll_company_address, "field 'mTllCompanyAddress'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tll_area, "field 'mTllArea' and method 'areaClick'");
        target.mTllArea = Utils.castView(view, R.id.tll_area, "field 'mTllArea'", TableLinearLayout.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.areaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_class, "field 'mTllClass' and method 'classClick'");
        target.mTllClass = Utils.castView(view, R.id.tll_class, "field 'mTllClass'", TableLinearLayout.class);
        viewClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, and classClick uses its context for the Intent.
                target.classClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_scale, "field 'mTllScale' and method 'scaleClick'");
        target.mTllScale = Utils.castView(view, R.id.tll_scale, "field 'mTllScale'", TableLinearLayout.class);
        viewScale = view;
        // A real click always passes a non-null view, so a missing dictionary triggers a load; the
        // null-view path comes only from onCompanyDictLoaded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scaleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tll_nature, "field 'mTllNature' and method 'natureClick'");
        target.mTllNature = Utils.castView(view, R.id.tll_nature, "field 'mTllNature'", TableLinearLayout.class);
        viewNature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.natureClick(p0);
            }
        });
        target.mEtStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'mEtStoreIntro'", ContainsEmojiEditText.class);
        // The submit button has no fragment field and is kept only in viewSubmit.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submitClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCompanyAuthFragment target = this.target;
        // Only the first unbind is allowed, because target is cleared just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields removes the fragment's references to the bound views.
        target.mTllEnterpriseName = null;
        target.mTllPeopleName = null;
        target.mTllCardCode = null;
        target.mTllLicenseCode = null;
        target.mTllPhoto = null;
        target.mTllCompanyAddress = null;
        target.mTllArea = null;
        target.mTllClass = null;
        target.mTllScale = null;
        target.mTllNature = null;
        target.mEtStoreIntro = null;

        // Each stored listener is removed and its reference dropped, so the views no longer hold
        // the handlers, and through them the fragment.
        viewPhoto.setOnClickListener(null);
        viewPhoto = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewClass.setOnClickListener(null);
        viewClass = null;
        viewScale.setOnClickListener(null);
        viewScale = null;
        viewNature.setOnClickListener(null);
        viewNature = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
