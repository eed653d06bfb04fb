/*
 * Shows uploaded photos as fixed-size cropped thumbnails, loading each FileBean's URL with a
 * placeholder.
 */
package com.garleza.material.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.material.R;
import com.garleza.model.bean.FileBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.GlideUtils;

/**
 * 材料拍照适配器
 */
public class MaterialTakeAdapter extends BaseEmptyAdapter<FileBean> {
    /**
     * Layout id 0 because onCreateDefViewHolder creates the ImageView itself.
     */
    public MaterialTakeAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each thumbnail is a 70dp square, converted to pixels for the current density.
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(70.0F), DensityUtils.dp2px(70.0F)));
        int padding = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
        // Full padding on the left and half on top and bottom, none on the right; with a 16px
        // def_padding that is 16, 8, 0, 8. The padding is taken out of the 70dp square, so the
        // image area is smaller.
        view.setPadding(padding, padding / 2, 0, padding / 2);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean bean) {
        // The row's whole view is the ImageView made in onCreateDefViewHolder, so itemView is cast
        // directly.
        GlideUtils.loadImageWithPlaceholder(mContext, bean.getFileUrl(), (ImageView) helper.itemView, R.mipmap.material_ic_holder);
    }
}
