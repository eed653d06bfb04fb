package com.garleza.message.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.ui.EaseMessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.garleza.message.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ChatMessageList: the messages of one conversation, oldest first. A refresh re-reads the
 * conversation; a tap on a row goes to the item click listener as a bubble click.
 */
public class ChatMessageAdapter extends BaseAdapter {

    private Context context;
    private final EMConversation conversation;
    private ListView listView;
    private List<EMMessage> messages = new ArrayList<>();
    private ChatMessageAdapterListener adapterListener;
    private EaseMessageListItemStyle itemStyle;
    private EaseMessageListItemClickListener itemClickListener;

    public interface ChatMessageAdapterListener {
    }

    public ChatMessageAdapter(Context context, String conversationId, int chatType, ListView listView) {
        this.context = context;
        this.listView = listView;
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
                EaseCommonUtils.getConversationType(chatType), true);
        messages = conversation.getAllMessages();
    }

    public void setAdapterListener(ChatMessageAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void setItemStyle(EaseMessageListItemStyle itemStyle) {
        this.itemStyle = itemStyle;
    }

    public void setItemClickListener(EaseMessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refresh() {
        messages = conversation.getAllMessages();
        conversation.markAllMessagesAsRead();
        notifyDataSetChanged();
    }

    public void refreshToBottom() {
        refresh();
        if (messages.size() > 0) listView.setSelection(messages.size() - 1);
    }

    public void refreshToPosition(int position) {
        refresh();
        listView.setSelection(position);
    }

    public EMMessage getMessage(int position) {
        return messages.get(position);
    }

    public void release() {
        context = null;
        listView = null;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_chat_text, parent, false);
        }
        final EMMessage message = getMessage(position);
        String text = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]";
        if (itemStyle != null && itemStyle.isShowUserNick() && message.direct() == EMMessage.Direct.RECEIVE) {
            text = message.getFrom() + ": " + text;
        }
        TextView content = (TextView) convertView;
        content.setText(text);
        content.setGravity(message.direct() == EMMessage.Direct.SEND ? android.view.Gravity.END : android.view.Gravity.START);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onBubbleClick(message);
            }
        });
        return convertView;
    }
}
