/*
 * Hosts a one-to-one or group conversation. It reads the peer id, nickname and chat type from the
 * launching intent and places a ChatFragment in the container. It then wires the fragment's input
 * menu so text, voice and big-expression sends go back into the fragment, with voice going through
 * an audio permission request in ChatPresenter first. For chatType 2 it shows a settings button
 * and reloads the group title and member count on every resume; otherwise it shows the nickname
 * and a more button that drives the blacklist menu. chatState starts at 0, meaning not yet
 * checked, and the presenter sets it through initChatState and setChatStateSuccess.
 */
package com.garleza.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.util.EasyUtils;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.mvp.ValueChangeListener;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.setting.ChatSettingActivity;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;

import java.util.ArrayList;

public class ChatActivity extends BaseLoadActivity implements ChatContract.ChatView {

    /**
     * Values chatState takes once the blacklist state is known: BLACK_IN when the peer is on the
     * blacklist, BLACK_OUT when not, while 0 means it has not been checked yet.
     */
    public static final int BLACK_IN = 1;
    public static final int BLACK_OUT = 2;

    public static final String HIDE_FORM = "hideForm";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_member_num)
    TextView mTvMemberNum;
    @BindView(R.id.fl_title)
    FrameLayout mFlTitle;
    private AttendanceDatePopup moreMenu;
    private ImageView moreButton;
    private int chatState;
    String chatUserId;
    private String chatUserNick;
    private String groupTitle;
    private int chatType;
    private ChatFragment chatFragment;

    protected ChatPresenter createChatPresenter() {
        return new ChatPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createChatPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        chatUserId = intent.getStringExtra("chatUserId");
        chatUserNick = intent.getStringExtra("chatUserNick");
        // chatType arrives as a string extra, and 1 is passed to NumberUtil.parseIntOrDefault as
        // the fallback; only the value 2 selects the group layout below.
        chatType = NumberUtil.parseIntOrDefault(intent.getStringExtra("chatType"), 1);
        //使用chatFragment
        chatFragment = ChatFragment.newInstance();
        replaceFragment(chatFragment);
        // The listener is set inside the fragment's ready callback rather than here, so
        // getInputMenu is only called after the fragment signals its input menu is ready.
        chatFragment.setInitCallback(new ChatFragment.OnInputMenuReadyListener() {
            @Override
            public void onReady() {
                chatFragment.getInputMenu().setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
                    @Override
                    public void onTyping(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void onSendMessage(String content) {
                        chatFragment.sendTextMessage(content);
                    }

                    @Override
                    public boolean onPressToSpeakBtnTouch(final View v, final MotionEvent event) {
                        // A one-element array lets the permission callback store the value this
                        // method returns; it holds false until the callback writes to it.
                        final boolean[] result = new boolean[1];
                        ((ChatPresenter) presenter).requestPermissions(ChatActivity.this, new ValueChangeListener() {
                            @Override
                            public void onValueChanged(int requestCode, boolean value) {
                                // Only with the audio permission granted is the touch passed to
                                // the voice recorder, whose completion callback sends the recorded
                                // file path and length as a voice message.
                                if (value) {
                                    result[0] = chatFragment.getVoiceRecorder().onPressToSpeakBtnTouch(v, event, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                                        @Override
                                        public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                                            chatFragment.sendVoiceMessage(voiceFilePath, voiceTimeLength);
                                        }
                                    });
                                } else {
                                    result[0] = false;
                                }
                            }
                        }, 1, PermissionSettingsUtils.audioPermissions);
                        return result[0];
                    }

                    @Override
                    public void onBigExpressionClicked(EaseEmojicon emojicon) {
                        chatFragment.sendExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
                    }
                });
            }
        });
        // Non-group chats use the nickname as title and get the blacklist more button; group chats
        // get the settings button and take their title from loadGroupInfo instead.
        if (chatType != 2) {
            mTvTitle.setText(StringUtils.objectToString(chatUserNick));
            addMoreButton();
        } else {
            addSettingButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Group info is fetched on each resume, so title and member count are reloaded after
        // coming back from another screen such as the settings page.
        if (chatType == 2) {
            ((ChatPresenter) presenter).loadGroupInfo(chatUserId);
        }
    }

    /**
     * Adds an icon button at the right of the title bar, vertically centred, with the default
     * padding on all four sides.
     */
    private void addMoreButton() {
        moreButton = new ImageView(this);
        int def = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
        moreButton.setPadding(def, def, def, def);
        moreButton.setImageResource(R.drawable.ui_ic_more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With chatState still 0, the first tap asks the presenter for the server
                // blacklist, and initChatState then opens the menu; later taps open the menu
                // straight away.
                if (chatState == 0) {
                    ((ChatPresenter) presenter).checkBlackState(chatUserId);
                } else {
                    showMoreMenu();
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        mFlTitle.addView(moreButton, params);
    }

    /**
     * Builds the popup once, with one placeholder row, and reuses it; refresh is called before
     * every show because the row's text and icon are computed from chatState inside convert.
     */
    private void showMoreMenu() {
        if (moreMenu == null) {
            final String[] states = ViewUtils.getStringArray2(R.array.message_black_state);
            ArrayList<Integer> list = new ArrayList<>();
            list.add(0);
            moreMenu = new AttendanceDatePopup(this).setAdapter(new BaseEmptyAdapter<Integer>(R.layout.item_attendance_popupwin, list) {
                @Override
                protected void convert(BaseViewHolder helper, Integer item) {
                    // Example: chatState BLACK_IN picks the cancel-black icon and states[1];
                    // BLACK_OUT or 0 picks the add-black icon and states[0].
                    int drawable = chatState == BLACK_IN ? R.drawable.message_ic_cancel_black : R.drawable.message_ic_add_black;
                    TextView view = helper.getView(R.id.tv_time);
                    view.setMinWidth(DensityUtils.dp2px(80));
                    view.setText(states[chatState == BLACK_IN ? 1 : 0]);
                    view.setCompoundDrawables(ViewUtils.getDrawableById(drawable), null, null, null);
                    view.setCompoundDrawablePadding(DensityUtils.dp2px(8));
                }
            }).setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                // Selecting the row toggles the state: it asks to block when chatState is
                // BLACK_OUT and to unblock when it is BLACK_IN.
                @Override
                public void onDateSelected(String value) {
                    ((ChatPresenter) presenter).setUserBlocked(chatUserId, chatState == BLACK_OUT);
                }
            });
        }
        moreMenu.refresh();
        moreMenu.show(moreButton);
    }

    /**
     * Adds a settings text button filling the title bar height at its right edge; for group chats
     * it opens ChatSettingActivity passing 1, and results with request code 1 are handled in
     * onActivityResult.
     */
    private void addSettingButton() {
        TextView settingButton = new TextView(this);
        int def = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
        settingButton.setPadding(def, 0, def, 0);
        settingButton.setGravity(Gravity.CENTER_VERTICAL);
        settingButton.setText(R.string.ui_setting);
        settingButton.setTextColor(ViewUtils.getColorById(R.color.ui_white));
        settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatType == 2) {
                    ChatSettingActivity.startActivity(ChatActivity.this, chatUserId, 1);
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        mFlTitle.addView(settingButton, params);
    }

    /**
     * Shows the name and the member count in full-width parentheses; groupNum 12 gives （12）.
     */
    public void setChatTitle(String name, int groupNum) {
        mTvTitle.setText(StringUtils.objectToString(name));
        mTvMemberNum.setText(String.format("（%s）", groupNum));
    }

    @Override
    public void onGroupMemberInfo(int groupNum) {
        // ChatPresenter calls initGroupTitle in its filter before delivering the member count, so
        // groupTitle has normally been updated by the time this runs.
        setChatTitle(groupTitle, groupNum);
    }

    @Override
    public void initChatState(boolean isBlack) {
        // This answers the first more-button tap, so after recording the state it opens the menu.
        chatState = isBlack ? BLACK_IN : BLACK_OUT;
        showMoreMenu();
    }

    @Override
    public void setChatStateSuccess(boolean isBlack) {
        // Setting the state without showing the menu leaves it for the next tap.
        chatState = isBlack ? BLACK_IN : BLACK_OUT;
    }

    @Override
    public void initGroupTitle(String title) {
        this.groupTitle = title;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_chat;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent for the same peer gets normal handling; one for a different peer finishes this
        // screen and starts a fresh one with that intent, so initViews runs again for the new
        // conversation.
        String username = intent.getStringExtra("chatUserId");
        if (chatUserId.equals(username))
            super.onNewIntent(intent);
        else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.container;
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the fragment; when this is the only activity in the task, the router's
        // main page is also opened.
        chatFragment.onBackPressed();
        if (EasyUtils.isSingleActivity(this)) {
            RouterUtils.openUrl(this, "main");
        }
    }

    public void saveMessageSuccess() {

    }

    public void saveMessageFailed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 1 and RESULT_OK, missing data finishes the chat; otherwise a returned
        // group name is copied to this activity and the fragment, and the group info is reloaded.
        // Any other result is forwarded to the fragment.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                finish();
            } else {
                if (data.getStringExtra("groupName") != null) {
                    chatUserNick = data.getStringExtra("groupName");
                    chatFragment.chatUserNick = chatUserNick;
                }
                ((ChatPresenter) presenter).loadGroupInfo(chatUserId);
            }
        } else {
            if (chatFragment != null) {
                chatFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(R.id.iv_back)
    void backClick(View view){
        // Calls InputUtils.showKeyboard with the back view, then runs the same back handling as
        // the hardware key.
        InputUtils.showKeyboard(view);
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and dropped and the fragment reference cleared, so this activity
        // no longer holds either after destruction.
        super.onDestroy();
        if (moreMenu != null) {
            moreMenu.dismiss();
            moreMenu = null;
        }
        chatFragment = null;
    }

}
