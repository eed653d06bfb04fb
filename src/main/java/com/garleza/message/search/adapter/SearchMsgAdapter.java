/*
 * Adapter for the message search list, mixing two row kinds in one data list: String items are
 * section headers, and other items are treated as EMConversation. The view type chosen per
 * position selects the layout, and convert fills it to match.
 */
package com.garleza.message.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.garleza.message.ConversationUtils;
import com.garleza.message.R;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 搜索消息 adapter
 */

public class SearchMsgAdapter extends BaseEmptyAdapter {

    public SearchMsgAdapter() {
        super(0, true);
    }


    @Override
    protected int getDefItemViewType(int position) {
        // Type 1 marks a String header and 0 everything else; onCreateDefViewHolder uses the same
        // numbers.
        return getItem(position) instanceof String ? 1 : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType == 1 ? R.layout.message_item_search_msg_header : R.layout.message_item_search_msg, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof String) {
            helper.setText(R.id.tv_title, StringUtils.objectToString(item));
        } else {
            // Any item that is not a String is cast to EMConversation, so other types would throw
            // here.
            ConversationUtils.bindConversation((EMConversation) item, (TextView) helper.getView(R.id.tv_name),
                    (TextView) helper.getView(R.id.tv_msg), (ImageView) helper.getView(R.id.iv_avatar));
        }
    }

}
