/*
 * Feeds a list-style adapter view with rounded image thumbnails of a FileBean list, reusing rows
 * through a holder kept in the view tag. Tapping a thumbnail opens the gallery at that index over
 * the whole list. A null list is replaced by an empty one, so count and lookup need no null
 * checks.
 */
package com.garleza.takephotoview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garleza.model.bean.FileBean;
import com.garleza.ui.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends BaseAdapter {

    private Context context;

    private List<FileBean> files;

    @Override
    public Object getItem(int i) {
        return getFileBean(i);
    }

    public ImagePreviewAdapter(Context context,List<FileBean> files) {

        this.context = context;

        this.files = files == null ? new ArrayList<FileBean>() : files;
    }

    @Override
    public int getCount() {

        return files.size();
    }

    public FileBean getFileBean(int position){

        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(TakePhotoResources.layout.take_item_photo_img, null);
            holder.imageView = (ImageView) convertView.findViewById(TakePhotoResources.id.iv_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GalleryActivity.startActivity(v.getContext(),position, (ArrayList<FileBean>) files);
            }
        });

        String url = files.get(position).getFileUrl();

        GlideUtils.loadRoundedCorners(context, url, holder.imageView);

        return convertView;
    }

    /**
     * Holds the image view in the row's tag, so findViewById runs only when a row is first
     * inflated.
     */
    static class ViewHolder {

        ImageView imageView;

    }
}
