package com.garleza.message.conversation;

import com.garleza.model.util.UserPrefs;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

/**
 * 新消息通知设置: 用户关闭消息通知后不再提醒
 */
public class EaseSettingsImpl implements EaseUI.EaseSettingsProvider {

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        return UserPrefs.isNoticeEnabled();
    }
}
