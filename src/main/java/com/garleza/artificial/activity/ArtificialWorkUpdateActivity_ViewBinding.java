/*
 * Wires the views of an ArtificialWorkUpdateActivity layout into that activity's fields and later
 * clears them. The constructor takes the activity and a root view, looks up thirteen views by
 * resource ID and stores each one in its matching field. unbind nulls those same fields. The
 * constructor must run before unbind, and unbind may run only once because it relies on the target
 * stored here.
 */
package com.garleza.artificial.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.cost.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ArtificialWorkUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbinding; null means the bindings have already been
   * cleared.
   */
  private ArtificialWorkUpdateActivity target;

  @UiThread
  public ArtificialWorkUpdateActivity_ViewBinding(ArtificialWorkUpdateActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the view to the given class. A missing view
    // or a wrong type throws, and the quoted text names the field in that error.
    target.mTllProject = Utils.findRequiredViewAsType(source, R.id.tll_paroject_name, "field 'mTllProject'", TableLinearLayout.class);
    target.mTllProgarm = Utils.findRequiredViewAsType(source, R.id.tll_program_list, "field 'mTllProgarm'", TableLinearLayout.class);
    target.mTllProvider = Utils.findRequiredViewAsType(source, R.id.tll_provider, "field 'mTllProvider'", TableLinearLayout.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvUseName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'mTvUseName'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTllWorkTime = Utils.findRequiredViewAsType(source, R.id.tbl_technology_worktime, "field 'mTllWorkTime'", TableLinearLayout.class);
    target.mTllNomalWorkTime = Utils.findRequiredViewAsType(source, R.id.tbl_nomal_worktime, "field 'mTllNomalWorkTime'", TableLinearLayout.class);
    target.mTllTotalWorkTime = Utils.findRequiredViewAsType(source, R.id.tbl_generate_worktime, "field 'mTllTotalWorkTime'", TableLinearLayout.class);
    target.mTllFeeTotal = Utils.findRequiredViewAsType(source, R.id.tbl_fee_total, "field 'mTllFeeTotal'", TableLinearLayout.class);
    target.mTllEditRemark = Utils.findRequiredViewAsType(source, R.id.tll_edit_remark, "field 'mTllEditRemark'", TableLinearLayout.class);
    target.tTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtificialWorkUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second unbind call fails the check above
    // and throws, instead of running twice.
    this.target = null;

    // Dropping every view reference lets the view tree be released even while the activity object
    // is still alive.
    target.mTllProject = null;
    target.mTllProgarm = null;
    target.mTllProvider = null;
    target.mTvUseType = null;
    target.mTvUseName = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mTllWorkTime = null;
    target.mTllNomalWorkTime = null;
    target.mTllTotalWorkTime = null;
    target.mTllFeeTotal = null;
    target.mTllEditRemark = null;
    target.tTvSubmit = null;
  }
}
