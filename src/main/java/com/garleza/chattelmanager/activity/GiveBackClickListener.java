/*
 * Calls GiveBackActivity.onViewClicked, which takes no arguments, whenever the view it is set on
 * is clicked; the clicked view is dropped.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class GiveBackClickListener implements View.OnClickListener {
  private final GiveBackActivity activity;

  private GiveBackClickListener(GiveBackActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GiveBackActivity activity) {
    return new GiveBackClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onViewClicked();
  }
}
