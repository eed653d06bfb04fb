package com.garleza.chattelmanager.activity;

import android.view.View;

/**
 * Forwards view clicks to TransferActivity.onViewClicked with the clicked view.
 */
final class TransferClickListener implements View.OnClickListener {
  private final TransferActivity activity;

  private TransferClickListener(TransferActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TransferActivity activity) {
    return new TransferClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onViewClicked();
  }
}
