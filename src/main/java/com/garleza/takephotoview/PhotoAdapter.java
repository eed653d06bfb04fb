/*
 * Binds PhotoItem entries to rounded thumbnails in a RecyclerView and turns local paths into file
 * URIs for the image loader. Clicks on the delete icon go out through the base adapter's
 * child-click callback, so the owning view decides what deletion does. Items can be added one by
 * one, replaced from a list of strings, or exported as picker media built from each item's path.
 */
package com.garleza.takephotoview;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.imagepickers.model.entity.impl.ImageMedia;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 附件adapter
 */
public class PhotoAdapter extends BaseEmptyAdapter<PhotoItem> {

    public PhotoAdapter() {
        super(TakePhotoResources.layout.take_item_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoItem item) {
        String url = item.url;
        if (!ListUtils.isUrl(url)) {
            url = "file://" + url;
        }
        LogUtils.logJson(url);
        GlideUtils.loadRoundedCorners(mContext, url, (ImageView) helper.getView(TakePhotoResources.id.iv_img));
        helper.addOnClickListener(TakePhotoResources.id.iv_del);
    }

    public void addPhoto(String image) {
        addData(new PhotoItem(image));
    }

    /**
     * A null list clears the adapter, and each string serves as both path and url.
     */
    public void setPhotos(List<String> imageList) {
        List<PhotoItem> photoItemList = new ArrayList<>();
        if (imageList!=null) {
            for (String item : imageList) {
                photoItemList.add(new PhotoItem(item, item));
            }
        }
        setNewData(photoItemList);
    }

    /**
     * Built from path rather than url, so the picker gets the source files, not compressed copies.
     */
    public List<BaseMedia> getMediaList() {
        List<BaseMedia> mediaList = new ArrayList<>();
        for (PhotoItem photoItem : mData) {
            mediaList.add(new ImageMedia.Builder(photoItem.path, photoItem.path).build());
        }
        return mediaList;
    }
}
