/*
 * Shows each FileLink as a picture thumbnail loaded from its URL.
 */
package com.garleza.sharedoc.base.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.base.file.FileLink;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 图片类型Adapter
 */
public class DocPicAdapter extends BaseEmptyAdapter<FileLink> {

    public DocPicAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileLink item) {
        ImageView imageView = helper.getView(SharedocResources.id.iv_docitem_pic);
        // The image comes from the item's URL through the shared GlideUtils helper, which receives
        // the adapter's context and this row's ImageView as its target.
        GlideUtils.loadRoundedCornersWithPlaceholder(mContext, item.getFileUrl(), imageView);
    }
}
