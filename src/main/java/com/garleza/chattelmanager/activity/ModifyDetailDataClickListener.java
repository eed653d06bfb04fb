/*
 * Forwards clicks to ModifyDetailDataDialogActivity.onViewClicked with the clicked view;
 * ModifyDetailDataSaveListener instead sends clicks on that same activity to onSaveClicked.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ModifyDetailDataClickListener implements View.OnClickListener {
  private final ModifyDetailDataDialogActivity activity;

  private ModifyDetailDataClickListener(ModifyDetailDataDialogActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ModifyDetailDataDialogActivity activity) {
    return new ModifyDetailDataClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onViewClicked(v);
  }
}
