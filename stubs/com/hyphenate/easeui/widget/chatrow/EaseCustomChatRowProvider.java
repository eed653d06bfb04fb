// Stand-in for EaseUI's EaseCustomChatRowProvider (com.hyphenate.easeui.widget.chatrow): a chat
// screen's own kinds of message rows; the app passes it on and calls none of its members.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
