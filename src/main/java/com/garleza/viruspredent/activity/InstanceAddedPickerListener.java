package com.garleza.viruspredent.activity;

import com.garleza.ui.views.pickerview.OptionPickerView;

/**
 *
 * @generated
 */
final class InstanceAddedPickerListener implements OptionPickerView.OnItemSelectedListener {
  private final InstanceAddedActivity activity;

  private InstanceAddedPickerListener(InstanceAddedActivity activity) {
    this.activity = activity;
  }

  public static OptionPickerView.OnItemSelectedListener create(InstanceAddedActivity activity) {
    return new InstanceAddedPickerListener(activity);
  }

  @Override
  public void onItemSelected(int index, int index2, int index3) {
    activity.onOptionSelected(index, index2, index3);
  }
}
