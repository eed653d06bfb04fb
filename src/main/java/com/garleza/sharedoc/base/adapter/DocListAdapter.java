/*
 * Shows each FileInfo as one text row holding its file name, drawn underlined.
 */
package com.garleza.sharedoc.base.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.base.file.FileInfo;

/**
 * 文本类型Adapter
 */
public class DocListAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {

    public DocListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfo item) {
        helper.setText(SharedocResources.id.tv_item_doclist, item.getFileName());
        // The OR is idempotent, so rebinding a recycled row leaves the flag set once and changes
        // nothing else.
        TextView textView = helper.getView(SharedocResources.id.tv_item_doclist);
        // Adds the underline flag to the existing paint flags, keeping any others
        // such as anti-aliasing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
