/*
 * Lists the user's collected books with title and number and, in edit mode, a checkbox per row
 * reflecting each book's selected flag. Switching edit mode redraws every row. Checkbox taps go to
 * the adapter's child-click listener instead of changing selected here, so whoever handles that
 * click must update selected and redraw.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.BookInfo;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 我收藏的标准库界面适配器
 */
public class CollectBookAdapter extends BaseEmptyAdapter<BookInfo> {

    protected boolean editMode = false;

    public CollectBookAdapter() {
        super(R.layout.standard_item_collect);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BookInfo bookInfo) {
        helper.setVisible(R.id.cb_checkbox, editMode);

        helper.setText(R.id.tv_title, bookInfo.bookName);

        helper.setText(R.id.tv_num, String.format("编号：%s", bookInfo.bookVersion));

        helper.setChecked(R.id.cb_checkbox, bookInfo.selected);

        helper.addOnClickListener(R.id.cb_checkbox);
    }

    public void enableEditMode() {
        editMode = true;
        notifyDataSetChanged();
    }

    public void disableEditMode() {
        editMode = false;
        notifyDataSetChanged();
    }
}
