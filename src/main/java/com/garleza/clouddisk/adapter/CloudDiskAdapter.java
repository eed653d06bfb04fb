/*
 * Binds cloud disk files to list rows with a shortened name, a type icon and, depending on the
 * selection mode, either a more button or a selection mark. Rows whose URL matches an entry of the
 * list given to setFileList are marked selected when they are bound.
 */
package com.garleza.clouddisk.adapter;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.clouddisk.CloudResources;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CloudDiskAdapter extends BaseEmptyAdapter<CloudLocalFileBean> {

    /**
     * 1 is single mode with the more button, -1 leaves the selection views untouched, and any
     * other value shows the selection mark.
     */
    private int selectMode;
    private List<FileBean> fileList = new ArrayList<>();

    public CloudDiskAdapter() {
        super(CloudResources.layout.cloud_item_file);
        selectMode = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudLocalFileBean item) {
        // Matching is by file URL, and a match sets isSelected on the bean itself.
        for (FileBean fileBean : fileList) {
            if (TextUtils.equals(fileBean.getFileUrl(), item.getFileUrl())) {
                item.isSelected = true;
                break;
            }
        }
        //大于15个字符就截断为前11个字符加扩展名
        String fileName = item.getFileName();
        // For example, a 20-character name ending in .pdf keeps its first 11 characters and adds
        // two dots and .pdf, giving 17 characters; a name with no dot gets no suffix.
        if (fileName.length() > 15) {
            int dotIndex = fileName.lastIndexOf(".");
            String suffix = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
            fileName = fileName.substring(0, 11) + ".." + suffix;
        }
        //title
        helper.setText(CloudResources.id.tv_file_name, fileName);
        //大小和时间
        helper.setText(CloudResources.id.tv_size_time, String.format("", NumberUtil.formatFileSize(item.getFileSize()), item.getCreateTime()));
        //icon
        helper.setImageResource(CloudResources.id.iv_file_type, TakePhotoHelper.drawableForFileName(item.getFileUrl()));

        if (selectMode != -1) {
            ImageView imageChoose = (ImageView) helper.getView(CloudResources.id.iv_choose);
            imageChoose.setImageResource(item.isSelected ? CloudResources.drawable.cloud_ic_selected : CloudResources.drawable.cloud_ic_unselected);
            if (selectMode == 1) {
                //单选状态
                imageChoose.setVisibility(View.INVISIBLE);
                helper.setVisible(CloudResources.id.iv_more, true);
                // Registering these views sends their clicks to the adapter's child click listener
                // rather than to the row click.
                helper.addOnClickListener(CloudResources.id.iv_more);
            } else {
                //多选状态
                imageChoose.setVisibility(View.VISIBLE);
                helper.setVisible(CloudResources.id.iv_more, false);
                helper.addOnClickListener(CloudResources.id.iv_choose);
            }
        }
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }


    @Override
    public void showEmptyMessage(String message, @DrawableRes int imgRes) {
        super.showEmptyMessage(message, imgRes);
        // After the base class sets up the empty view, it is resized to full width and a height of
        // 100dp.
        ViewGroup.LayoutParams lp = getEmptyView().getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dp2px(100.0F);
        getEmptyView().setLayoutParams(lp);
    }

    public void setFileList(List<FileBean> fileList) {
        // Only the reference is replaced, so the new selection shows on rows bound after this
        // call.
        this.fileList = fileList;
    }
}
