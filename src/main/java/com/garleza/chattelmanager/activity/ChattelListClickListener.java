/*
 * Routes clicks to ChattelListActivity.onViewClicked along with the clicked view, so one instance
 * can be shared by several views and the activity tells them apart.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class ChattelListClickListener implements View.OnClickListener {
  private final ChattelListActivity activity;

  private ChattelListClickListener(ChattelListActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ChattelListActivity activity) {
    return new ChattelListClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.onViewClicked(v);
  }
}
