// Stand-in for EaseUI's EaseMessageListItemStyle (com.hyphenate.easeui.model.styles): how the chat
// message rows look.
package com.hyphenate.easeui.model.styles;

import android.graphics.drawable.Drawable;

public class EaseMessageListItemStyle {
    private boolean showAvatar;
    private boolean showUserNick;
    private Drawable myBubbleBg;
    private Drawable otherBubbleBg;

    private EaseMessageListItemStyle(Builder builder) {
        showAvatar = builder.showAvatar;
        showUserNick = builder.showUserNick;
        myBubbleBg = builder.myBubbleBg;
        otherBubbleBg = builder.otherBubbleBg;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public boolean isShowUserNick() {
        return showUserNick;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public Drawable getMyBubbleBg() {
        return myBubbleBg;
    }

    public Drawable getOtherBubbleBg() {
        return otherBubbleBg;
    }

    public static final class Builder {
        private boolean showAvatar;
        private boolean showUserNick;
        private Drawable myBubbleBg;
        private Drawable otherBubbleBg;

        public Builder showAvatar(boolean showAvatar) {
            this.showAvatar = showAvatar;
            return this;
        }

        public Builder showUserNick(boolean showUserNick) {
            this.showUserNick = showUserNick;
            return this;
        }

        public Builder myBubbleBg(Drawable myBubbleBg) {
            this.myBubbleBg = myBubbleBg;
            return this;
        }

        public Builder otherBuddleBg(Drawable otherBubbleBg) {
            this.otherBubbleBg = otherBubbleBg;
            return this;
        }

        public EaseMessageListItemStyle build() {
            return new EaseMessageListItemStyle(this);
        }
    }
}
