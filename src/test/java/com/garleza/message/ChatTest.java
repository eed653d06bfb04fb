package com.garleza.message;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.message.chat.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private String messagesTab() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.settle();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return TestApp.screen(home);
    }

    @Test
    public void textSentInAChatShowsInItsConversationOnTheMessagesTab() {
        TestApp.signIn();
        String before = messagesTab();
        assertTrue(before, before.contains(RuntimeEnvironment.getApplication().getString(R.string.message_title)));
        assertFalse(before, before.contains("明天上午开会"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatUserId", "13800000002").putExtra("chatUserNick", "李四").putExtra("chatType", "1");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestApp.settle();
        ((EditText) chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText("明天上午开会");
        chat.findViewById(com.hyphenate.easeui.R.id.btn_send).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(chat), TestApp.screen(chat).contains("明天上午开会"));

        String after = messagesTab();
        assertTrue(after, after.contains("明天上午开会"));
    }
}
