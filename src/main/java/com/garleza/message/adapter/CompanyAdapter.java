/*
 * Lists companies, each with an unread badge taken from a Hyphenate conversation whose id equals
 * the company id.
 */
package com.garleza.message.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.bean.CompanyBean;
import com.garleza.message.MessageResource;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.Map;

public class CompanyAdapter extends BaseEmptyAdapter<CompanyBean> {

    private Map<String, EMConversation> conversationMap;

    public CompanyAdapter() {
        super(MessageResource.layout.message_item_company);
        // Fetched once here and reused for every row that is bound afterwards.
        conversationMap = EMClient.getInstance().chatManager().getAllConversations();
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyBean item) {
        TextView tvUnReadCount = helper.getView(MessageResource.id.tv_num);

        int unReadCount = 0;
        // A company with no matching conversation shows a badge count of 0.
        EMConversation conversation = conversationMap.get(item.companyId);
        if(conversation != null) {
            unReadCount = conversation.getUnreadMsgCount();
        }
        ViewUtils.setBadgeCount(tvUnReadCount ,unReadCount);
        // 公司名称
        helper.setText(MessageResource.id.tv_company_name, item.companyName);
    }
}
