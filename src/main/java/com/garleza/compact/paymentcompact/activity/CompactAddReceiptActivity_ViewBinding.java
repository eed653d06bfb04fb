/*
 * Butter Knife view binder for the receipt screen. The constructor looks up each required view,
 * assigns it to the activity's fields and attaches debounced click listeners for the type row, the
 * stage row and submit. unbind clears the fields and removes those listeners, and fails if it is
 * called twice.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.SwitchButton;
import com.garleza.ui.views.TableLinearLayout;

public class CompactAddReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private CompactAddReceiptActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their listeners.
   */
  private View typeView;

  private View stageView;

  private View submitView;

  @UiThread
  public CompactAddReceiptActivity_ViewBinding(CompactAddReceiptActivity target, View source) {
    this.target = target;

    View view;
    // Missing or mistyped views throw at bind time, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tll_receipt_type, "field 'mTllReceiptType' and method 'typeClick'");
    target.mTllReceiptType = Utils.castView(view, R.id.tll_receipt_type, "field 'mTllReceiptType'", TableLinearLayout.class);
    typeView = view;
    // Debouncing drops quick repeat taps, so a double tap does not open the dictionary screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tll_stage, "field 'mTllStage' and method 'stageClick'");
    target.mTllStage = Utils.castView(view, R.id.tll_stage, "field 'mTllStage'", TableLinearLayout.class);
    stageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stageClick();
      }
    });
    target.mTllMoney = Utils.findRequiredViewAsType(source, R.id.tll_money, "field 'mTllMoney'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakeFileListView.class);
    target.mTllRemark = Utils.findRequiredViewAsType(source, R.id.tll_remark, "field 'mTllRemark'", TableLinearLayout.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
    target.mLlReceipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'mLlReceipt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Debouncing here also keeps a double tap from running submitClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException. The fields are nulled before the listeners are
   * removed from the views this binder holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompactAddReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllReceiptType = null;
    target.mTllStage = null;
    target.mTllMoney = null;
    target.mTakePhotoView = null;
    target.mTllRemark = null;
    target.mSwitchButton = null;
    target.mLlReceipt = null;
    target.mTvSubmit = null;

    typeView.setOnClickListener(null);
    typeView = null;
    stageView.setOnClickListener(null);
    stageView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
