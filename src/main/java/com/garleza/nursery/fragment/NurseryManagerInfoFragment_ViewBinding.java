/*
 * Sets NurseryManagerInfoFragment's title and edit-button fields and puts click listeners on eight
 * views, sending each tap to the fragment's matching handler. Each of those views is kept in its
 * own field so that unbind can detach it. unbind also clears both bound fields and throws if
 * called twice.
 */
package com.garleza.nursery.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.R;
import com.garleza.ui.views.TitleView;

public class NurseryManagerInfoFragment_ViewBinding implements Unbinder {
  private NurseryManagerInfoFragment target;

  /**
   * One field per clickable view, held only so that unbind can clear its listener.
   */
  private View editView;

  private View enterView;

  private View outView;

  private View manageView;

  private View enterRecordView;

  private View outRecordView;

  private View manageRecordView;

  private View typeView;

  @UiThread
  public NurseryManagerInfoFragment_ViewBinding(final NurseryManagerInfoFragment target,
      View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    View view;
    // tv_submit is both the mSubmit field and the edit trigger, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mSubmit' and method 'setEditClick'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit, "field 'mSubmit'", TextView.class);
    editView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEditClick();
      }
    });
    // The other seven views have no field on the fragment; they are looked up only to attach
    // listeners, and each lookup fails if the layout lacks its id.
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'seEnterClick'");
    enterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seEnterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "method 'seOutClick'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'seManageClick'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_record, "method 'seEnterRecordClick'");
    enterRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seEnterRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out_record, "method 'seOutRecordClick'");
    outRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seOutRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_record, "method 'seManageRecordClick'");
    manageRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seManageRecordClick();
      }
    });
    // tv_type goes to setTypeClick, the one handler here that runs without checking the base bean.
    view = Utils.findRequiredView(source, R.id.tv_type, "method 'setTypeClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTypeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseryManagerInfoFragment target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mSubmit = null;

    // Each listener is removed and its view reference dropped, so the binding keeps no views after
    // unbinding.
    editView.setOnClickListener(null);
    editView = null;
    enterView.setOnClickListener(null);
    enterView = null;
    outView.setOnClickListener(null);
    outView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    enterRecordView.setOnClickListener(null);
    enterRecordView = null;
    outRecordView.setOnClickListener(null);
    outRecordView = null;
    manageRecordView.setOnClickListener(null);
    manageRecordView = null;
    typeView.setOnClickListener(null);
    typeView = null;
  }
}
