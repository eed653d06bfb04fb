package com.garleza.message.conversation;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.ConversationUtils;
import com.garleza.message.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Date;

/**
 * 会话列表: 对方(或群)的名称和头像、最后一条消息、时间和未读数
 */
public class ConversationAdapter extends BaseEmptyAdapter<EMConversation> {

    public ConversationAdapter() {
        super(R.layout.message_item_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, EMConversation conversation) {
        ConversationUtils.bindConversation(conversation, (TextView) holder.getView(R.id.tv_name),
                (TextView) holder.getView(R.id.tv_msg), (ImageView) holder.getView(R.id.iv_avatar));
        EMMessage lastMessage = conversation.getLastMessage();
        holder.setText(R.id.tv_time, lastMessage == null ? "" : DateUtil.formatMonthDayHourMinute(new Date(lastMessage.getMsgTime())));
        ViewUtils.setBadgeCount((TextView) holder.getView(R.id.tv_unread_msg_number), conversation.getUnreadMsgCount());
    }

    /**
     * 删除会话后去掉它所在的行
     */
    public void removeRow(int position) {
        remove(position);
    }
}
