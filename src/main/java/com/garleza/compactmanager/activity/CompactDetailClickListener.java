/*
 * Forwards every click on the view it is attached to into CompactDetailActivity.checkFlow with the
 * clicked view; instances come only from create, since the constructor is private.
 */
package com.garleza.compactmanager.activity;

import android.view.View;

final class CompactDetailClickListener implements View.OnClickListener {
  private final CompactDetailActivity activity;

  private CompactDetailClickListener(CompactDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.checkFlow(view);
  }

  public static View.OnClickListener create(CompactDetailActivity activity) {
    return new CompactDetailClickListener(activity);
  }
}
