/*
 * Renders ScanBook rows in the standard book layout. An empty or null bookVersion blanks the
 * number line instead of showing the prefix alone, and the third text shows scanSum when
 * showSeeCount is set and folderPath otherwise.
 */
package com.garleza.standardlib.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 标准库里面规范书适配器
 */
public class StandardBookAdapter extends BaseEmptyAdapter<ScanBook> {

    private boolean showSeeCount = false;

    public StandardBookAdapter() {
        super(R.layout.standard_item_books_standar);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScanBook scanBook) {
        helper.setText(R.id.tv_title, scanBook.bookName);

        helper.setText(R.id.tv_num, TextUtils.isEmpty(scanBook.bookVersion) ? "" : String.format("编号：%s", scanBook.bookVersion));

        // showSeeCount starts false and is not changed here, so the third view holds the folder
        // path.
        helper.setText(R.id.tv_see_count, showSeeCount ? String.valueOf(scanBook.scanSum) : scanBook.folderPath);
    }
}
