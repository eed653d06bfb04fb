/*
 * Shows chosen photos as grid tiles, each with an image and a delete control whose taps reach the
 * adapter's child-click listener. Starts with an empty list; the hosting screen adds, replaces and
 * removes items.
 */
package com.garleza.store.publish.image;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.store.StoreResourceIds;
import com.garleza.model.util.ListUtils;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;

/**
 * <b>描述：</b>发布广告图片适配器
 */

public class PublishImageAdapter extends BaseEmptyAdapter<PhotoItem> {

    public PublishImageAdapter() {
        super(StoreResourceIds.layout.store_item_publish_img, new ArrayList<PhotoItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoItem item) {
        String url = item.url;
        if (!ListUtils.isEmpty(url)) {
            url = "file://" + url;
        }
        GlideUtils.loadImageWithDefault(url, (ImageView) helper.getView(StoreResourceIds.id.iv_img));
        // Both the delete icon and the image report child clicks; the listener tells them apart by
        // view id.
        helper.addOnClickListener(StoreResourceIds.id.iv_del);
        helper.addOnClickListener(StoreResourceIds.id.iv_img);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

    }

}
