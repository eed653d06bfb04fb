/*
 * Forwards every focus gain or loss to ChangeDetailDataDialogActivity.onViewFocusChange with the
 * same view and flag, so one listener can serve several of that activity's views.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ChangeDetailDataFocusListener implements View.OnFocusChangeListener {
  private final ChangeDetailDataDialogActivity activity;

  private ChangeDetailDataFocusListener(ChangeDetailDataDialogActivity activity) {
    this.activity = activity;
  }

  public static View.OnFocusChangeListener create(ChangeDetailDataDialogActivity activity) {
    return new ChangeDetailDataFocusListener(activity);
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    activity.onViewFocusChange(view, hasFocus);
  }
}
