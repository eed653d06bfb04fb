package com.garleza.viruspredent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.ui.views.TitleView;
import com.garleza.viruspredent.VirusPredentResources;

/**
 * @generated
 */
public class VirusPredentMainActivity_ViewBinding implements Unbinder {
  private VirusPredentMainActivity target;

  @UiThread
  public VirusPredentMainActivity_ViewBinding(VirusPredentMainActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, VirusPredentResources.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mRbtnPunish = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rbtn_punish, "field 'mRbtnPunish'", RadioButton.class);
    target.mRbtnReward = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rbtn_reward, "field 'mRbtnReward'", RadioButton.class);
    target.mRgRadiogroup = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rg_radiogroup, "field 'mRgRadiogroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VirusPredentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTabLayout = null;
    target.mRbtnPunish = null;
    target.mRbtnReward = null;
    target.mRgRadiogroup = null;
  }
}
