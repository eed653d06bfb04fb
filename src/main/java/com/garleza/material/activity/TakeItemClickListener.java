package com.garleza.material.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.garleza.takephotoview.GalleryActivity;

import java.util.ArrayList;

/**
 * Forwards item clicks to MaterialTakeActivity together with the list captured when the listener
 * was created.
 */
final class TakeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final MaterialTakeActivity activity;
    private final ArrayList list;

    private TakeItemClickListener(MaterialTakeActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    public static BaseQuickAdapter.OnItemClickListener create(MaterialTakeActivity activity, ArrayList list) {
        return new TakeItemClickListener(activity, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GalleryActivity.startActivity(activity, position, list);
    }
}
