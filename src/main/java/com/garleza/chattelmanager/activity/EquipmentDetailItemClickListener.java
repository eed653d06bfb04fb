/*
 * Handles a BaseQuickAdapter item click by starting GalleryActivity from EquipmentDetailActivity
 * at the clicked position, with the list captured at creation; the adapter and view arguments are
 * ignored.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.takephotoview.GalleryActivity;

import java.util.ArrayList;

final class EquipmentDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  private final EquipmentDetailActivity activity;

  /**
   * Held by reference and not copied, so changes made to the list after create show up in later
   * clicks.
   */
  private final ArrayList list;

  private EquipmentDetailItemClickListener(EquipmentDetailActivity activity, ArrayList list) {
    this.activity = activity;
    this.list = list;
  }

  public static BaseQuickAdapter.OnItemClickListener create(EquipmentDetailActivity activity, ArrayList list) {
    return new EquipmentDetailItemClickListener(activity, list);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GalleryActivity.startActivity(activity, position, list);
  }
}
