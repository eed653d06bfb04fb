/*
 * Shows first-level library folders as tiles with a name and an icon, and the icon falls back to a
 * default book drawable. Tapping a tile opens BooksStandardActivity with the folder name as the
 * title, its ID as the folder to query, and folderQueryFlag as the mode that the activity branches
 * on.
 */
package com.garleza.standardlib.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.activity.BooksStandardActivity;
import com.garleza.standardlib.bean.FolderInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

import java.util.List;

public class VerticalBookAdapter extends BaseEmptyAdapter<FolderInfo> {

    public VerticalBookAdapter(@Nullable List<FolderInfo> data) {
        super(R.layout.standard_item_books_vertical, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FolderInfo item) {
        helper.setText(R.id.item_title, item.folderName);

        GlideUtils.loadImageWithPlaceholder(mContext, item.folderIcon, (ImageView) helper.getView(R.id.item_img),
                R.drawable.standard_ic_book_normal);

        // A fresh listener is set on each bind, so the click always uses the item now bound and
        // not the one the recycled view showed first.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BooksStandardActivity.startActivity(mContext, item.folderName, item.folderId,item.folderQueryFlag);
            }
        });
    }
}
