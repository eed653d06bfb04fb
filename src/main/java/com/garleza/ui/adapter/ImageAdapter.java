/*
 * Loads each string item into the row's image view through GlideUtils with a corner radius of 8.
 * Null items are skipped, so a recycled row keeps whatever image it last showed.
 */
package com.garleza.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.R;
import com.garleza.ui.util.GlideUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.ui_item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item != null)
            GlideUtils.loadRoundedCornersWithRadius(mContext, item, (ImageView) helper.getView(R.id.iv_picture), 8);
    }
}
