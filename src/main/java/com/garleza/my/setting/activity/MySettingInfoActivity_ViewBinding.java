/*
 * Butter Knife binding for MySettingInfoActivity. The constructor finds seven display views by id
 * and assigns them to the activity's fields, then attaches debounced click listeners to five
 * container views that call the activity's click methods. unbind undoes all of this once: it
 * clears the fields, detaches the listeners and drops its own references. The description strings
 * name the field or method in the error Butter Knife raises when a view is missing from the
 * layout.
 */
package com.garleza.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.my.R;

public class MySettingInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the binding as already released.
   */
  private MySettingInfoActivity target;

  /**
   * Container references are kept only so that unbind can remove their listeners.
   */
  private View flHeaderView;

  private View flNameView;

  private View flWorkTelView;

  private View flGenderView;

  private View flBirthdayView;

  @UiThread
  public MySettingInfoActivity_ViewBinding(final MySettingInfoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception if the id is missing or has the wrong type.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", TextView.class);
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_header, "method 'setChooseHeader'");
    flHeaderView = view;
    // Debounced, so a fast second tap does not run the handler twice, for example opening two
    // photo choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setChooseHeader();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_name, "method 'setNameClick'");
    flNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_work_tel, "method 'werkTelClick'");
    flWorkTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.werkTelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_gender, "method 'setFlGenderClick'");
    flGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFlGenderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_birthday, "method 'serFlBirthdayClick'");
    flBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serFlBirthdayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingInfoActivity target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are cleared so the activity holds no views after unbind.
    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvOrg = null;
    target.mTvJob = null;
    target.mTvPhone = null;
    target.mTvGender = null;
    target.mTvBirthday = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    flHeaderView.setOnClickListener(null);
    flHeaderView = null;
    flNameView.setOnClickListener(null);
    flNameView = null;
    flWorkTelView.setOnClickListener(null);
    flWorkTelView = null;
    flGenderView.setOnClickListener(null);
    flGenderView = null;
    flBirthdayView.setOnClickListener(null);
    flBirthdayView = null;
  }
}
