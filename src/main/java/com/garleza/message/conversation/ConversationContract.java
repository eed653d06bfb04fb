package com.garleza.message.conversation;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.ValueChangeListener;
import com.garleza.home.bean.CompanyBean;
import com.hyphenate.chat.EMConversation;

import java.util.List;

/**
 * 消息列表: 普通会话按列表显示,系统账号(云秘书、商城、业务、好友申请、其他企业)的会话显示在列表头部
 */
public interface ConversationContract {

    interface ConversationView extends PagedDataView, NetErrorView, ValueChangeListener {

        void showCompanies(List<CompanyBean> list);

        /** 云秘书(当前企业的通知) */
        void showCurrentConversation(EMConversation conversation);

        void showAdminConversation(EMConversation conversation);

        /** 商城通知 */
        void showMallConversation(EMConversation conversation);

        /** 系统通知(星云团队) */
        void showConversation(EMConversation conversation, String userName);

        /** 其他企业的未读消息 */
        void showCompanyUnread(int unReadCount, String dayOrMonthKey, String dayOrMonth);

        /** 好友申请 */
        void showFriendConversation(EMConversation conversation);

        /** 业务通知 */
        void showBusinessConversation(EMConversation conversation);

        void onConversationDeleted(int position);

        /** 聊天服务器重新连上 */
        void showReconnectView();

        /** 列表刷新前(加入搜索框) */
        void onRefreshStart();
    }
}
