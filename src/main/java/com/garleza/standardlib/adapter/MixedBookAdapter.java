/*
 * Shows a list that may mix ScanBook items with other objects, using the standard book row layout.
 * ScanBook items get their title, number and view count. Any other item gets back the texts the
 * layout originally held, which are cached in a tag on each view.
 */
package com.garleza.standardlib.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MixedBookAdapter extends BaseEmptyAdapter<Object>{

    public MixedBookAdapter() {
        super(R.layout.standard_item_books_standar);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Read before any setText, so the first bind of each holder captures the layout's text and
        // not a book's.
        final CharSequence defaultTitle = defaultText(helper, R.id.tv_title);
        final CharSequence defaultNum = defaultText(helper, R.id.tv_num);
        final CharSequence defaultSeeCount = defaultText(helper, R.id.tv_see_count);
        if (item instanceof ScanBook) {
            final ScanBook scanBook = (ScanBook) item;
            helper.setText(R.id.tv_title,scanBook.bookName);
            helper.setText(R.id.tv_num, String.format("编号：%s", scanBook.bookVersion));
            helper.setText(R.id.tv_see_count,String.format("%s人看过", scanBook.scanSum));
        } else {
            helper.setText(R.id.tv_title, defaultTitle);
            helper.setText(R.id.tv_num, defaultNum);
            helper.setText(R.id.tv_see_count, defaultSeeCount);
        }
    }

    private static CharSequence defaultText(BaseViewHolder helper, int viewId) {
        TextView view = helper.getView(viewId);
        // The view ID doubles as the tag key, which meets View.setTag's need for a resource ID;
        // the cached text stays with the view as the holder is recycled.
        Object text = view.getTag(viewId);
        if (text == null) {
            text = view.getText().toString();
            view.setTag(viewId, text);
        }
        return (CharSequence) text;
    }
}
