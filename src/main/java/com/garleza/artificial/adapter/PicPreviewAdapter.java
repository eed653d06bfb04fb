/*
 * Shows picture thumbnails and opens a full gallery on tap. convert loads each item's URL into its
 * image view through GlideUtils and attaches a click listener. The listener turns the adapter's
 * whole current data list into FileBeans and opens the gallery at the tapped row.
 */
package com.garleza.artificial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.artificial.bean.PicsResponseItemBean;
import com.garleza.cost.CostResources;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览adapter
 */

public class PicPreviewAdapter extends BaseQuickAdapter<PicsResponseItemBean, BaseViewHolder> {
    private Context context;

    public PicPreviewAdapter(Context context, List<PicsResponseItemBean> data) {
        super(CostResources.CostLayoutResource.cost_base_pic_show, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, PicsResponseItemBean item) {
        final ImageView iv = helper.getView(CostResources.CostIdResource.iv_show_pic);
        GlideUtils.loadImage(context, item.fileUrl, iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from getData() at click time, in data order, so index i of
                // fileList is the picture of row i; with three pictures and a tap on the second
                // row, the gallery opens at index 1 of three.
                List<PicsResponseItemBean> picsResponseItemBeen = getData();
                ArrayList<FileBean> fileList = new ArrayList<>(picsResponseItemBeen.size());
                for (PicsResponseItemBean bean : picsResponseItemBeen) {
                    FileBean fileBean = new FileBean();
                    fileBean.setFileUrl(bean.fileUrl);
                    fileList.add(fileBean);
                }
                // getLayoutPosition is read inside the click rather than at bind time, so it gives
                // the row's current place.
                TakePhotoHelper.openGalleryWithDownload(mContext, helper.getLayoutPosition(), fileList);
            }
        });
    }
}
