/*
 * Grid of attached images, with an optional add button kept as the adapter's footer. The button is
 * created once and attached only when no footer exists, and it is removed once the data reaches
 * PapersDetailActivity.MAX_IMAGE. Each row loads its image with Glide and opens the gallery on
 * tap. Unless deletes are hidden, the delete icon removes the row's item, then the footer is shown
 * or cleared.
 */
package com.garleza.work.seal.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.work.R;
import com.garleza.work.seal.activity.PapersDetailActivity;

public class ImageAdapter extends BaseEmptyAdapter<FileBean> {

    /**
     * Inflated on the first addAddButton call and reused by every later call.
     */
    private View addButtonView;

    /**
     * Read in convert, so a change affects only rows bound after it.
     */
    private boolean hideDelete;

    public ImageAdapter(boolean hideDelete) {
        super(R.layout.work_item_image);
        this.hideDelete = hideDelete;
    }

    @Override
    public void addData(@NonNull FileBean item) {
        super.addData(item);
        // at most six images; the add button goes away once the limit is reached
        if (getData().size() >= PapersDetailActivity.MAX_IMAGE) {
            removeAllFooterView();
        }
    }

    /**
     * requestCode is handed to TakePhotoHelper.showCropDialog when the button is tapped, and the
     * button's context must be an Activity for the cast there.
     */
    public void addAddButton(RecyclerView recyclerView, int requestCode) {
        if (addButtonView == null) {
            addButtonView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.work_item_image, recyclerView, false);
            ImageView imageView = addButtonView.findViewById(R.id.iv_img);
            imageView.setImageResource(R.drawable.work_ic_papers_take_bg);
            addButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TakePhotoHelper.showCropDialog((Activity) view.getContext(), requestCode);
                }
            });
        }
        // Checking the footer count keeps a second copy of the button from being added.
        if (getFooterLayoutCount() == 0) {
            addFooterView(addButtonView);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final FileBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        GlideUtils.loadImageWithDefault(item.getFileUrl(), imageView);
        final ImageView delView = helper.getView(R.id.iv_del);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an image opens the gallery with this item's URL.
                TakePhotoHelper.openGallerySingle(view.getContext(), item.getFileUrl(), true);
            }
        });
        if (hideDelete) {
            delView.setVisibility(View.GONE);
        } else {
            delView.setVisibility(View.VISIBLE);
            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item at the position getContentPosition gives for this row is removed.
                    // notifyDataSetChanged then rebinds every row, so later rows pick up their
                    // shifted positions.
                    int position = getContentPosition(helper);
                    getData().remove(position);
                    // After the removal the count is compared with the limit again: at or over it
                    // clears the footer layout, below it puts the add button back.
                    if (getData().size() >= PapersDetailActivity.MAX_IMAGE) {
                        ViewGroup footerLayout = getFooterLayout();
                        if (footerLayout != null) {
                            footerLayout.removeAllViews();
                        }
                    } else {
                        addAddButton(null, 0);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    public boolean isFullSpan() {
        return true;
    }

    public void hideDelete() {
        hideDelete = true;
    }
}
