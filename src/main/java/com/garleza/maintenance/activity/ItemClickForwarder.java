package com.garleza.maintenance.activity;

import android.view.View;

import com.garleza.ui.dialog.ActionSheetDialog;

// Forwards action sheet item clicks to the enclosing listener in AddRemindActivity.
final class ItemClickForwarder implements ActionSheetDialog.ActionSheetBuilder.ActionSheetListener {

  private final AddRemindActivity$1 activityListener;

  private ItemClickForwarder(AddRemindActivity$1 parent) {
    this.activityListener = parent;
  }

  /**
   * Only this factory creates instances; the constructor is private.
   */
  public static ActionSheetDialog.ActionSheetBuilder.ActionSheetListener create(AddRemindActivity$1 activity) {
    return new ItemClickForwarder(activity);
  }

  @Override
  public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String title) {
    // All four arguments are passed unchanged to the wrapped listener's handler.
    AddRemindActivity$1.access$1700(activityListener, dialog, itemView, position, title);
  }
}
