package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.message.chat.ChatActivity;
import com.garleza.message.search.activity.MsgSearchActivity;
import com.garleza.model.util.ToastUtils;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The messages tab, once it shows the expected text (when one is given). */
    private MainActivity messagesTab(String expected) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        if (expected != null) TestApp.waitFor(() -> TestApp.screen(home).contains(expected));
        return home;
    }

    /** The messages tab's contacts icon → the colleague's row → 发消息: the chat opens; the text typed is sent. */
    private ChatActivity send(String name, String text) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        home.findViewById(R.id.iv_contacts).performClick();
        Activity contacts = TestApp.follow();
        TestApp.tapRow(contacts, name + "  ");
        Activity person = TestApp.follow();
        person.findViewById(com.garleza.contacts.R.id.iv_person_message).performClick();
        ChatActivity chat = (ChatActivity) TestApp.follow();
        ((EditText) chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText(text);
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        TestApp.settle();
        return chat;
    }

    @Test
    public void textSentInAChatShowsInItsConversationOnTheMessagesTab() {
        TestApp.signIn();
        String before = TestApp.screen(messagesTab(null));
        assertTrue(before, before.contains(RuntimeEnvironment.getApplication().getString(R.string.message_title)));
        assertFalse(before, before.contains("明天上午开会"));

        ChatActivity chat = send("李明", "明天上午开会");
        assertTrue(TestApp.screen(chat), TestApp.screen(chat).contains("明天上午开会"));

        MainActivity home = messagesTab("明天上午开会");
        String after = TestApp.screen(home);
        assertTrue(after, after.contains("明天上午开会"));
        // its row (his last message is the one sent) opens the chat with 李明
        TestApp.tapRow(home, "明天上午开会");
        Activity opened = TestApp.follow();
        assertTrue(after, opened instanceof ChatActivity && TestApp.screen(opened).contains("李明"));
    }

    @Test
    public void searchFindsTheConversationOfASentText() {
        TestApp.signIn();
        EMClient.getInstance().login(TestApp.ACCOUNT, null, null);
        send("王芳", "周五竣工验收");
        // the messages tab's search field opens the search screen
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        View[] field = new View[1];
        assertTrue(TestApp.screen(home), TestApp.waitFor(() -> (field[0] = TestApp.layout(home.getWindow().getDecorView()).findViewById(R.id.query)) != null));
        field[0].performClick();
        MsgSearchActivity search = (MsgSearchActivity) TestApp.follow();
        ((EditText) search.findViewById(R.id.query)).setText("王芳");
        TestApp.settle();
        String found = TestApp.screen(search);
        assertTrue(found, found.contains("王芳") && found.contains("周五竣工验收"));
    }

    /** The chat's more button (its title's last icon) → 加入黑名单: the chat says so, and the menu then offers 移出黑名单. */
    @Test
    public void blockingThePartnerFromTheChatMenuSaysSoAndOffersToUnblock() {
        TestApp.signIn();
        // as in a freshly started app, no toast is made yet (an earlier test's stays in this JVM)
        ReflectionHelpers.setStaticField(ToastUtils.class, "toast", null);
        ChatActivity chat = send("李明", "你好");
        ViewGroup title = chat.findViewById(R.id.fl_title);
        title.getChildAt(title.getChildCount() - 1).performClick();
        TestApp.settle();
        TestApp.find(TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()), "加入黑名单").performClick();
        TestApp.settle();
        assertEquals("已屏蔽该用户，无法接收消息", ShadowToast.getTextOfLatestToast());
        title.getChildAt(title.getChildCount() - 1).performClick();
        TestApp.settle();
        View menu = TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(TestApp.find(menu, "移出黑名单") != null);
    }
}
