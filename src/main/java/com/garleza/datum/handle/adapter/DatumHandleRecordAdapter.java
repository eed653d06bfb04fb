/*
 * Binds each record in the search list to a row showing its name, creator, state name and
 * formatted creation date-time; DatumHandleRecordActivity uses it.
 */
package com.garleza.datum.handle.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.datum.R;
import com.garleza.datum.handle.bean.DocumentListItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 资料办理记录
 */
public class DatumHandleRecordAdapter extends BaseEmptyAdapter<DocumentListItem> {

    public DatumHandleRecordAdapter() {
        super(R.layout.datum_item_handle_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentListItem item) {
        helper.setText(R.id.tv_title, item.docName);
        helper.setText(R.id.tv_name, item.createUser);
        // Shows the state name text supplied with the item.
        helper.setText(R.id.tv_state, item.docStateName);//状态
        helper.setText(R.id.tv_date, DateUtil.formatDateTime(item.createTime));//日期
    }
}
