/*
 * Runs a chat screen on the Hyphenate EMClient SDK. It reads the partner or group id, the chat
 * type and display data from the launching Intent, builds the input and extend menus, loads a page
 * of history and shows incoming messages. It also sends text, image, voice, video, file, form and
 * location messages. initViews calls initChatViews and then initChat. In a chat room, the
 * conversation and message list are bound only after the join succeeds, and the listenersReady
 * flag keeps refresh calls away from the list until then. The shared uiHandler is created in
 * initChatViews and nulled in onDestroyView, so SDK callbacks routed through postToUi are dropped
 * after the view is gone.
 */
package com.garleza.message.chat;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import butterknife.BindView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseChatRoomListener;
import com.hyphenate.easeui.ui.EaseGroupListener;
import com.hyphenate.easeui.ui.EaseMessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.activity.MapLocationListActivity;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.InputUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own EMMessageListener: it registers in onResume and unregisters in onStop, so
 * incoming messages reach onMessageReceived only while the fragment is between those two calls.
 */
public class ChatFragment extends BaseFragment implements EMMessageListener {

    /**
     * Bound by ButterKnife from the layout; onDestroyView releases it and sets it to null.
     */
    @BindView(R.id.message_list)
    ChatMessageList messageList;

    @BindView(R.id.input_menu)
    EaseChatInputMenu inputMenu;

    @BindView(R.id.voice_recorder)
    EaseVoiceRecorderView mVoiceRecorder;

    /**
     * Text from the Intent extra "message" that initChat sends once, automatically, after setup;
     * it is sent only when chatType is not 1.
     */
    private String initialMessage;

    /**
     * 1 is a one-to-one chat, 2 a group, 3 a chat room and -1 hides the input menu; sendMessage
     * sets an SDK chat type only for 2 and 3, and treats every other value as one-to-one.
     */
    protected int chatType = 0;
    protected EMConversation conversation;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ListView listView;

    protected boolean isLoadingMore;
    /**
     * Number of messages topped up in loadConversation and requested on each pull-to-refresh.
     */
    protected int pageSize = 20;
    /**
     * Cleared once a pull-down returns fewer than pageSize messages; after that, further pulls
     * only show the no-more-messages toast.
     */
    protected boolean hasMoreMessages = true;
    protected InputMethodManager inputMethodManager;

    protected ClipboardManager clipboardManager;
    protected GroupEventListener groupListener;
    protected ChatRoomEventListener chatRoomListener;
    /**
     * Set to the message whose bubble was last long-pressed, before the customizer is told about
     * it.
     */
    protected EMMessage selectedMessage;
    protected ExtendMenuClickListener menuClickListener;
    /**
     * Optional hook. When null, avatar clicks are ignored, bubble clicks report unhandled, the
     * list uses no custom row provider and the extend menu falls back to its built-in switch.
     */
    protected ChatCustomizer chatCustomizer;
    /**
     * Told after text, voice, image and video sends; media sends pass the local file path, not a
     * remote URL.
     */
    MessageSendCallback sendCallback;
    /**
     * Fired once at the end of initChatViews, and cleared in onDestroyView so the host is not held
     * after the view is gone.
     */
    OnInputMenuReadyListener initCallback;

    protected String chatUserId;
    private String chatUserPic;
    String chatUserNick;

    /**
     * Main-thread handler. postToUi and the pull-to-refresh delay both depend on it, so it must
     * exist before initChat runs.
     */
    private DelayedHandler uiHandler;

    /**
     * Becomes true only at the end of initMessageList. Until then, and for a chat room until the
     * join completes, the message list has no conversation, so every refresh path checks this flag
     * first.
     */
    private boolean listenersReady;

    public interface OnInputMenuReadyListener {
        void onReady();
    }

    /**
     * Host callback for sends; each method runs after the message has been handed to the SDK, not
     * after delivery.
     */
    public interface MessageSendCallback {

        void onImageSent(String url);

        void onVoiceSent(String url);

        void onVideoSent(String url);

        void onTextSent(String content);
    }

    /**
     * Reads all Intent extras, sets up the menus, refresh colours and system services, and fires
     * initCallback. It must run before initChat, which uses uiHandler, listView and
     * swipeRefreshLayout set here.
     */
    protected void initChatViews() {
        uiHandler = MainHandler.createMainHandler();

        Intent intent = activity.getIntent();
        chatUserId = intent.getStringExtra("chatUserId");
        chatUserPic = intent.getStringExtra("chatUserPic");
        initialMessage = intent.getStringExtra("message");
        chatUserNick = intent.getStringExtra("chatUserNick");
        // For example, an extra "2" gives a group chat; the call passes 1 as the fallback for a
        // missing or non-numeric value.
        chatType = NumberUtil.parseIntOrDefault(intent.getStringExtra("chatType"), 1);

        // Multi-user chats show the sender nick above each row, because several people write into
        // the same list.
        if (chatType != 1) {
            messageList.setShowUserNick(true);
        }
        listView = messageList.getListView();

        menuClickListener = new ExtendMenuClickListener();
        initExtendMenu();
        // A value of -1 removes the input bar, so nothing can be typed or sent from this screen,
        // although the extend items were still registered just above.
        if (chatType == -1) {
            inputMenu.setVisibility(View.GONE);
        } else {
            inputMenu.init(null);
        }

        swipeRefreshLayout = messageList.getSwipeRefreshLayout();
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);

        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Keeps the soft keyboard closed when the screen opens, so the history is fully visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Lets the host reach getInputMenu and getVoiceRecorder once they are set up.
        if (initCallback != null) initCallback.onReady();
    }

    public EaseChatInputMenu getInputMenu() {
        return inputMenu;
    }

    public EaseVoiceRecorderView getVoiceRecorder() {
        return mVoiceRecorder;
    }

    /**
     * Registers group or chat-room listeners by type, binds the conversation unless a room join is
     * pending, attaches pull-to-refresh and queues the optional initial message.
     */
    protected void initChat() {
        if (chatType != 1) {
            if (chatType == 2) {
                groupListener = new GroupEventListener();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else if (chatType == 3) {
                chatRoomListener = new ChatRoomEventListener();
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
                // The join is asynchronous; its success callback performs the loadConversation and
                // initMessageList steps that are skipped below for type 3.
                joinChatRoom();
            }
        }
        // a chat room loads its conversation once it has been joined
        if (chatType != 3) {
            loadConversation();
            initMessageList();
        }
        initRefreshListener();
        if (!TextUtils.isEmpty(initialMessage)) {
            // Posted to the main handler instead of sent directly, so it runs after initViews has
            // returned and the list is bound (except in a room still joining).
            uiHandler.postRunnable(new Runnable() {
                @Override
                public void run() {
                    // Checked when the runnable runs: in a one-to-one chat the initial message is
                    // never sent.
                    if (chatType != 1) {
                        sendTextMessage(initialMessage);
                    }
                }
            });
        }
    }

    /**
     * init extend menu
     */
    protected void initExtendMenu() {
        ViewUtils.getStringArray2(R.array.message_menu);
        int[] itemDrawables;
        int[] itemIds;
        // Picks parallel icon and id arrays whose indexes must stay aligned. Multi-user chats get
        // picture, camera, file and location; a one-to-one chat with a non-empty "hideForm" extra
        // gets picture, camera and file; any other one-to-one chat also gets form and location.
        // For example, in the last case index 3 pairs the form icon with id 9.
        if (chatType != 1) {
            itemDrawables = new int[]{R.mipmap.message_ic_pic,
                    R.mipmap.message_ic_camera, R.mipmap.message_ic_file,
                    R.mipmap.message_ic_send_location
            };
            itemIds = new int[]{2, 1, 6, 10};
        } else if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("hideForm"))) {
            itemDrawables = new int[]{R.mipmap.message_ic_pic,
                    R.mipmap.message_ic_camera, R.mipmap.message_ic_file
            };
            itemIds = new int[]{2, 1, 6};
        } else {
            itemDrawables = new int[]{R.mipmap.message_ic_pic,
                    R.mipmap.message_ic_camera, R.mipmap.message_ic_file,
                    R.mipmap.message_ic_form, R.mipmap.message_ic_send_location
            };
            itemIds = new int[]{2, 1, 6, 9,
                    10
            };
        }
        // Labels are chosen by id, and each id must match a case in
        // ExtendMenuClickListener.onClick: 2 picks images, 1 takes a photo, 6 picks a file, 9
        // opens the form route and 10 opens the map.
        for (int i = 0; i < itemIds.length; i++) {
            String meuStr = "";
            if (itemIds[i] == 2) {
                meuStr = "图片";
            } else if (itemIds[i] == 1) {
                meuStr = "相机";
            } else if (itemIds[i] == 6) {
                meuStr = "文件";
            } else if (itemIds[i] == 9) {
                meuStr = "表单助手";
            } else if (itemIds[i] == 10) {
                meuStr = "位置";
            }
            inputMenu.registerExtendMenuItem(meuStr, itemDrawables[i], itemIds[i], menuClickListener);
        }

    }

    /**
     * init conversation
     */
    protected void loadConversation() {
        // Marks everything read and then makes sure at least one page is in memory.
        conversation = EMClient.getInstance().chatManager().getConversation(chatUserId,
                EaseCommonUtils.getConversationType(chatType), true);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            final List<EMMessage> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            // Tops up the loaded messages to pageSize. With 5 in memory, 100 stored and pageSize
            // 20, it loads 15 older than the first loaded message. With none in memory, msgId
            // stays null and it asks for a full 20.
            if (msgCount < conversation.getAllMsgCount() && msgCount < pageSize) {
                String msgId = null;
                if (msgs != null && msgs.size() > 0) {
                    msgId = msgs.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, pageSize - msgCount);
            }
        }
    }

    /**
     * Binds the list to the conversation with the customizer's row provider, wires the click and
     * touch listeners, and only then sets listenersReady so guarded refreshes start working.
     */
    protected void initMessageList() {
        messageList.setConversation(chatUserId, chatType, chatCustomizer != null ? chatCustomizer.getChatRowProvider()
                : null);
        initMessageItemListeners();
        // Any touch on the list turns off auto-scroll to the bottom, calls InputUtils.showKeyboard
        // and collapses the extend menu; returning false lets the list still handle the touch and
        // scroll.
        messageList.getListView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                messageList.autoScrollToBottom = false;
                InputUtils.showKeyboard(view);
                inputMenu.hideExtendMenuContainer();
                return false;
            }
        });
        listenersReady = true;
    }

    /**
     * Routes avatar and bubble events to the customizer when one is set; resend always goes
     * through a confirmation dialog first.
     */
    protected void initMessageItemListeners() {
        messageList.setItemClickListener(new EaseMessageListItemClickListener() {
            @Override
            public void onUserAvatarClick(String username) {
                if (chatCustomizer != null) chatCustomizer.onAvatarClick(username);
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatCustomizer != null) chatCustomizer.onAvatarLongClick(username);
            }

            @Override
            public void onResendClick(final EMMessage message) {
                // Only a confirmed dialog resends; cancelling leaves the failed message as it is.
                new EaseAlertDialog(getActivity(), R.string.resend, R.string.confirm_resend, null,
                        new EaseAlertDialog.AlertDialogUser() {
                            @Override
                            public void onResult(boolean confirmed, Bundle bundle) {
                                if (!confirmed) {
                                    return;
                                }
                                resendMessage(message);
                            }
                        }, true).show();
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // The selection is stored even when no customizer is set, so it can be read later.
                selectedMessage = message;
                if (chatCustomizer != null) chatCustomizer.onBubbleLongClick(message);
            }

            @Override
            public boolean onBubbleClick(EMMessage message) {
                // Reports false whenever no customizer is set, or when the customizer does not
                // handle the click.
                return chatCustomizer != null && chatCustomizer.onBubbleClick(message);
            }
        });
    }

    /**
     * A pull-down waits 600 ms on the main handler and then loads one older page before the first
     * message in the list.
     */
    protected void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                uiHandler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Loads only when the list is scrolled to its top and more messages may
                        // exist; otherwise it shows the no-more-messages toast.
                        if (listView.getFirstVisiblePosition() == 0 && !isLoadingMore && hasMoreMessages) {
                            // pull down to refresh, will check database again
                            List<EMMessage> messages;
                            // If getMessage(0) fails on an empty list, or the database load
                            // throws, the spinner stops and hasMoreMessages is left unchanged, so
                            // a later pull tries again.
                            try {
                                if (chatType == 1) {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getMessage(0)
                                            .getMsgId(), pageSize);
                                } else {
                                    messages = conversation.loadMoreMsgFromDB(messageList.getMessage(0).getMsgId(),
                                            pageSize);
                                }
                            } catch (Exception e1) {
                                swipeRefreshLayout.setRefreshing(false);
                                return;
                            }
                            // With pageSize 20, getting 20 back keeps hasMoreMessages true.
                            // Getting 7 back calls refreshToPosition(6), which keeps the old top
                            // message just below the new ones, and marks the history as exhausted.
                            if (messages.size() > 0) {
                                messageList.refreshToPosition(messages.size() - 1);
                                if (messages.size() != pageSize) {
                                    hasMoreMessages = false;
                                }
                            } else {
                                hasMoreMessages = false;
                            }
                            isLoadingMore = false;
                        } else {
                            ToastUtils.showToastRes(R.string.no_more_messages);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 600);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 2:
                    PhotoItem photo = TakePhotoHelper.extractSingleMedia(data, true);
                    if (photo != null) {
                        sendImageMessage(photo.url);
                    }
                    break;
                case 3:
                    // Only the first picked item is sent, even if the result holds several.
                    ArrayList<PhotoItem> photos = TakePhotoHelper.extractMedia(data, true);
                    if (!photos.isEmpty()) {
                        sendImageMessage(photos.get(0).url);
                    }
                    break;
                case 4:
                    FileBean fileBean = (FileBean) data
                            .getSerializableExtra("bean");
                    sendFileMessage(fileBean);
                    break;
                case 5:
                    String formTitle = data.getStringExtra("formTitle");
                    String formUrl = data.getStringExtra("formUrl");
                    String formTypeUrl = data.getStringExtra("formTypeUrl");
                    String formType = data.getStringExtra("formType");
                    String content = data.getStringExtra("content");
                    // The form URL is passed as the message body, and the extra "content" is
                    // passed as the last argument; sendFormMessage stores that last argument under
                    // the "content" attribute.
                    sendFormMessage(formUrl, formTitle, formType, formTypeUrl, content);
                    break;
                case 11:
                    if (data != null) {
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The thumbnail file gets a timestamp suffix, so repeated videos do not
                        // overwrite each other's thumbnails.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo"
                                + System.currentTimeMillis());
                        // Writes a micro-size JPEG thumbnail at quality 70 and closes the stream
                        // in finally. If thumbnail creation or writing throws, the exception is
                        // printed and no video message is sent.
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
                                ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                            } finally {
                                fos.close();
                            }
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 100:
                    // 位置信息
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String address = data.getStringExtra("address");
                    String title = data.getStringExtra("title");
                    sendLocationMessage(latitude, longitude, address, title);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listenersReady) messageList.refresh();
        EaseUI.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (chatType == 2) EaseAtMessageHelper.get().removeAtMeGroup(chatUserId);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EaseUI.getInstance().popActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        }
        if (chatType == 3) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatUserId);
        }
    }

    public void onBackPressed() {
        // Finishes only when the input menu reports true from its own back handling; group
        // at-state is then cleared, and a chat room is left.
        if (inputMenu.onBackPressed()) {
            activity.finish();
            if (chatType == 2) {
                EaseAtMessageHelper.get().removeAtMeGroup(chatUserId);
                EaseAtMessageHelper.get().cleanToAtUserList();
            }
            if (chatType == 3) {
                EMClient.getInstance().chatroomManager().leaveChatRoom(chatUserId);
            }
        }
    }

    /**
     * Shows a progress dialog and joins asynchronously. Success continues on the UI thread via
     * postToUi; failure logs the code, posts the dialog dismissal and finishes the activity from
     * the callback.
     */
    protected void joinChatRoom() {
        final ProgressDialog pd = ProgressDialog.show(getActivity(), "", "Joining......");
        EMClient.getInstance().chatroomManager().joinChatRoom(chatUserId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom value) {
                onRoomJoined(value);
            }

            public void onRoomJoined(final EMChatRoom room) {
                postToUi(new Runnable() {

                    @Override
                    public void run() {
                        // Skips binding when the screen is closing or the callback is for a
                        // different room id; in that case the dialog is not dismissed here.
                        if (!activity.isFinishing() && chatUserId.equals(room.getId())) {
                            pd.dismiss();
                            onChatRoomJoined();
                            loadConversation();
                            initMessageList();
                        }
                    }
                });
            }

            @Override
            public void onError(final int error, String errorMsg) {
                EMLog.d("EaseChatFragment", "join room failure : " + error);
                postToUi(new Runnable() {

                    @Override
                    public void run() {
                        pd.dismiss();
                    }
                });
                activity.finish();
            }
        });
    }

    /**
     * Runs on the UI thread after a successful join and before the conversation is loaded; empty
     * by default so subclasses can override it.
     */
    protected void onChatRoomJoined() {
    }

    /**
     * Reads the field once into a local, so a null set by onDestroyView cannot slip in between the
     * check and the post; after that point runnables are silently dropped.
     */
    private void postToUi(Runnable runnable) {
        DelayedHandler handler = uiHandler;
        if (handler != null) {
            handler.postRunnable(runnable);
        }
    }

    /**
     * Ignores events for rooms other than chatUserId. Destruction of the room, or removal of the
     * user from it, shows a toast and closes the screen; joins and exits only show toasts.
     */
    class ChatRoomEventListener extends EaseChatRoomListener {

        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            postToUi(new Runnable() {

                @Override
                public void run() {
                    if (roomId.equals(chatUserId)) {
                        ToastUtils.showToastRes(R.string.the_current_chat_room_destroyed);
                        Activity toBeCloseActivity = activity;
                        if (toBeCloseActivity != null && !toBeCloseActivity.isFinishing()) {
                            toBeCloseActivity.finish();
                        }
                    }
                }
            });
        }

        @Override
        public void onRemovedFromChatRoom(int reason, final String roomId, final String roomName, String participant) {
            postToUi(new Runnable() {

                @Override
                public void run() {
                    if (roomId.equals(chatUserId)) {
                        ToastUtils.showToastRes(R.string.quiting_the_chat_room);
                        Activity toBeCloseActivity = activity;
                        if (toBeCloseActivity != null && !toBeCloseActivity.isFinishing()) {
                            toBeCloseActivity.finish();
                        }
                    }
                }
            });
        }

        @Override
        public void onMemberJoined(String roomId, final String username) {
            // The id check runs on the SDK's callback thread, and only the toast is posted to the
            // UI.
            if (roomId.equals(chatUserId)) {
                postToUi(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.showToast("member join:" + username);
                    }
                });
            }
        }

        @Override
        public void onMemberExited(String roomId, String roomName, final String username) {
            if (roomId.equals(chatUserId)) {
                postToUi(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.showToast("member exit:" + username);
                    }
                });
            }
        }

    }

    /**
     * Closes the screen when the current user is removed from, or the group is destroyed for, the
     * group this chat shows; the group-id check runs inside the posted runnable.
     */
    class GroupEventListener extends EaseGroupListener {

        @Override
        public void onUserRemoved(final String groupId, String groupName) {
            postToUi(new Runnable() {

                @Override
                public void run() {
                    if (chatUserId.equals(groupId)) {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
            });
        }

        @Override
        public void onGroupDestroyed(final String groupId, String groupName) {
            postToUi(new Runnable() {

                @Override
                public void run() {
                    if (chatUserId.equals(groupId)) {
                        Activity toBeCloseActivity = activity;
                        if (toBeCloseActivity != null && !toBeCloseActivity.isFinishing()) {
                            toBeCloseActivity.finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * For group and chat-room messages the conversation key is the recipient, otherwise the
     * sender. For example, a one-to-one message from chatUserId matches and is shown and marked
     * read, while a group message while this chat is open goes to the notifier if notices are
     * enabled.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // 循环遍历当前收到的消息
        for (EMMessage message : messages) {
            // 单聊、群聊、群聊@消息
            String username = message.getChatType() == EMMessage.ChatType.GroupChat
                    || message.getChatType() == EMMessage.ChatType.ChatRoom ? message.getTo()
                    : message.getFrom();
            // The getTo check also catches messages addressed to the id this screen is showing.
            if (username.equals(chatUserId) || message.getTo().equals(chatUserId)) {
                messageList.refreshToBottom();
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
                // Marking it read here keeps unread counts from growing for messages already on
                // screen.
                conversation.markMessageAsRead(message.getMsgId());
            } else {
                // 显示通知，是否启用通知
                if (UserPrefs.isNoticeEnabled()) EaseUI.getInstance().getNotifier().onNewMsg(message);
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    /**
     * Read receipts, deliveries, recalls and changes all just redraw the bound list; the list
     * re-reads the status from the messages themselves.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (listenersReady) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> message) {
        if (listenersReady) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        if (listenersReady) {
            messageList.refresh();
        }
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (listenersReady) {
            messageList.refresh();
        }
    }

    /**
     * handle the click event for extend menu
     */
    class ExtendMenuClickListener implements EaseChatExtendMenu.EaseChatExtendMenuItemClickListener {

        @Override
        public void onClick(int itemId, View view) {
            if (chatCustomizer != null) {
                if (chatCustomizer.onExtendMenuItemClick(itemId, view)) {
                    return;
                }
            }
            switch (itemId) {
                case 2:
                    pickImage();
                    break;
                case 1:
                    takePhoto();
                    break;
                case 6: // 文件
                    pickLocalFile();
                    break;
                case 9:
                    // The id and nick are URI-encoded so spaces or ampersands cannot break the
                    // query; the result returns under request code 5.
                    RouterUtils.openForResult(activity, String
                            .format("qdDefH5Form?type=1&toUserId=%s&toUserName=%s", Uri.encode(chatUserId), Uri.encode(chatUserNick)),
                            5);
                    break;
                case 10:
                    MapLocationListActivity.startActivityForResult(activity, 100);
                    break;
                default:
                    break;
            }
        }

    }

    private void pickLocalFile() {
        // Uses the fragment form of the router, so the result arrives in this fragment's
        // onActivityResult as code 4.
        RouterUtils.openFragmentForResult(this, "cloudDiskChooseLocalFile",
                4);
    }

    /**
     * send text message
     *
     * @param content message content
     */
    public void sendTextMessage(String content) {
        if (EaseAtMessageHelper.get().containsAtUsername(content)) {
            sendAtMessage(content);
        } else {
            EMMessage message = EMMessage.createTxtSendMessage(content, chatUserId);
            attachPushExtras(message, content);
            sendMessage(message);
        }
        if (sendCallback != null) sendCallback.onTextSent(content);
    }

    /**
     * send @ message, only support group chat message
     */
    private void sendAtMessage(String content) {
        if (chatType != 2) {
            EMLog.e("EaseChatFragment", "only support group chat message");
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, chatUserId);
        EMGroup group = EMClient.getInstance().groupManager().getGroup(chatUserId);
        // "ALL" is used only when the current user owns the group and the text contains the at-all
        // marker; otherwise the attribute holds a JSON array of the mentioned usernames.
        if (EMClient.getInstance().getCurrentUser().equals(group.getOwner())
                && EaseAtMessageHelper.get().containsAtAll(content)) {
            message.setAttribute("em_at_list", "ALL");
        } else {
            message.setAttribute("em_at_list",
                    EaseAtMessageHelper.get().atListToJsonArray(
                            EaseAtMessageHelper.get().getAtMessageUsernames(content)));
        }
        attachPushExtras(message, content);
        sendMessage(message);
    }

    /**
     * The first parameter becomes the text body, and the form metadata travels in attributes, with
     * "isForm" set to "1" for the receiving side; the push text is a fixed form label.
     */
    private void sendFormMessage(String content, String formTitle, String formType, String formTypeUrl,
                                 String formContent) {
        EMMessage message = EMMessage.createTxtSendMessage(content, chatUserId);
        message.setAttribute("formTypeUrl", formTypeUrl);
        message.setAttribute("formType", formType);
        message.setAttribute("formTitle", formTitle);
        message.setAttribute("isForm", "1");
        message.setAttribute("content", formContent);
        attachPushExtras(message, "[表单]");
        sendMessage(message);
    }

    /**
     * send expression message
     */
    public void sendExpressionMessage(String emojiIconId, String emojiIconOriginId) {
        // Unlike the other send methods, this one adds no push extras and fires no sendCallback.
        EMMessage message = EaseCommonUtils.createExpressionMessage(chatUserId, emojiIconId, emojiIconOriginId);
        sendMessage(message);
    }

    /**
     * send voice
     */
    public void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, chatUserId);
        attachPushExtras(message, "[语音]");
        sendMessage(message);
        if (sendCallback != null) sendCallback.onVoiceSent(filePath);
    }

    /**
     * send image
     */
    protected void sendImageMessage(String imagePath) {
        // An empty or null path is ignored, and no callback fires.
        if (!TextUtils.isEmpty(imagePath)) {
            EMMessage message = EMMessage.createImageSendMessage(imagePath, false, chatUserId);
            attachPushExtras(message, "[图片]");
            sendMessage(message);
            if (sendCallback != null) sendCallback.onImageSent(imagePath);
        }
    }

    /**
     * send location message
     */
    protected void sendLocationMessage(double latitude, double longitude, String locationAddress, String mapTitle) {
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, chatUserId);
        // The picker's place title travels as an extra "mapTitle" attribute next to the SDK's
        // address field.
        message.setAttribute("mapTitle", mapTitle);
        attachPushExtras(message, "[位置]");
        sendMessage(message);
    }

    /**
     * send video message
     */
    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        EMMessage message = EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, chatUserId);
        attachPushExtras(message, "[视频]");
        sendMessage(message);
        if (sendCallback != null) sendCallback.onVideoSent(videoPath);
    }

    protected void sendFileMessage(FileBean bean) {
        // A file is sent as a text message with a placeholder body. The URL, name and size go in
        // "doc" attributes, flagged by "isDoc" set to "1", so the SDK uploads nothing itself.
        EMMessage message = EMMessage.createTxtSendMessage("[文件]", chatUserId);
        message.setAttribute("docUrl", bean.getFileUrl());
        message.setAttribute("docName", bean.getFileName());
        message.setAttribute("docSize", bean.getFileSize());
        message.setAttribute("isDoc", "1");
        attachPushExtras(message, "[文件]");
        sendMessage(message);
    }

    /**
     * Builds the "em_apns_ext" object with a chat-type label and a preview. In a group with nick
     * "Team", account "acct" and content "[图片]", the preview is "[Team]acct：[图片]"; a one-to-one
     * chat omits the bracketed nick. If JSON building throws, the partly filled object is still
     * attached.
     */
    protected void attachPushExtras(EMMessage message, String content) {
        //标记：em_push_name；内容：em_push_content
        JSONObject extObj = new JSONObject();
        try {
            StringBuilder sbd = new StringBuilder();
            String chatTypeStr;
            if (chatType == 1) {
                chatTypeStr = "单聊";
            } else {
                chatTypeStr = "群聊天";
                sbd.append("[").append(chatUserNick).append("]");
            }
            sbd.append(UserPrefs.getAccount()).append("：").append(content);
            extObj.put("em_push_name", chatTypeStr);
            extObj.put("em_push_content", sbd.toString());
        } catch (Exception e) {
        }
        message.setAttribute("em_apns_ext", extObj);
    }

    /**
     * send message
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) return;

        Log.d("chatType==", chatType + " " + message.getType());
        message.setAttribute("fromUserId", UserPrefs.getImUserName());
        message.setAttribute("fromUserNick", UserPrefs.getAccount());
        message.setAttribute("fromUserPic", UserPrefs.getHeadIcon());
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        } else { // 单聊
            message.setAttribute("toUserId", chatUserId);
            message.setAttribute("toUserNick", chatUserNick);
            message.setAttribute("toUserPic", chatUserPic);
        }

        // send message
        EMClient.getInstance().chatManager().sendMessage(message);

        // Scrolls only when the list is bound; a message sent during a pending room join is still
        // handed to the SDK.
        if (listenersReady) messageList.refreshToBottom();
    }

    /**
     * 重发消息
     */
    public void resendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refresh();
    }

    protected void takePhoto() {
        // The camera route needs external storage; without it only a toast is shown. The result
        // comes back as request code 2.
        if (EaseCommonUtils.isSdcardExist()) {
            TakePhotoHelper.showCropDialog(activity, 2);
        } else {
            ToastUtils.showToastRes(R.string.sd_card_does_not_exist);
        }
    }

    protected void pickImage() {
        // The result returns as request code 3, which onActivityResult handles by sending the
        // first item.
        TakePhotoHelper.pickMedia(activity, null, 1, 3);
    }

    public void setInitCallback(OnInputMenuReadyListener initCallback) {
        this.initCallback = initCallback;
    }

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    /**
     * Boolean methods return true to mean handled, which suppresses the built-in behaviour for
     * that event.
     */
    public interface ChatCustomizer {

        void onAvatarClick(String userId);

        void onAvatarLongClick(String userId);

        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        EaseCustomChatRowProvider getChatRowProvider();

        boolean onExtendMenuItemClick(int itemId, View view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (uiHandler != null) {
            uiHandler.removeMessages(null);
            uiHandler = null;
        }
        initCallback = null;
        if (messageList != null) {
            messageList.release();
            messageList = null;
        }
    }

    /**
     * Views must be set up first, because initChat uses uiHandler, the message list and the
     * refresh layout that initChatViews prepares.
     */
    @Override
    protected void initViews() {
        initChatViews();
        initChat();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_fragment_chat;
    }
}
