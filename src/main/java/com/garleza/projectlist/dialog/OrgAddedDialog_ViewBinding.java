/*
 * ButterKnife binding for OrgAddedDialog. The constructor looks up each required view in the
 * source view, casts it and stores it in the dialog's fields. It also wires a debounced click on
 * the submit view to submitClick. unbind reverses all of this once.
 */
package com.garleza.projectlist.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.projectlist.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class OrgAddedDialog_ViewBinding implements Unbinder {
  private OrgAddedDialog target;

  /**
   * Kept only so unbind can detach the click listener after the dialog's field is cleared.
   */
  private View submitView;

  @UiThread
  public OrgAddedDialog_ViewBinding(final OrgAddedDialog target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick();
      }
    });
    target.mTllOrgName = Utils.findRequiredViewAsType(source, R.id.tll_org_name, "field 'mTllOrgName'", TableLinearLayout.class);
    target.mTllContact = Utils.findRequiredViewAsType(source, R.id.tll_contact, "field 'mTllContact'", TableLinearLayout.class);
    target.mTllPhone = Utils.findRequiredViewAsType(source, R.id.tll_phone, "field 'mTllPhone'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgAddedDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvSubmit = null;
    target.mTllOrgName = null;
    target.mTllContact = null;
    target.mTllPhone = null;

    // Removing the listener stops a late click from calling submitClick on a dialog whose views
    // are now null.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
