/*
 * Wires InstanceAddedActivity's fields and click handlers to the inflated views in the
 * constructor, and undoes it in unbind. Every view is looked up as required and cast to the
 * field's type, so a missing or mistyped view fails during construction. Four views get debouncing
 * click listeners that call chooseSystemType, chooseStartType, choosePeople and onViewClicked.
 * Those views are kept in fields so unbind can remove the listeners. unbind may run only once: it
 * nulls target, every bound field and each listener.
 */
package com.garleza.viruspredent.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.viruspredent.VirusPredentResources;

public class InstanceAddedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private InstanceAddedActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View viewSystemType;

  private View viewStartType;

  private View viewUserSelect;

  private View viewSubmit;

  @UiThread
  public InstanceAddedActivity_ViewBinding(final InstanceAddedActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is absent or of another
    // type.
    target.mTllTheme = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_theme, "field 'mTllTheme'", TableLinearLayout.class);
    target.mRbtnPunish = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rbtn_punish, "field 'mRbtnPunish'", RadioButton.class);
    target.mRbtnReward = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rbtn_reward, "field 'mRbtnReward'", RadioButton.class);
    target.mRgRadiogroup = Utils.findRequiredViewAsType(source, VirusPredentResources.id.rg_radiogroup, "field 'mRgRadiogroup'", RadioGroup.class);
    // Views that also carry a click handler are found first and cast separately, because the
    // untyped view is needed to attach the listener.
    view = Utils.findRequiredView(source, VirusPredentResources.id.tll_system_type, "field 'mTllSystemType' and method 'chooseSystemType'");
    target.mTllSystemType = Utils.castView(view, VirusPredentResources.id.tll_system_type, "field 'mTllSystemType'", TableLinearLayout.class);
    viewSystemType = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSystemType();
      }
    });
    view = Utils.findRequiredView(source, VirusPredentResources.id.tll_start_type, "field 'mTllStartType' and method 'chooseStartType'");
    target.mTllStartType = Utils.castView(view, VirusPredentResources.id.tll_start_type, "field 'mTllStartType'", TableLinearLayout.class);
    viewStartType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartType();
      }
    });
    view = Utils.findRequiredView(source, VirusPredentResources.id.tll_user_select, "field 'mTllUserSelect' and method 'choosePeople'");
    target.mTllUserSelect = Utils.castView(view, VirusPredentResources.id.tll_user_select, "field 'mTllUserSelect'", TableLinearLayout.class);
    viewUserSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePeople();
      }
    });
    // Display-only views need no listener and are looked up and cast in one step.
    target.mTllManager = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_manager, "field 'mTllManager'", TableLinearLayout.class);
    target.mTllCount = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_count, "field 'mTllCount'", TableLinearLayout.class);
    target.mTllMoney = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
    target.mTllMoneyManager = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_money_manager, "field 'mTllMoneyManager'", TableLinearLayout.class);
    target.mTllRemaks = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_remaks, "field 'mTllRemaks'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, VirusPredentResources.id.takephotoview, "field 'mTakePhotoView'", TakePhotoView.class);
    target.mTllSuggest = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tll_suggest, "field 'mTllSuggest'", TableLinearLayout.class);
    target.mTvApproval = Utils.findRequiredViewAsType(source, VirusPredentResources.id.tv_approval, "field 'mTvApproval'", TextView.class);
    target.mRecyclerViewFlow = Utils.findRequiredViewAsType(source, VirusPredentResources.id.recyclerView_flow, "field 'mRecyclerViewFlow'", RecyclerView.class);
    view = Utils.findRequiredView(source, VirusPredentResources.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, VirusPredentResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    // The debounce limits repeated submit taps until uploadSuccess disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstanceAddedActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.mTllTheme = null;
    target.mRbtnPunish = null;
    target.mRbtnReward = null;
    target.mRgRadiogroup = null;
    target.mTllSystemType = null;
    target.mTllStartType = null;
    target.mTllUserSelect = null;
    target.mTllManager = null;
    target.mTllCount = null;
    target.mTllMoney = null;
    target.mTllMoneyManager = null;
    target.mTllRemaks = null;
    target.mTakePhotoView = null;
    target.mTllSuggest = null;
    target.mTvApproval = null;
    target.mRecyclerViewFlow = null;
    target.mTvSubmit = null;

    // Listeners are removed so the views no longer reach the target through the anonymous listener
    // classes.
    viewSystemType.setOnClickListener(null);
    viewSystemType = null;
    viewStartType.setOnClickListener(null);
    viewStartType = null;
    viewUserSelect.setOnClickListener(null);
    viewUserSelect = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
