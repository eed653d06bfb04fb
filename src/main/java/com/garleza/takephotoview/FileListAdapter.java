/*
 * Shows a list of file attachments, each row with a shortened name, a formatted size and an icon
 * picked from the file's media type. Click handlers are attached once, when a holder is created,
 * and look up the item by the holder's position at click time, so a recycled row acts on the item
 * it now shows. A tap on an image opens the gallery over only the image items, and any other type
 * goes to a document viewer route. With showDelete on, rows also get a bottom margin and a visible
 * delete icon that removes the item.
 */
package com.garleza.takephotoview;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends BaseEmptyAdapter<FileBean> {

    /**
     * Fixed at construction; it controls both the row spacing and whether the delete icon is shown
     * and wired.
     */
    private boolean showDelete;

    public FileListAdapter(boolean showDelete) {
        super(TakePhotoResources.layout.take_item_file_list);
        this.showDelete = showDelete;
    }

    public FileListAdapter(List<FileBean> data, boolean showDelete) {
        super(TakePhotoResources.layout.take_item_file_list, data);
        this.showDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean fileBean) {
        String title = fileBean.getFileName();
        // Names over 15 characters keep their first 11 characters, two dots and the extension from
        // the last dot, so "quarterly_report_final.docx" becomes "quarterly_r...docx". A name with
        // no dot just loses its tail.
        if (title.length() > 15) {
            // 过长的文件名保留开头和扩展名
            int dotIndex = title.lastIndexOf(".");
            String extension = dotIndex >= 0 ? title.substring(dotIndex) : "";
            title = title.substring(0, 11) + ".." + extension;
        }
        helper.setText(TakePhotoResources.id.tv_file_name, title);
        helper.setText(TakePhotoResources.id.tv_size_time, NumberUtil.formatFileSize(fileBean.getFileSize()));
        // The type comes from the full name, not the shortened title, so shortening never changes
        // the icon.
        int mediaType = TakePhotoHelper.mediaTypeForFileName(fileBean.getFileName());
        helper.setImageResource(TakePhotoResources.id.iv_file_type, TakePhotoHelper.drawableForMediaType(mediaType));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int i) {
        final BaseViewHolder holder = super.onCreateDefViewHolder(parent, i);
        // The line-sized gap separates rows only in the deletable layout.
        if (showDelete) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = ViewUtils.getDimensionPixelSize(TakePhotoResources.dimen.ui_def_line_size);
        }
        if (holder != null && holder.itemView != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getContentPosition(holder);
                    FileBean fileBean = getItem(position);
                    // 类型 1 为图片
                    if (TakePhotoHelper.mediaTypeForFileName(fileBean.getFileName()) == 1) {
                        // Only image items go into the gallery list, and pos is the tapped item's
                        // index within that list: with data [doc, A, doc, B], tapping B gives
                        // imageList [A, B] and pos 1. Matching is by identity, not equals.
                        ArrayList<FileBean> imageList = new ArrayList<>();
                        int pos = 0;
                        for (FileBean item : getData()) {
                            if (TakePhotoHelper.mediaTypeForFileName(item.getFileName()) == 1) {
                                if (item == fileBean) {
                                    pos = imageList.size();
                                }
                                imageList.add(item);
                            }
                        }
                        GalleryActivity.startActivity(v.getContext(), pos, imageList);
                    } else {
                        // Name and URL are URI-encoded so spaces, ampersands and slashes survive
                        // as query values.
                        RouterUtils.openUrl(v.getContext(), String.format("share_doc_act_disply?title=%s&path=%s",
                                Uri.encode(fileBean.getFileName()), Uri.encode(fileBean.getFileUrl())));
                    }
                }
            });
            if (showDelete) {
                View deleteView = holder.getView(TakePhotoResources.id.iv_del);
                deleteView.setVisibility(View.VISIBLE);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getContentPosition(holder);
                        // The bound check skips a stale position instead of throwing, and
                        // notifyDataSetChanged then redraws every row.
                        if (mData.size() > position) {
                            mData.remove(position);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }
        return holder;
    }
}
