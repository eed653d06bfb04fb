/*
 * Relays an ActionSheetDialog row pick to ToolsResolveActivity.onHandleMenuItemClick, passing the
 * dialog, row view, row number and item text unchanged, so the activity decides what the chosen
 * row does.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

import com.garleza.ui.dialog.ActionSheetDialog;

final class ToolsResolveItemListener implements ActionSheetDialog.ActionSheetBuilder.ActionSheetListener {
  private final ToolsResolveActivity activity;

  private ToolsResolveItemListener(ToolsResolveActivity activity) {
    this.activity = activity;
  }

  public static ActionSheetDialog.ActionSheetBuilder.ActionSheetListener create(
      ToolsResolveActivity activity) {
    return new ToolsResolveItemListener(activity);
  }

  @Override
  public void onItemClick(ActionSheetDialog dialog, View itemView, int rowNum, String item) {
    activity.onHandleMenuItemClick(dialog, itemView, rowNum, item);
  }
}
