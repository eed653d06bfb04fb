/*
 * Butter Knife binder for StoreCompanyAuthInfoDialog. The constructor assigns twelve view fields
 * from the inflated layout, and the licence image view also gets a click handler that calls
 * urlClicked. unbind nulls all twelve fields and detaches that handler. Each lookup is required,
 * so a missing id or a view of the wrong type fails at bind time rather than later when the data
 * is filled in.
 */
package com.garleza.store.auth.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StoreCompanyAuthInfoDialog_ViewBinding implements Unbinder {
  private StoreCompanyAuthInfoDialog target;

  /**
   * This is held only so that unbind can remove the click listener from the licence image.
   */
  private View licenseUrlView;

  @UiThread
  public StoreCompanyAuthInfoDialog_ViewBinding(StoreCompanyAuthInfoDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'mTvPersonName'", TextView.class);
    target.mTvPersonCard = Utils.findRequiredViewAsType(source, R.id.tv_person_card, "field 'mTvPersonCard'", TextView.class);
    target.mTvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'mTvLicenseNumber'", TextView.class);
    // A single lookup serves both the field and the click method. The description string names
    // both so that an error message points at each of them.
    view = Utils.findRequiredView(source, R.id.iv_license_url, "field 'mIvLicenseUrl' and method 'urlClicked'");
    // castView throws if the view found for this id is not an ImageView.
    target.mIvLicenseUrl = Utils.castView(view, R.id.iv_license_url, "field 'mIvLicenseUrl'", ImageView.class);
    licenseUrlView = view;
    // The debouncing listener ignores a repeated tap in the same frame, so the gallery opens once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.urlClicked();
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mTvCompanyNature = Utils.findRequiredViewAsType(source, R.id.tv_company_nature, "field 'mTvCompanyNature'", TextView.class);
    target.mTvCompanySize = Utils.findRequiredViewAsType(source, R.id.tv_company_size, "field 'mTvCompanySize'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCompanyAuthInfoDialog target = this.target;
    // A second unbind throws, because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvCompanyName = null;
    target.mTvPersonName = null;
    target.mTvPersonCard = null;
    target.mTvLicenseNumber = null;
    target.mIvLicenseUrl = null;
    target.mTvAddress = null;
    target.mTvAddressDetail = null;
    target.mTvCompanyNature = null;
    target.mTvCompanySize = null;
    target.mTvBusinessName = null;
    target.mTvContent = null;

    // Removing the listener breaks the view's reference back to the dialog once the bindings are
    // cleared.
    licenseUrlView.setOnClickListener(null);
    licenseUrlView = null;
  }
}
