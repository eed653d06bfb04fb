/*
 * Turns a click on any view into openChangeDialog on the AddedDetailActivity passed to create; the
 * view argument is not used.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class AddedDetailClickListener implements View.OnClickListener {
  private final AddedDetailActivity activity;

  private AddedDetailClickListener(AddedDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AddedDetailActivity activity) {
    return new AddedDetailClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.openChangeDialog();
  }
}
