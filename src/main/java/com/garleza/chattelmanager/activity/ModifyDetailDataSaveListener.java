/*
 * Sends a click to ModifyDetailDataDialogActivity.onSaveClicked with the clicked view, kept apart
 * from the listener that calls onViewClicked so the two routes stay separate.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ModifyDetailDataSaveListener implements View.OnClickListener {
  private final ModifyDetailDataDialogActivity activity;

  private ModifyDetailDataSaveListener(ModifyDetailDataDialogActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModifyDetailDataDialogActivity activity) {
    return new ModifyDetailDataSaveListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onSaveClicked(v);
  }
}
