// Stand-in for the Easemob chat SDK's message bodies (com.hyphenate.chat): the chat server cannot be had here.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
