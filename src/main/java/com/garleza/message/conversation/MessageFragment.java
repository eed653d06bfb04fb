/*
 * Shows the chat conversation list: a set of fixed header rows (search, secretary, mall, notice,
 * other companies, friend requests, business) above the regular conversations, kept current from
 * chat SDK callbacks. Three static listener classes hold the fragment through weak references and
 * react to incoming messages, group removal and connection changes by writing connectState or
 * posting numbered messages to the DelayedHandler, whose callback runs the actual reloads. Loading
 * goes through the ConversationPresenter, which calls back into the ConversationView methods here
 * to fill header rows and to report deletion, reconnection or failure. connectState decides
 * whether lifecycle and visibility events start a login or a reload. EventBus NamedCount events
 * carry re-login, kick-out, update and logout commands, each chosen by its count.
 */
package com.garleza.message.conversation;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.garleza.base.AppContext;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ForegroundTracker;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.bean.CompanyBean;
import com.garleza.home.bean.TabNumBean;
import com.garleza.message.ConversationUtils;
import com.garleza.message.R;
import com.garleza.message.activity.ChangeCompanyActivity;
import com.garleza.message.activity.CloudSecretaryActivity;
import com.garleza.message.activity.ScanAutoLoginPcActivity;
import com.garleza.message.activity.TickOutTipActivity;
import com.garleza.message.friend.activity.MessageFriendApplicationListActivity;
import com.garleza.message.search.activity.MsgSearchActivity;
import com.garleza.message.util.InputFilterUtils;
import com.garleza.model.AppContextHolder;
import com.garleza.model.entity.NamedCount;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.mq.MqServiceLauncher;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;
import com.garleza.update.UpdateManager;
import com.garleza.update.UpdateVersionInfoBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, ConversationUtils.ErrorCallback, ConversationContract.ConversationView {

    /**
     * Acts only on removal from a group and on group destruction; both post handler message 3,
     * which reloads conversations with the loading indicator enabled again. The weak reference
     * keeps this SDK-registered listener from holding a finished fragment in memory.
     */
    private static class GroupChangeListener implements EMGroupChangeListener {

        private final WeakReference<MessageFragment> fragmentRef;

        private GroupChangeListener(MessageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
        }

        @Override
        public void onRequestToJoinReceived(String groupId, String groupName, String applicant, String reason) {
        }

        @Override
        public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
        }

        @Override
        public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
        }

        @Override
        public void onInvitationAccepted(String groupId, String inviter, String reason) {
        }

        @Override
        public void onInvitationDeclined(String groupId, String invitee, String reason) {
        }

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            LogUtils.logJson("onUserRemoved");
            MessageFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // The handler field is read at call time because onDestroy sets it to null; a null
                // handler means the fragment is gone and the event is dropped.
                DelayedHandler handler = fragment.handler;
                if (handler != null)
                    handler.sendWhat(3);
            }
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            LogUtils.logJson("onGroupDestroyed");
            MessageFragment fragment = fragmentRef.get();
            if (fragment != null) {
                DelayedHandler handler = fragment.handler;
                if (handler != null)
                    handler.sendWhat(3);
            }
        }

        @Override
        public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {

        }

        @Override
        public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {

        }

        @Override
        public void onMuteListRemoved(String groupId, List<String> mutes) {

        }

        @Override
        public void onAdminAdded(String groupId, String administrator) {

        }

        @Override
        public void onAdminRemoved(String groupId, String administrator) {

        }

        @Override
        public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {

        }

        @Override
        public void onMemberJoined(String groupId, String member) {

        }

        @Override
        public void onMemberExited(String groupId, String member) {

        }

        @Override
        public void onAnnouncementChanged(String groupId, String announcement) {

        }

        @Override
        public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {

        }

        @Override
        public void onSharedFileDeleted(String groupId, String fileId) {

        }
    }

    /**
     * Registered with the chat manager in onCreate and removed in onDestroyView; it decides
     * between a full reload and a lighter refresh based on whether the fragment is resumed.
     */
    private static class MessageListener implements EMMessageListener {
        private final WeakReference<MessageFragment> fragmentRef;

        private MessageListener(MessageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            MessageFragment fragment = fragmentRef.get();
            if (fragment == null)
                return;
            for (EMMessage message : messages) {
                LogUtils.logJson(message.getFrom());
                // Only a message from this one sender id triggers a service message reload, and
                // the break limits it to one call per batch, e.g. a batch of five messages with
                // two from that sender calls loadServiceMessages once.
                if (!TextUtils.equals(message.getFrom(), "qdtecadmin_userlocation")) continue;
                if (fragment.presenter != null) {
                    ((ConversationPresenter) fragment.presenter).loadServiceMessages();
                }
                break;
            }
            // A resumed fragment reloads fully through initLoadData (message 0); a stopped one
            // only refreshes conversations without fetching companies (message -1).
            if (fragment.isResumed) {
                fragment.handler.sendWhat(0);
            } else {
                fragment.handler.sendWhat(-1);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    }

    /**
     * Turns SDK connection events into connectState values: 1 connected, 0 connection lost, -1
     * logged in on another device, -2 account removed.
     */
    private static class ConnectionListener implements EMConnectionListener {
        private final WeakReference<MessageFragment> fragmentRef;

        private ConnectionListener(MessageFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onConnected() {
            LogUtils.logJson("");
            MessageFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.connectState = 1;
            }
        }

        @Override
        public void onDisconnected(int error) {
            MessageFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Only states 0 and 1 make onStart and onUserVisible act, so after -1 or -2 those
                // events neither log in nor reload.
                if (error == EMError.USER_REMOVED) {
                    fragment.connectState = -2;
                    LogUtils.logJson("显示帐号已经被移除");
                } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    fragment.connectState = -1;
                    // The kick-out notice goes out as a count-4 event only while the app is in the
                    // foreground; otherwise state -1 stays set and loginStateListener shows the
                    // notice when the app comes back.
                    if (ForegroundTracker.isForeground()) {
                        EventBusUtil.post(new NamedCount("您的账号当前在另一台设备上登录，如非本人操作，请重新登录", 4));
                    }
                    MqServiceLauncher.stop(fragment.activity);
                    LogUtils.logJson("显示帐号在其他设备登录");
                } else {
                    LogUtils.logJson("连接不到聊天服务器:" + error);
                    // Any other error marks the connection lost (0), which makes loadData, onStart
                    // and onUserVisible call login instead of reloading.
                    fragment.connectState = 0;
                }
            }
        }
    }

    /**
     * Registered in initAdapter and removed in onDestroyView; the field is set to null there so a
     * second removal is skipped.
     */
    private EMConnectionListener connectionListener = new ConnectionListener(this);
    /**
     * Starts at -3, meaning no connection event yet; volatile because the connection callbacks
     * write it while lifecycle methods and loginStateListener read it.
     */
    private volatile int connectState = -3;
    /**
     * True until the first conversation request goes out; showLoading only shows the spinner while
     * it is true, and handler message 3 sets it back to true.
     */
    private boolean isFirstLoad = true;
    /**
     * Set in onResume and cleared in onStop; MessageListener uses it to choose between a full
     * reload and a refresh without companies.
     */
    private boolean isResumed;
    /**
     * Read once when the fragment is built: client type 2 selects lite mode, which hides the
     * secretary row, skips company loading and changes routes and hint texts.
     */
    private boolean isLiteMode = UserPrefs.getClientType() == 2;
    private ConversationAdapter conversationAdapter;
    private AttendanceDatePopup popupWindow;
    private View searchView;
    private MessageListener messageListener;
    private View businessView;
    private View storeNoticeView;
    private View friendApplyView;
    private View companyView;
    private View noticeView;
    private View secretaryView;
    /**
     * Company list cached from showCompanies; while it is null, non-lite loads fetch companies
     * first instead of refreshing.
     */
    private List<CompanyBean> homeList;
    private UpdateManager updateManager;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter is cast to ConversationPresenter throughout this class, so an override must
     * return that type or a subclass.
     */
    protected ConversationPresenter newPresenter() {
        return new ConversationPresenter();
    }

    /**
     * Listeners are attached here before any view exists; the message listener and the foreground
     * listener are detached again in onDestroyView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.initStatusBar(getActivity());
        EaseUI.getInstance().setSettingsProvider(new EaseSettingsImpl());
        messageListener = new MessageListener(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().groupManager().addGroupChangeListener(new GroupChangeListener(this));
        updateManager = new UpdateManager(activity);
        ForegroundTracker.addListener(loginStateListener);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Update check runs as handler message 2, 2000 ms after the fragment first becomes
        // visible.
        handler.sendWhatDelayed(2, 2000);
    }

    @Override
    protected void initAdapter() {
        // EventBus registration here is paired with unregister in onDestroy.
        EventBusUtil.register(this);
        EMClient.getInstance().addConnectionListener(connectionListener);
        // Location permission is requested with id 1; the result comes back through
        // onValueChanged, which only acts on id 2.
        initTitleView();
        ((ConversationPresenter) presenter).requestPermissions(activity, 1, PermissionSettingsUtils.locationPermissions);
    }

    private void initTitleView() {
        TitleView titleView = (TitleView) findViewByIdTyped(R.id.titleView);
        // In lite mode the title grows by the status bar height and gets top padding of the same
        // size, so its content sits below the status bar; a zero height leaves the title
        // unchanged.
        if (isLiteMode) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            if (statusBarHeight != 0) {
                titleView.getLayoutParams().height += statusBarHeight;
                titleView.setPadding(0, statusBarHeight, 0, 0);
            }
            titleView.setLeftText("");
        }
        View layoutmsg = View.inflate(activity, R.layout.message_include_title_add, null);
        layoutmsg.findViewById(R.id.iv_added).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v);
            }
        });
        layoutmsg.findViewById(R.id.iv_contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lite mode opens contacts limited by friendshipType=4; other modes open the plain
                // contacts route.
                RouterUtils.openUrl(v.getContext(), isLiteMode ? "contactsList?friendshipType=4" : "contactsList");
            }
        });
        titleView.setRightCustomView(layoutmsg);

    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        conversationAdapter = new ConversationAdapter();
        conversationAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        conversationAdapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) this);
        return conversationAdapter;
    }

    /**
     * Connection state 0 means login is needed first; any other state goes straight to loading
     * conversations.
     */
    @Override
    protected void loadData(int pageIndex) {
        if (connectState == 0) {
            ((ConversationPresenter) presenter).login();
        } else {
            if (presenter == null) return;
            // Lite mode refreshes with no company list; non-lite mode needs the companies first,
            // and loadCompanies answers through showCompanies, which caches homeList and runs the
            // refresh, so later loads reuse the cache.
            if (isLiteMode) {
                ((ConversationPresenter) presenter).refreshConversations(isFirstLoad, true, null);
            } else {
                if (homeList == null) {
                    ((ConversationPresenter) presenter).loadCompanies();
                } else {
                    ((ConversationPresenter) presenter).refreshConversations(isFirstLoad, false, homeList);
                }
            }
            // Cleared after the first request so later refreshes don't start the spinner again.
            isFirstLoad = false;
        }
    }

    /**
     * Continues a non-lite load after loadCompanies: caches the list so the next loadData skips
     * fetching it, then refreshes conversations with it.
     */
    @Override
    public void showCompanies(List<CompanyBean> list) {
        if (presenter == null) return;
        homeList = list;
        ((ConversationPresenter) presenter).refreshConversations(isFirstLoad, isLiteMode, list);
        isFirstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Reloads 200 ms after resume only once the first-visible pass has run and the fragment is
        // shown to the user.
        if (firstVisibleDone && userVisible) {
            handler.sendWhatDelayed(0, 200);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Connection lost (0) retries login; connected (1) reloads after 200 ms; every other state
        // does nothing here.
        if (connectState == 0) {
            ((ConversationPresenter) presenter).login();
        } else if (connectState == 1) {
            handler.sendWhatDelayed(0, 200);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public void showLoading() {
        // Spinner only on the first load, so background refreshes after that update rows without
        // starting it.
        if (refreshLayout != null && isFirstLoad)
            refreshLayout.startRefreshing();
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null)
            refreshLayout.stopRefreshing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // The listeners and presenter callbacks check for null, so events arriving after
        // destruction are dropped.
        handler = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Retries login each time the fragment starts while the connection is marked lost.
        if (connectState == 0) {
            ((ConversationPresenter) presenter).login();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_msg;
    }

    /**
     * Secretary row exists only outside lite mode; its click opens the secretary screen with a
     * null sender id.
     */
    @Override
    public void showCurrentConversation(EMConversation conversation) {
        // 云书记
        if (!isLiteMode) {
            // Each header row is inflated and added once, then later calls only refresh its text,
            // time and badge; header order follows the order in which the presenter first calls
            // these show methods, except the search row, which goes in at index 0.
            if (secretaryView == null) {
                secretaryView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
                secretaryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CloudSecretaryActivity.startActivity(activity, null);
                    }
                });
                ((ImageView) secretaryView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_yms);
                ((TextView) secretaryView.findViewById(R.id.tv_name)).setText(isLiteMode ? "" : StringUtils.getStringRes(R.string.message_cloud_secretary));
                conversationAdapter.addHeaderView(secretaryView);
            }
            updateConversationItem(conversation, secretaryView, 0);
        }
    }

    /**
     * Shows the last message digest and its time only when there are unread messages; with no
     * conversation, no last message or zero unread it shows the hint text for hintTextType and
     * clears the time. E.g. a conversation with 3 unread shows the digest, a month-day hour-minute
     * time and a badge of 3, while the same conversation with 0 unread shows the hint and no badge
     * count.
     */
    private void updateConversationItem(EMConversation conversation, View item, int hintTextType) {
        EMMessage lastMessage = conversation != null ? conversation.getLastMessage() : null;
        TextView tvMsg = (TextView) item.findViewById(R.id.tv_msg);
        TextView tvTime = (TextView) item.findViewById(R.id.tv_time);
        // A null conversation counts as zero unread, so the badge is reset instead of keeping an
        // old number.
        int unreadMsgCount = conversation != null ? conversation.getUnreadMsgCount() : 0;
        if (lastMessage != null) {
            if (unreadMsgCount == 0) {
                tvTime.setText("");
                setHintText(tvMsg, hintTextType);
            } else {
                tvMsg.setText(EaseSmileUtils.getSmiledText(AppContext.context, EaseCommonUtils.getMessageDigest(lastMessage, AppContext.context)));
                tvTime.setText(DateUtil.formatMonthDayHourMinute(new Date(lastMessage.getMsgTime())));
            }
        } else {
            tvTime.setText("");
            setHintText(tvMsg, hintTextType);
        }
        ViewUtils.setBadgeCount((TextView) item.findViewById(R.id.tv_unread_msg_number), unreadMsgCount);
    }

    /**
     * Picks a fixed hint string by row type: 0 secretary (varies by lite mode), 1 other companies,
     * 2 notice, 3 mall, 4 business (empty), 5 friend requests; any other type keeps the initial
     * default string.
     */
    private void setHintText(TextView tvMsg, int hintTextType) {
        String msgContent = "您好！我是您的企业智能小秘书";
        if (hintTextType == 0) {
            msgContent = isLiteMode ? "您好！我是智能小助手" : "您好！我是智能小秘书";
        } else if (hintTextType == 1) {
            msgContent = "您的其他企业消息通知";
        } else if (hintTextType == 2) {
            msgContent = "星云团队为您工作保驾护航";
        } else if (hintTextType == 3) {
            msgContent = "市场消息会在这里通知您";
        } else if (hintTextType == 4) {
            msgContent = "";
        } else if (hintTextType == 5) {
            msgContent = "可以在这里处理好友添加申请";
        }
        tvMsg.setText(msgContent);
    }

    @Override
    public void showAdminConversation(EMConversation conversation) {

    }

    /**
     * Mall row opens the secretary screen for the mall sender id and uses hint type 3.
     */
    @Override
    public void showMallConversation(EMConversation conversation) {
        if (storeNoticeView == null) {
            storeNoticeView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
            storeNoticeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudSecretaryActivity.startActivity(activity, "qdtecadmin_mall");
                }
            });
            ((ImageView) storeNoticeView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_sctz);
            ((TextView) storeNoticeView.findViewById(R.id.tv_name)).setText(StringUtils.getStringRes(R.string.message_store_notice));
            conversationAdapter.addHeaderView(storeNoticeView);
        }
        updateConversationItem(conversation, storeNoticeView, 3);
    }

    /**
     * The click handler captures the userName from the call that first created the row, so later
     * calls with another name still open the first one.
     */
    @Override
    public void showConversation(EMConversation conversation, String userName) {
        if (noticeView == null) {
            noticeView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
            noticeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudSecretaryActivity.startActivity(activity, userName);
                }
            });
            ((ImageView) noticeView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_notice);
            ((TextView) noticeView.findViewById(R.id.tv_name)).setText("");
            conversationAdapter.addHeaderView(noticeView);
        }
        updateConversationItem(conversation, noticeView, 2);

    }

    /**
     * Unlike the other rows this one has no conversation: the presenter supplies the text, time
     * and count directly.
     */
    @Override
    public void showCompanyUnread(int unReadCount, String dayOrMonthKey, String dayOrMonth) {
        if (companyView == null) {
            companyView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
            companyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChangeCompanyActivity.startActivity(activity);
                }
            });
            ((ImageView) companyView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_qtqy);
            ((TextView) companyView.findViewById(R.id.tv_name)).setText("");
            conversationAdapter.addHeaderView(companyView);
        }
        TextView msgView = ((TextView) companyView.findViewById(R.id.tv_msg));
        TextView tv_time = ((TextView) companyView.findViewById(R.id.tv_time));
        msgView.setText(dayOrMonthKey);
        tv_time.setText(dayOrMonth);
        // An empty key replaces the text with hint type 1; the time text set just above stays as
        // given.
        if (TextUtils.isEmpty(dayOrMonthKey)) {
            setHintText(msgView, 1);
        }
        ViewUtils.setBadgeCount(((TextView) companyView.findViewById(R.id.tv_unread_msg_number)), unReadCount);
    }

    /**
     * Friend request row opens the application list and uses hint type 5.
     */
    @Override
    public void showFriendConversation(EMConversation conversation) {
        if (friendApplyView == null) {
            friendApplyView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
            friendApplyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, MessageFriendApplicationListActivity.class));
                }
            });
            ((ImageView) friendApplyView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_hysq);
            ((TextView) friendApplyView.findViewById(R.id.tv_name)).setText(StringUtils.getStringRes(R.string.message_friend_application));
            conversationAdapter.addHeaderView(friendApplyView);
        }
        updateConversationItem(conversation, friendApplyView, 5);
    }

    /**
     * Business row opens the secretary screen for the business sender id; hint type 4 is empty, so
     * the row shows no text when nothing is unread.
     */
    @Override
    public void showBusinessConversation(EMConversation conversation) {
        if (businessView == null) {
            businessView = LayoutInflater.from(activity).inflate(R.layout.message_item_msg, getRecyclerView(), false);
            businessView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CloudSecretaryActivity.startActivity(activity, "qdtecadmin_business");
                }
            });
            ((ImageView) businessView.findViewById(R.id.iv_avatar)).setImageResource(R.mipmap.message_ic_ywtzd);
            ((TextView) businessView.findViewById(R.id.tv_name)).setText("");
            conversationAdapter.addHeaderView(businessView);
        }
        updateConversationItem(conversation, businessView, 4);
    }

    /**
     * Reached after the presenter deletes a conversation: the row is removed unless it is the only
     * one left, and the refresh that follows reloads the list either way.
     */
    @Override
    public void onConversationDeleted(int position) {
        if (conversationAdapter.getData().size() != 1) {
            conversationAdapter.removeRow(position);
        }
        onRefresh();
    }

    /**
     * Presenter reports a restored connection: state becomes 1 so visibility events reload, and a
     * reload runs at once.
     */
    @Override
    public void showReconnectView() {
        connectState = 1;
        if (handler != null) {
            handler.sendWhat(0);
        }
    }

    /**
     * The search row is made once, read-only, and inserted at header index 0 so it stays above the
     * rows added later; tapping it opens the search screen.
     */
    @Override
    public void onRefreshStart() {
        if (searchView == null) {
            searchView = LayoutInflater.from(activity).inflate(R.layout.ui_include_search, refreshLayout.getRecyclerView(), false);
            SearchView view = (SearchView) searchView.findViewById(R.id.query);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, MsgSearchActivity.class));
                }
            });
            ViewUtils.setEditable(view, false);
            conversationAdapter.addHeaderView(searchView, 0);
        }
    }

    /**
     * Detaches everything attached in onCreate and initAdapter except EventBus, which onDestroy
     * unregisters; each field is nulled after removal so repeated calls skip it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ForegroundTracker.removeListener(loginStateListener);
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            messageListener = null;
        }
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
            connectionListener = null;
        }
        MainHandler.sendMessage((Object) null);
        if (updateManager != null) {
            updateManager.onDestroy();
            updateManager = null;
        }
        handler.removeMessages((Object) null);
    }

    /**
     * Passes this fragment as the error callback, so a failure to open the conversation arrives in
     * onFailed.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EMConversation conversation = (EMConversation) adapter.getItem(position);
        ConversationUtils.openConversation(activity, conversation, this);
    }

    /**
     * A failed open shows a toast and reloads through handler message 4, 200 ms later.
     */
    @Override
    public void onFailed() {
        if (handler != null) {
            handler.sendWhatDelayed(4, 200);
        }
    }


    /**
     * Returning true consumes the long click so no item click follows; deletion runs only after
     * confirmation, and the presenter reports back through onConversationDeleted with the same
     * position.
     */
    @Override
    public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
        MessageDialog.builder(activity)
                .setMessage("确定删除该聊天？")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EMConversation conversation = (EMConversation) adapter.getItem(position);
                        ((ConversationPresenter) presenter).deleteConversation(conversation, position);
                    }
                })
                .create()
                .show();
        return true;
    }

    /**
     * Central dispatcher for every reload path: 2 checks for updates, -1 refreshes without
     * companies, 0 runs a full load, 3 reloads after a group change, 4 toasts and reloads.
     */
    private DelayedHandler handler = new DelayedHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    updateManager.checkUpdate();
                    break;
                case -1:
                    ((ConversationPresenter) presenter).refreshConversationsWithoutCompanies(isLiteMode);
                    break;
                // default sits before case 0 and falls into it, so any unlisted code runs a full
                // load.
                default:
                case 0:
                    initLoadData();
                    break;
                case 3:
                    // Re-enables the first-load spinner, then reloads using the message object and
                    // the cached company list.
                    isFirstLoad = true;
                    ((ConversationPresenter) presenter).loadAndRefresh((String) msg.obj, isLiteMode, homeList);
                    break;
                case 4:
                    ToastUtils.showToast("");
                    initLoadData();
                    break;
            }
            return true;
        }
    });

    /**
     * When the app comes to the foreground with state -1, shows the kick-out screen; it starts
     * from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
     */
    ForegroundTracker.ForegroundListener loginStateListener = new ForegroundTracker.ForegroundListener() {
        @Override
        public void onForeground() {
            if (connectState == -1) {
                Intent intent = new Intent(AppContextHolder.appContext, TickOutTipActivity.class);
                intent.putExtra("msg", "您的账号当前在另一台设备上登录，如非本人操作，请重新登录");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.appContext.startActivity(intent);
            }
        }

        @Override
        public void onBackground() {
        }
    };

    /**
     * Builds the add menu once and reuses it; its rows are values 0 invite colleagues, 1 create
     * group chat, 2 scan, with 0 left out in lite mode.
     */
    private void showPopupMenu(View view) {
        if (popupWindow == null) {
            final String[] itemNames = ViewUtils.getStringArray2(R.array.message_home_pop_item_name);
            List<Integer> items = new ArrayList<>();
            if (!isLiteMode) {
                items.add(0);
            }
            items.add(1);
            items.add(2);
            popupWindow = new AttendanceDatePopup(activity).setAdapter(new BaseEmptyAdapter<Integer>(R.layout.item_attendance_popupwin, items) {
                @Override
                protected void convert(BaseViewHolder holder, Integer integer) {
                    int resId;
                    switch (integer) {
                        default:
                        case 0:
                            resId = R.mipmap.message_ic_yaoqingtongshi_new;
                            break;
                        case 1:
                            resId = R.mipmap.message_ic_chuangjianqunliao_new;
                            break;
                        case 2:
                            resId = R.mipmap.message_ic_scan_new;
                            break;
                    }
                    TextView textView = (TextView) holder.getView(R.id.tv_time);
                    // The row value indexes the name array directly, so in lite mode the first row
                    // is value 1 and shows itemNames[1], not itemNames[0].
                    textView.setText(itemNames[integer]);
                    textView.setCompoundDrawables(ViewUtils.getDrawableById(resId), null, null, null);
                    textView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
                }
            }).setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                @Override
                public void onDateSelected(String selectedDate) {
                    // The selection arrives as a string and is parsed back to the row value;
                    // default sits before case 0, so any other value opens the invite route.
                    switch (Integer.parseInt(selectedDate)) {
                        case 1: //创建群聊
                            RouterUtils.openUrl(activity, isLiteMode ? "contactsChooseContacts2?friendshipType=4" : "contactsChooseContacts2");
                            break;
                        case 2:
                            ((ConversationPresenter) presenter).requestPermissions(activity, 2, new String[]{Manifest.permission.CAMERA});
                            break;
                        default:
                        case 0://邀请同事
                            RouterUtils.openUrl(activity, "msgInviteColleagues");
                            break;
                    }
                }
            });
        }
        popupWindow.show(view);
    }

    /**
     * Runs on the main thread; the event count selects the command and the name carries its text
     * or payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReLogin(NamedCount namedCount) {
        switch (namedCount.count) {
            case 6:
                this.onLoginCheck();
                break;
            case 5:
                // Count 5 shows the kick-out screen with a fixed message, while count 4 uses the
                // message carried in the event, as ConnectionListener posts it.
                Intent intent = new Intent(activity, TickOutTipActivity.class);
                intent.putExtra("msg", "您的账号当前在另一台设备上登录，如非本人操作，请重新登录");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(activity, TickOutTipActivity.class);
                intent.putExtra("msg", namedCount.name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 3:
                // Count 3 carries the update info as JSON in the name field, parsed into an
                // UpdateVersionInfoBean for the dialog.
                UpdateVersionInfoBean versionInfoBean = GsonUtils.fromJsonObject((Object) namedCount.name, UpdateVersionInfoBean.class);
                updateManager.showUpdateDialog(versionInfoBean);
                break;
            case 1:
                ((ConversationPresenter) presenter).login();
                break;
            // Any unlisted count forces a logout: shows the error if given, resets tab counts,
            // clears saved login data, opens the main and then the login route, stops the MQ
            // service, logs out of chat and finishes the activity.
            default:
                if (namedCount.name != null)
                    showErrorInfo(namedCount.name);
                EventBusUtil.post(new TabNumBean(0, 0));
                UserPrefs.clearLoginData();

                RouterUtils.openUrl(activity, "main");
                RouterUtils.openUrl(activity, "login");
                MqServiceLauncher.stop(activity);
                logout(true, null);
                activity.finish();
                break;
        }
    }

    /**
     * Wraps the chat SDK logout, forwarding success, progress and error to the optional callback;
     * exit is passed straight to EMClient.logout.
     */
    public void logout(boolean exit, final EMCallBack callBack) {
        Log.d("MsgFragment", "logout: " + exit);
        EMClient.getInstance().logout(exit, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d("MsgFragment", "logout: onSuccess");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }

            @Override
            public void onError(int code, String error) {
                // On failure the stored push token, if any, is deleted with the push service
                // before logout is tried again with false and no callback.
                if (!TextUtils.isEmpty(InputFilterUtils.hmsPushToken)) {
                    HMSAgent.Push.deleteToken(InputFilterUtils.hmsPushToken, new DeleteTokenHandler() {
                        @Override
                        public void onResult(int rst) {
                            Log.e("MsgFragment", "deleteToken:end code=" + rst);
                        }
                    });
                }
                logout(false, null);
                Log.d("MsgFragment", "code:" + code + " error:" + error);
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }
        });
    }

    /**
     * Permission results arrive here by request id; only id 2 (camera) acts, opening the scan
     * screen with a slide-in animation when granted.
     */
    @Override
    public void onValueChanged(int id, boolean value) {
        switch (id) {
            case 2: // 扫一扫
                if (value) {
                    startActivity(new Intent(activity, ScanAutoLoginPcActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
                }
                break;
        }
    }

    private void onLoginCheck() {
        if (isLiteMode) {
        }
    }

}
