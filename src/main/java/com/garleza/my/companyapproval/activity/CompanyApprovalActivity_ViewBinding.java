/*
 * Finds each of the form's views by id and assigns it to the matching field of
 * CompanyApprovalActivity, and wires the submit view to call onSubmit through a debouncing click
 * listener. The submit view is also kept in a field here, so unbind can remove its listener after
 * clearing every field. unbind throws on a second call because the first call nulls target.
 */
package com.garleza.my.companyapproval.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class CompanyApprovalActivity_ViewBinding implements Unbinder {
  private CompanyApprovalActivity target;

  private View viewSubmit;

  @UiThread
  public CompanyApprovalActivity_ViewBinding(final CompanyApprovalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // layout changes must keep these ids and types.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'mEtCompanyAddress'", ContainsEmojiEditText.class);
    target.mTvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'mTvIndustry'", TextView.class);
    target.mEtIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'mEtIndustry'", TextView.class);
    target.mTvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_companyType, "field 'mTvCompanyType'", TextView.class);
    target.mEtCompanyType = Utils.findRequiredViewAsType(source, R.id.et_companyType, "field 'mEtCompanyType'", EditText.class);
    target.mTvFrontIdentification = Utils.findRequiredViewAsType(source, R.id.tv_front_identification, "field 'mTvFrontIdentification'", ImageView.class);
    target.mTvBackIdentification = Utils.findRequiredViewAsType(source, R.id.tv_back_identification, "field 'mTvBackIdentification'", ImageView.class);
    target.mTvComnanyname = Utils.findRequiredViewAsType(source, R.id.tv_comnanyname, "field 'mTvComnanyname'", TextView.class);
    target.mEtComnanyname = Utils.findRequiredViewAsType(source, R.id.et_comnanyname, "field 'mEtComnanyname'", EditText.class);
    target.mImgCompany = Utils.findRequiredViewAsType(source, R.id.img_company, "field 'mImgCompany'", ImageView.class);
    target.mTvLocationSelect = Utils.findRequiredViewAsType(source, R.id.et_location_select, "field 'mTvLocationSelect'", TextView.class);
    target.mRlLocationSelect = Utils.findRequiredViewAsType(source, R.id.rl_location_select, "field 'mRlLocationSelect'", RelativeLayout.class);
    // The submit view is found once and serves twice: as the mTvSubmit field and as the source of
    // onSubmit clicks.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmit'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // This reference to the submit view is kept here because unbind clears target.mTvSubmit and
    // still needs the view to remove its listener.
    viewSubmit = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a quick
    // double tap does not run submitApproval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEtCompanyAddress = null;
    target.mTvIndustry = null;
    target.mEtIndustry = null;
    target.mTvCompanyType = null;
    target.mEtCompanyType = null;
    target.mTvFrontIdentification = null;
    target.mTvBackIdentification = null;
    target.mTvComnanyname = null;
    target.mEtComnanyname = null;
    target.mImgCompany = null;
    target.mTvLocationSelect = null;
    target.mRlLocationSelect = null;
    target.mTvSubmit = null;

    // Removing the listener lets the view stop holding a reference to the activity through target.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
