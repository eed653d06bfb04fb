/*
 * Butter Knife binding for the record detail screen: the constructor resolves nine views by id
 * from the source view and assigns them to the activity's fields, and unbind clears the same nine
 * fields. No click handlers are bound, so unbind has no listeners to remove, and calling it twice
 * throws.
 */
package com.garleza.makeprice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.TitleView;

public class PriceRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, which is how a repeat call is detected.
   */
  private PriceRecordDetailActivity target;

  @UiThread
  public PriceRecordDetailActivity_ViewBinding(PriceRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvPricingObj = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_pricing_object, "field 'mTvPricingObj'", TextView.class);
    target.mTvApplyState = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_apply_state, "field 'mTvApplyState'", TextView.class);
    target.mTvApplyPrice = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_apply_price, "field 'mTvApplyPrice'", TextView.class);
    target.mTvApplyPriceContent = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_apply_price_content, "field 'mTvApplyPriceContent'", TextView.class);
    target.mTvImpactPrice = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_impact_price, "field 'mTvImpactPrice'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    // ll_content is fetched as a plain View, as the activity only toggles its visibility.
    target.mLlContent = Utils.findRequiredView(source, com.garleza.makeprice.R.id.ll_content, "field 'mLlContent'");
    target.mTvApplyPerson = Utils.findRequiredViewAsType(source, com.garleza.makeprice.R.id.tv_apply_person, "field 'mTvApplyPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails the check above.
    this.target = null;

    // After this the activity's bound fields are null, so any later use of them fails.
    target.mTitleView = null;
    target.mTvPricingObj = null;
    target.mTvApplyState = null;
    target.mTvApplyPrice = null;
    target.mTvApplyPriceContent = null;
    target.mTvImpactPrice = null;
    target.mTvRemarks = null;
    target.mLlContent = null;
    target.mTvApplyPerson = null;
  }
}
