/*
 * Forwards a click to ToolsResolveActivity.showHandleMenu, passing the clicked view along; create
 * wraps the activity in a fresh listener.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ToolsResolveClickListener implements View.OnClickListener {
  private final ToolsResolveActivity activity;

  private ToolsResolveClickListener(ToolsResolveActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ToolsResolveActivity activity) {
    return new ToolsResolveClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.showHandleMenu(v);
  }
}
