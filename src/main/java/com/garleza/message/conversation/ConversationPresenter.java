package com.garleza.message.conversation;

import android.content.Intent;
import android.text.TextUtils;

import com.garleza.base.AppContext;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.home.HomeApi;
import com.garleza.home.LocationService;
import com.garleza.home.bean.CompanyBean;
import com.garleza.home.bean.TabNumBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 消息列表: 登录聊天服务器,读取本地会话,系统账号的会话单独显示,其余按最后消息时间倒序
 */
public class ConversationPresenter extends BasePresenter<ConversationContract.ConversationView> {

    /**
     * 用自己的聊天账号登录聊天服务器,成功后重新显示会话
     */
    public void login() {
        EMClient.getInstance().login(UserPrefs.getImUserName(), UserPrefs.getCurrentUser().getImUserPwd(), new EMCallBack() {
            @Override
            public void onSuccess() {
                MainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            getView().showReconnectView();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, final String error) {
                MainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            getView().showErrorInfo(error);
                            getView().loadError();
                        }
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 我所属的企业,用于显示其他企业的未读消息
     */
    public void loadCompanies() {
        subscribe(createService(HomeApi.class).queryMyCompanyList(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<List<CompanyBean>>, ConversationContract.ConversationView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CompanyBean>> bean) {
                        view.showCompanies(bean.data != null ? bean.data : new ArrayList<CompanyBean>());
                    }
                });
    }

    public void refreshConversations(boolean isFirstLoad, boolean isLiteMode, List<CompanyBean> companies) {
        ConversationContract.ConversationView view = getView();
        if (view == null) {
            return;
        }
        view.onRefreshStart();
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        int unread = 0;
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : all.values()) {
            unread += conversation.getUnreadMsgCount();
            String id = conversation.conversationId();
            if (!id.startsWith("qdtecadmin_") && conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        if (!isLiteMode) {
            view.showCurrentConversation(all.get("qdtecadmin_user"));
            view.showBusinessConversation(all.get("qdtecadmin_business"));
            view.showMallConversation(all.get("qdtecadmin_mall"));
            if (companies != null && companies.size() > 1) {
                view.showCompanyUnread(0, "", "");
            }
        }
        view.showFriendConversation(all.get("qdtecadmin_friend"));
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation o1, EMConversation o2) {
                return Long.compare(o2.getLastMessage().getMsgTime(), o1.getLastMessage().getMsgTime());
            }
        });
        view.refresh(list, false);
        view.hideLoading();
        EventBusUtil.post(new TabNumBean(0, unread));
    }

    public void refreshConversationsWithoutCompanies(boolean isLiteMode) {
        refreshConversations(false, isLiteMode, null);
    }

    /**
     * 群被解散或被移出群后: 删掉该群的会话再刷新
     */
    public void loadAndRefresh(String groupId, boolean isLiteMode, List<CompanyBean> companies) {
        if (!TextUtils.isEmpty(groupId)) {
            EMClient.getInstance().chatManager().deleteConversation(groupId, true);
        }
        refreshConversations(true, isLiteMode, companies);
    }

    /**
     * 删除会话及其消息,列表中去掉该行
     */
    public void deleteConversation(EMConversation conversation, int position) {
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
        getView().onConversationDeleted(position);
    }

    /**
     * 定位服务账号的消息: 按消息里的起止时间上报位置
     */
    public void loadServiceMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get("qdtecadmin_userlocation");
        EMMessage message = conversation != null ? conversation.getLastMessage() : null;
        if (message != null) {
            Intent intent = new Intent(AppContext.context, LocationService.class);
            intent.putExtra("beginTime", message.getStringAttribute("beginTime", ""));
            intent.putExtra("endTime", message.getStringAttribute("endTime", ""));
            AppContext.context.startService(intent);
            conversation.markAllMessagesAsRead();
        }
    }
}
