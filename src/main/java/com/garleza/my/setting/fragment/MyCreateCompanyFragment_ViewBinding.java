/*
 * Connects MyCreateCompanyFragment to its inflated layout. The constructor looks up five views by
 * id, casts them into the fragment's fields and hooks three of them to the fragment's click
 * handlers; unbind later undoes all of it. The three clickable views are also kept here because
 * unbind clears the fragment's fields first and still needs these views to remove the listeners.
 */
package com.garleza.my.setting.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;
import com.garleza.ui.views.TableLinearLayout;

public class MyCreateCompanyFragment_ViewBinding implements Unbinder {
  private MyCreateCompanyFragment target;

  private View industryView;

  private View regionView;

  private View createView;

  @UiThread
  public MyCreateCompanyFragment_ViewBinding(final MyCreateCompanyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the id is absent from the layout.
    // A layout lacking any of these ids therefore fails at bind time rather than on first use.
    target.mTllCompanyName = Utils.findRequiredViewAsType(source, R.id.tll_company_name, "field 'mTllCompanyName'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tll_company_industry, "field 'mTllCompanyIndustry' and method 'setIndustryClick'");
    target.mTllCompanyIndustry = Utils.castView(view, R.id.tll_company_industry, "field 'mTllCompanyIndustry'", TableLinearLayout.class);
    industryView = view;
    // The debouncing listener suppresses a second click that arrives right after the first, so a
    // double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIndustryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_company_region, "field 'mTllCompanyRegion' and method 'setRegionClick'");
    target.mTllCompanyRegion = Utils.castView(view, R.id.tll_company_region, "field 'mTllCompanyRegion'", TableLinearLayout.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRegionClick();
      }
    });
    target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_creat, "field 'mTvCreate' and method 'setCreatClick'");
    target.mTvCreate = Utils.castView(view, R.id.tv_creat, "field 'mTvCreate'", TextView.class);
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCreatClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreateCompanyFragment target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllCompanyName = null;
    target.mTllCompanyIndustry = null;
    target.mTllCompanyRegion = null;
    target.mTllName = null;
    target.mTvCreate = null;

    industryView.setOnClickListener(null);
    industryView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
