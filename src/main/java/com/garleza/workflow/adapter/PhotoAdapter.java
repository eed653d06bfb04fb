/*
 * A classic BaseAdapter that shows each FileBean's image with rounded corners. It caches child
 * views through a holder stored in the row's tag. Tapping an image opens the "Gallery" route with
 * the full file list and the tapped position.
 */
package com.garleza.workflow.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.ui.util.GlideUtils;
import com.garleza.workflow.WorkflowResources;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {

    private Context context;

    /**
     * The list is held by reference, so getCount and getView reflect the caller's current
     * contents.
     */
    private List<FileBean> files;

    public PhotoAdapter(Context context, List<FileBean> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return getFile(position);
    }

    public FileBean getFile(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated and the ImageView looked up only for new rows. Recycled rows
        // reuse the holder stored in their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(WorkflowResources.layout.workflow_item_photo_img, null);
            holder.picture = (ImageView) convertView.findViewById(WorkflowResources.id.iv_picture);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String imgUrl = files.get(position).getFileUrl();
        GlideUtils.loadRoundedCorners(context, imgUrl, holder.picture);
        // The listener is replaced on every bind so that its captured position matches the row's
        // current item, even when the view is recycled.
        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole list goes to the gallery under "datas" so it can page through all the
                // images. The cast requires the constructor's list to be an ArrayList.
                bundle.putSerializable("datas", (ArrayList<FileBean>) files);
                bundle.putInt("position", position);
                RouterUtils.startRoute(context, "Gallery", bundle);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView picture;
    }
}
