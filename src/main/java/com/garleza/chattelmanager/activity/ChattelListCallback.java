/*
 * Bridges FilterPopupWindow's filter callback to ChattelListActivity.onFilterSelected, passing the
 * chosen position and string through unchanged; create wraps the activity in a new callback each
 * time.
 */
package com.garleza.chattelmanager.activity;

import com.garleza.chattelmanager.popup.FilterPopupWindow;

final class ChattelListCallback implements FilterPopupWindow.OnFilterListener {
  private final ChattelListActivity activity;

  private ChattelListCallback(ChattelListActivity activity) {
    this.activity = activity;
  }

  public static FilterPopupWindow.OnFilterListener create(ChattelListActivity activity) {
    return new ChattelListCallback(activity);
  }

  @Override
  public void onFilter(int position, String s) {
    activity.onFilterSelected(position, s);
  }
}
