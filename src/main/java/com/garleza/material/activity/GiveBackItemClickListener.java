/*
 * Opens the photo gallery when an item in the give-back activity's image list is tapped. It hands
 * the gallery the tapped position and the list reference stored when the listener was built, so
 * the gallery sees the list's contents at tap time.
 */
package com.garleza.material.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garleza.takephotoview.GalleryActivity;

import java.util.ArrayList;

final class GiveBackItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MaterialGiveBackActivity activity;
    private final ArrayList list;

    private GiveBackItemClickListener(MaterialGiveBackActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * The list is kept by reference rather than copied here, so later changes to it reach the
     * gallery.
     */
    public static BaseQuickAdapter.OnItemClickListener create(MaterialGiveBackActivity activity, ArrayList list) {
        return new GiveBackItemClickListener(activity, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryActivity.startActivity(activity, position, list);
    }
}
