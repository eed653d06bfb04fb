// Stand-in for the Easemob chat SDK's EMTextMessageBody (com.hyphenate.chat): the chat server cannot be had here.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
