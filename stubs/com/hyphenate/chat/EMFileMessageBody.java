// Stand-in for the Easemob chat SDK's file bodies (image, voice, video; com.hyphenate.chat): the file
// stays on this device, so its local path is also the path the chat screens show.
package com.hyphenate.chat;

public class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private final String thumbnailLocalPath;
    private final int length;

    public EMFileMessageBody(String localUrl, String thumbnailLocalPath, int length) {
        this.localUrl = localUrl;
        this.thumbnailLocalPath = thumbnailLocalPath;
        this.length = length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public int getLength() {
        return length;
    }
}
