package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.contacts.groupchat.activity.CreateGroupChatActivity;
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

/** The settings of a group chat, opened from its chat screen: its owner renames it and adds a member, who leaves it. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {

    private ChatSettingActivity settings(String account, String groupId) {
        TestApp.signIn(account, TestApp.PASSWORD);
        EMClient.getInstance().login(account, null, null);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChatActivity.class).putExtra("chatUserId", groupId).putExtra("chatType", "2")).setup().get();
        FrameLayout title = chat.findViewById(R.id.fl_title);
        title.getChildAt(title.getChildCount() - 1).performClick();
        return (ChatSettingActivity) TestApp.follow();
    }

    @Test
    public void ownerRenamesAndAddsAMemberWhoLeaves() throws Exception {
        EMClient.getInstance().login(TestApp.ACCOUNT, null, null);
        String groupId = EMClient.getInstance().groupManager().createGroup("项目群", "", new String[0], "", null).getGroupId();
        ChatSettingActivity settings = settings(TestApp.ACCOUNT, groupId);
        settings.findViewById(R.id.rl_change_group_name).performClick();
        ChangeGroupNameActivity rename = (ChangeGroupNameActivity) TestApp.follow();
        ((EditText) rename.findViewById(R.id.et_group_name)).setText("一号楼项目群");
        ((TitleView) rename.findViewById(R.id.titleView)).getRightTextView().performClick();
        shadowOf(settings).receiveResult(rename.getIntent(), Activity.RESULT_OK, shadowOf(rename).getResultIntent());
        assertEquals("一号楼项目群", EMClient.getInstance().groupManager().getGroup(groupId).getGroupName());

        // the add cell (the group has no member yet) opens the contact chooser: 李明 is picked there and confirmed
        ((RecyclerView) settings.findViewById(R.id.recycler)).getChildAt(0).performClick();
        CreateGroupChatActivity chooser = (CreateGroupChatActivity) TestApp.follow();
        RecyclerView contacts = chooser.findViewById(com.garleza.contacts.R.id.recycler);
        for (int i = 0; i < contacts.getChildCount(); i++) {
            View row = contacts.getChildAt(i);
            if ("李明".contentEquals(((TextView) row.findViewById(com.garleza.contacts.R.id.tv_name)).getText())) {
                row.performClick();
            }
        }
        chooser.findViewById(com.garleza.contacts.R.id.tv_confirm).performClick();
        shadowOf(settings).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestApp.settle();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        TestApp.settle();
        String shown = TestApp.screen(settings);
        assertTrue(shown, shown.contains("一号楼项目群") && shown.contains("李明") && shown.contains("全体群成员(1)"));

        ChatSettingActivity member = settings("13800000002", groupId);
        assertTrue(TestApp.screen(member).contains("退出群聊"));
        member.findViewById(R.id.tv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertTrue(member.isFinishing());
        String after = TestApp.screen(settings(TestApp.ACCOUNT, groupId));
        assertTrue(after, after.contains("全体群成员(0)"));
    }
}
