/*
 * Assigns PcProjectDetailFragment's five view fields by id. The constructor looks each one up in
 * source, and unbind sets them back to null. unbind can succeed only once.
 */
package com.garleza.projectcost.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.projectcost.R;
import com.garleza.ui.views.TitleView;

public class PcProjectDetailFragment_ViewBinding implements Unbinder {
  private PcProjectDetailFragment target;

  @UiThread
  public PcProjectDetailFragment_ViewBinding(PcProjectDetailFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type; the description names the field
    // in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvStatTitle = Utils.findRequiredViewAsType(source, R.id.tv_stat_title, "field 'mTvStatTitle'", TextView.class);
    target.mTvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'mTvTotalCost'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PcProjectDetailFragment target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTvDate = null;
    target.mTvStatTitle = null;
    target.mTvTotalCost = null;
    target.mLlContent = null;
  }
}
