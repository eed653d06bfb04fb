/*
 * Wraps one ActionSheetListener and passes each onItemClick call to it with the same dialog, item
 * view, position and title, so the caller gets a separate listener object that does nothing but
 * delegate.
 */
package com.garleza.maintenance.activity;

import android.view.View;

import com.garleza.ui.dialog.ActionSheetDialog;

// Forwards action sheet item clicks to the enclosing listener in AddRemindActivity.
final class ItemClickForwarder implements ActionSheetDialog.ActionSheetBuilder.ActionSheetListener {

  private final ActionSheetDialog.ActionSheetBuilder.ActionSheetListener activityListener;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private ItemClickForwarder(ActionSheetDialog.ActionSheetBuilder.ActionSheetListener parent) {
    this.activityListener = parent;
  }

  /**
   * The given listener is stored without a null check; a null argument only fails later, with a
   * NullPointerException on the first item click.
   */
  public static ActionSheetDialog.ActionSheetBuilder.ActionSheetListener create(ActionSheetDialog.ActionSheetBuilder.ActionSheetListener activity) {
    return new ItemClickForwarder(activity);
  }

  @Override
  public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String title) {
    activityListener.onItemClick(dialog, itemView, position, title);
  }
}
