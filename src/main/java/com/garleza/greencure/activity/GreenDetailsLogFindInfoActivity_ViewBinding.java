/*
 * Binds three required views from a source view into fields of GreenDetailsLogFindInfoActivity,
 * and clears those fields again on unbind. Construction looks up a TitleView and two LinearLayouts
 * by id through ButterKnife's Utils. unbind may run once; a second call finds target null and
 * throws.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.greencure.GreenResource;
import com.garleza.ui.views.TitleView;

public class GreenDetailsLogFindInfoActivity_ViewBinding implements Unbinder {
  private GreenDetailsLogFindInfoActivity target;

  @UiThread
  public GreenDetailsLogFindInfoActivity_ViewBinding(GreenDetailsLogFindInfoActivity target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, GreenResource.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, GreenResource.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, GreenResource.id.ll_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first, so this.target can be nulled before the activity's
    // fields are cleared.
    GreenDetailsLogFindInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mLlRecord = null;
    target.mLlContent = null;
  }
}
