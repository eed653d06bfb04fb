package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.contacts.groupchat.activity.CreateGroupChatActivity;
import com.garleza.home.MainActivity;
import com.garleza.message.activity.ChangeGroupNameActivity;
import com.garleza.message.chat.ChatActivity;
import com.garleza.message.setting.ChatSettingActivity;
import com.garleza.ui.views.TitleView;
import com.hyphenate.chat.EMClient;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A group chat made through 创建群聊 and its settings, opened from its chat screen: its owner renames it, a member leaves it and is added again. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {

    /** Signs in, taps the group's conversation on the messages tab, then the chat's settings button. */
    private ChatSettingActivity settings(String account, String groupId) {
        TestApp.signIn(account, TestApp.PASSWORD);
        EMClient.getInstance().login(account, null, null);
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestApp.settle();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        TestApp.tapRow(home, "一号楼项目群");
        ChatActivity chat = (ChatActivity) TestApp.follow();
        assertEquals(groupId, chat.getIntent().getStringExtra("chatUserId"));
        FrameLayout title = chat.findViewById(R.id.fl_title);
        title.getChildAt(title.getChildCount() - 1).performClick();
        return (ChatSettingActivity) TestApp.follow();
    }

    /** Ticks the rows of these names in the contact chooser and confirms. */
    private static void choose(Activity chooser, String... names) {
        for (String name : names) {
            View row = TestApp.find(chooser.findViewById(com.garleza.contacts.R.id.recycler), name);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            TestApp.settle();
        }
        chooser.findViewById(com.garleza.contacts.R.id.tv_confirm).performClick();
    }

    @Test
    public void groupMadeThroughCreateGroupChatIsRenamedAndAMemberLeaves() throws Exception {
        // the message tab's + → 创建群聊: 李明 and 王芳 are picked; the new group's chat opens
        TestApp.signIn();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestApp.settle();
        home.findViewById(R.id.iv_added).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 480, 800);
        View create = TestApp.find(menu, "创建群聊");
        while (!create.hasOnClickListeners()) create = (View) create.getParent();
        create.performClick();
        choose(TestApp.follow(), "李明", "王芳");
        TestApp.settle();
        ChatActivity chat = (ChatActivity) TestApp.follow();
        String groupId = chat.getIntent().getStringExtra("chatUserId");
        assertEquals(TestApp.ACCOUNT, EMClient.getInstance().groupManager().getGroup(groupId).getOwner());
        // a first word in the group: the members get the group's conversation
        ((EditText) chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText("大家好，一号楼项目群建好了");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        TestApp.settle();

        FrameLayout title = chat.findViewById(R.id.fl_title);
        title.getChildAt(title.getChildCount() - 1).performClick();
        ChatSettingActivity settings = (ChatSettingActivity) TestApp.follow();
        settings.findViewById(R.id.rl_change_group_name).performClick();
        ChangeGroupNameActivity rename = (ChangeGroupNameActivity) TestApp.follow();
        ((EditText) rename.findViewById(R.id.et_group_name)).setText("一号楼项目群");
        ((TitleView) rename.findViewById(R.id.titleView)).getRightTextView().performClick();
        // the rename runs off the main thread; the screen closes with its result once it came back
        TestApp.settle();
        assertTrue(rename.isFinishing());
        shadowOf(settings).receiveResult(rename.getIntent(), shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        TestApp.settle();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TestApp.settle();
        String shown = TestApp.screen(settings);
        assertTrue(shown, shown.contains("一号楼项目群") && shown.contains("李明") && shown.contains("王芳") && shown.contains("全体群成员(2)"));

        ChatSettingActivity member = settings("13800000002", groupId);
        assertTrue(TestApp.screen(member).contains("退出群聊"));
        member.findViewById(R.id.tv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertTrue(member.isFinishing());
        ChatSettingActivity owner = settings(TestApp.ACCOUNT, groupId);
        String after = TestApp.screen(owner);
        assertTrue(after, after.contains("全体群成员(1)") && !after.contains("李明"));

        // the owner adds him again: the add cell (after the members) opens the contact chooser
        RecyclerView cells = owner.findViewById(R.id.recycler);
        TestApp.tapItem(cells, ((BaseQuickAdapter) cells.getAdapter()).getData().size() - 2);
        CreateGroupChatActivity chooser = (CreateGroupChatActivity) TestApp.follow();
        choose(chooser, "李明");
        shadowOf(owner).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestApp.settle();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TestApp.settle();
        String again = TestApp.screen(owner);
        assertTrue(again, again.contains("李明") && again.contains("全体群成员(2)"));
    }
}
