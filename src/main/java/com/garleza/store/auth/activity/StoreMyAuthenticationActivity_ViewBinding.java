/*
 * Butter Knife binding for the "my authentication" screen. The constructor looks up the personal
 * and company auth TextViews, assigns them to the activity's fields and attaches debounced click
 * listeners that call personalAuthClick and companyAuthClick. It keeps both views so unbind can
 * remove their listeners. unbind clears the target first, throwing if it is already null, then
 * nulls the activity's fields, detaches both listeners and drops the stored views, which leaves
 * the binding unusable afterwards.
 */
package com.garleza.store.auth.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;

public class StoreMyAuthenticationActivity_ViewBinding implements Unbinder {
  private StoreMyAuthenticationActivity target;

  private View personalAuthView;
  private View companyAuthView;

  @UiThread
  public StoreMyAuthenticationActivity_ViewBinding(final StoreMyAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each lookup serves both the field and the click handler, so both views must exist in the
    // layout.
    View personalAuthClickView = Utils.findRequiredView(source, StoreResourceIds.id.tv_personal_auth, "field 'mTvPersonalAuth' and method 'personalAuthClick'");
    target.mTvPersonalAuth = Utils.castView(personalAuthClickView, StoreResourceIds.id.tv_personal_auth, "field 'mTvPersonalAuth'", TextView.class);
    personalAuthView = personalAuthClickView;
    personalAuthClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.personalAuthClick();
      }
    });
    View companyAuthClickView = Utils.findRequiredView(source, StoreResourceIds.id.tv_company_auth, "field 'mTvCompanyAuth' and method 'companyAuthClick'");
    target.mTvCompanyAuth = Utils.castView(companyAuthClickView, StoreResourceIds.id.tv_company_auth, "field 'mTvCompanyAuth'", TextView.class);
    companyAuthView = companyAuthClickView;
    companyAuthClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.companyAuthClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMyAuthenticationActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPersonalAuth = null;
    target.mTvCompanyAuth = null;

    // Listeners come off before the view references are released.
    personalAuthView.setOnClickListener(null);
    personalAuthView = null;
    companyAuthView.setOnClickListener(null);
    companyAuthView = null;
  }
}
