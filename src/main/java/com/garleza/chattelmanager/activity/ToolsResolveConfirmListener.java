/*
 * Forwards a click to ToolsResolveActivity.startDispose with the clicked view, unlike
 * ToolsResolveClickListener, which routes clicks on that activity to showHandleMenu.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ToolsResolveConfirmListener implements View.OnClickListener {
  private final ToolsResolveActivity activity;

  private ToolsResolveConfirmListener(ToolsResolveActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ToolsResolveActivity activity) {
    return new ToolsResolveConfirmListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.startDispose(v);
  }
}
