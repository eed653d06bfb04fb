package com.garleza.chattelmanager.activity;

import android.view.View;

/**
 * Handles clicks inside the transfer dialog, routed apart from the main onViewClicked.
 */
final class TransferSecondClickListener implements View.OnClickListener {
  private final TransferActivity activity;

  private TransferSecondClickListener(TransferActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(TransferActivity activity) {
    return new TransferSecondClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.selectTransferPlace(v);
  }
}
