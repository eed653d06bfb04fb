/*
 * Wraps a pull-to-refresh ListView of chat messages. Construction inflates the layout;
 * setConversation later opens the conversation, attaches a ChatMessageAdapter with a blank footer
 * and scrolls to the end. The refresh and click-listener calls do nothing until setConversation
 * has created the adapter. After every layout pass a listener keeps the list on its last row while
 * autoScrollToBottom is true; refreshToBottom turns that on and refreshToPosition turns it off, so
 * a jump to an older position is not undone by the next layout.
 */
package com.garleza.message.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.styles.EaseMessageListItemStyle;
import com.hyphenate.easeui.ui.EaseMessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.util.DensityUtils;

public class ChatMessageList extends RelativeLayout {

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected Context context;
    protected ListView listView;
    protected ChatMessageAdapter adapter;


    /**
     * Read by the global layout listener: while true, each layout that leaves the list short of
     * the end scrolls it back to the last row.
     */
    public boolean autoScrollToBottom = true;

    protected EaseMessageListItemStyle itemStyle;

    protected EMConversation conversation;
    protected String conversationId;
    protected int chatType;

    OnSecretaryRowClickListener secretaryRowClickListener;
    public ChatMessageList(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Only this constructor reads XML attributes and so builds itemStyle; the three-argument form
     * delegates here and does not use defStyle.
     */
    public ChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initViews(context);
    }

    public ChatMessageList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(final Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);


        // Posting setSelection runs it after the current layout pass rather than in the middle of
        // it.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                LogUtils.logDebug("onGlobalLayout");
                if (autoScrollToBottom && !isAtBottom()) {
                    listView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Select the last row, footer included.
                            listView.setSelection(listView.getCount() - 1);
                        }
                    });
                }
            }
        });
    }

    /**
     * an empty list counts as being at the bottom
     */
    protected boolean isAtBottom() {
        // The count comes from the adapter the ListView reports, so it includes the footer.
        // Example: count 21 gives last index 20; a last visible position of 19 or more passes, and
        // then the last attached child must end no lower than the list's bottom.
        Adapter adapter = listView.getAdapter();
        if (adapter != null && !adapter.isEmpty()) {

            int lastVisiblePosition = adapter.getCount() - 1;
            int laskActualVisiblePosition = listView.getLastVisiblePosition();
            if (laskActualVisiblePosition >= lastVisiblePosition - 1) {
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Capping the index at childCount - 1 keeps getChildAt within the attached rows; a
                // null child leaves the result false.
                int index = Math.min(laskActualVisiblePosition - firstVisiblePosition, listView.getChildCount() - 1);
                View lastView = listView.getChildAt(index);
                if (lastView != null) {
                    return lastView.getBottom() <= listView.getBottom();
                }
            }
            return false;
        }
        return true;
    }

    public void setConversation(String conversationId, int chatType, EaseCustomChatRowProvider provider) {
        this.chatType = chatType;
        
        this.conversationId = conversationId;
        // chatType is mapped to the SDK's conversation type before the conversation is looked up
        // by id.
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId,
        		EaseCommonUtils.getConversationType(chatType), true);
        adapter = new ChatMessageAdapter(context, conversationId, chatType, listView);

        adapter.setAdapterListener(new ChatMessageAdapter.ChatMessageAdapterListener() {

        });
        adapter.setItemStyle(itemStyle);

        listView.setAdapter(adapter);
        // The footer is a blank 10dp-high row added after the adapter, leaving space under the
        // last message; its width is the list's width at this moment.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(listView.getWidth(), DensityUtils.dp2px(10));
        View endView = new View(context);
        endView.setLayoutParams(params);
        listView.addFooterView(endView);
        // Scrolling to the end also sets autoScrollToBottom, so the first layouts keep the newest
        // message in view.
        refreshToBottom();

        
    }

    /**
     * set secretary row click listener
     * @param listener
     */
    public void setOnEaseChatListSecretaryRowClickListener(OnSecretaryRowClickListener listener){
        this.secretaryRowClickListener = listener;
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        // Reads the avatar flag (default shown), nickname flag (default hidden) and bubble
        // drawables into itemStyle; the TypedArray is recycled once the style is built.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseChatMessageList);


        boolean showAvatar = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserAvatar, true);
        boolean showNick = ta.getBoolean(R.styleable.EaseChatMessageList_msgListShowUserNick, false);
        Drawable myBubble = ta.getDrawable(R.styleable.EaseChatMessageList_msgListMyBubbleBackground);
        Drawable otherBubble = ta.getDrawable(R.styleable.EaseChatMessageList_msgListMyBubbleBackground);

        EaseMessageListItemStyle.Builder builder = new EaseMessageListItemStyle.Builder();
        builder.showAvatar(showAvatar)
    		.showUserNick(showNick)
    		.myBubbleBg(myBubble).otherBuddleBg(otherBubble);
        itemStyle = builder.build();

        ta.recycle();
    }


    /**
     * refresh message list
     */
    public void refresh() {
        if(adapter != null)
            adapter.refresh();
    }

    public void refreshToBottom() {
        if(adapter != null) {
            autoScrollToBottom = true;
            adapter.refreshToBottom();
        }
    }

    public void refreshToPosition(int position) {
        if(adapter != null) {
            autoScrollToBottom = false;
            adapter.refreshToPosition(position);
        }
    }

    /**
     * get list view
     */
    public ListView getListView(){
        return listView;
    }

    /**
     * get swipe refresh layout
     */
    public SwipeRefreshLayout getSwipeRefreshLayout(){
        return swipeRefreshLayout;
    }

    public EMMessage getMessage(int position){
        return adapter.getMessage(position);
    }

    public void setShowUserNick(boolean showUserNick){
        // Needs itemStyle, which only the attribute-reading constructor builds.
        itemStyle.setShowUserNick(showUserNick);
    }

    public void setItemClickListener(EaseMessageListItemClickListener listener){
        if(adapter != null)
            adapter.setItemClickListener(listener);
    }

    public void release() {
        // After this the refresh and listener calls are no-ops, because adapter is null.
        listView = null;
        swipeRefreshLayout = null;
        context = null;
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    public interface OnSecretaryRowClickListener {
    }
}
