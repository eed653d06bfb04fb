/*
 * Backs a photo grid for a plain AdapterView. Each cell loads the file's absolute URL with rounded
 * corners, and a tap opens GalleryActivity at that position with the whole list. A null list is
 * replaced by an empty one, so getCount returns 0. Cells are recycled through a ViewHolder stored
 * as the view tag.
 */
package com.garleza.storesmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garleza.model.bean.FileBean;
import com.garleza.storesmanager.StoresUtils;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.takephotoview.TakePhotoResources;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private Context context;
    private List<FileBean> photos;

    public PhotoGridAdapter(Context context, List<FileBean> photos) {
        this.context = context;
        // A non-null list is kept as passed rather than copied, so later changes to the caller's
        // list show up here.
        if (photos == null)
            this.photos = new ArrayList<>();
        else
            this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return getFileBean(position);
    }

    public FileBean getFileBean(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when no recycled view is supplied; otherwise the cached
        // holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(TakePhotoResources.layout.take_item_photo_img, null);
            holder.imageView = (ImageView) convertView.findViewById(TakePhotoResources.id.iv_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind because a recycled cell may have shown another
        // position. position is final so the anonymous listener can capture it.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GalleryActivity.startActivity(v.getContext(), position, (ArrayList) photos);
            }
        });
        String fileUrl = photos.get(position).getFileUrl();

        GlideUtils.loadRoundedCorners(context, StoresUtils.toAbsoluteUrl(fileUrl), holder.imageView);
        return convertView;
    }

    /**
     * Caches the cell's image view so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView imageView;
    }
}
