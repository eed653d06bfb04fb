package com.garleza.notice.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.model.bean.FileBean;
import com.garleza.notice.NoticeResources;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class NoticeImageAdapter extends BaseEmptyAdapter<FileBean> {

    public NoticeImageAdapter(@LayoutRes int layoutResId) {
        // The extra true flag is passed to the base adapter; its meaning is defined there.
        super(layoutResId, true);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        ImageView imageView = helper.getView(NoticeResources.id.iv_notice);
        // Images load through the item view's context, so each row follows that view's lifecycle.
        GlideUtils.loadImageDrawable(helper.itemView.getContext(), item.getFileUrl(), imageView);
    }
}
