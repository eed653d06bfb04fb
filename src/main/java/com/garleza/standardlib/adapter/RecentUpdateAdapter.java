/*
 * Renders each recently updated ScanBook as a row with its name, its number after a prefix, and
 * its folderPath in the tv_booktype view.
 */
package com.garleza.standardlib.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.standardlib.R;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 标准库里面最近更新适配器
 */
public class RecentUpdateAdapter extends BaseEmptyAdapter<ScanBook>{

    protected boolean selectable = false;

    public RecentUpdateAdapter(){
        super(R.layout.standard_item_recent_update);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScanBook scanBook) {
        helper.setText(R.id.tv_title, scanBook.bookName);
        helper.setText(R.id.tv_number,String.format("编号：%s", scanBook.bookVersion));
        helper.setText(R.id.tv_booktype, scanBook.folderPath);
    }
}
