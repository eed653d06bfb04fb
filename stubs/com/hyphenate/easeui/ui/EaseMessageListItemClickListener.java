// Stand-in for EaseUI's EaseMessageListItemClickListener (com.hyphenate.easeui.ui): clicks on chat rows.
package com.hyphenate.easeui.ui;

import com.hyphenate.chat.EMMessage;

public interface EaseMessageListItemClickListener {
    boolean onBubbleClick(EMMessage message);

    void onBubbleLongClick(EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);

    void onResendClick(EMMessage message);
}
