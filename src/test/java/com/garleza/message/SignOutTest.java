package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.LoginActivity;
import com.garleza.home.MainActivity;
import com.garleza.model.util.UserPrefs;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signedOutAccountReturnsToTheLoginScreen() {
        TestApp.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.settle();
        // the account signs in on another device: the chat server signs it out here, and the home screen says so
        EMClient.getInstance().signedInElsewhere();
        Activity tip = TestApp.follow();
        assertEquals(TestApp.screen(tip), "您的账号当前在另一台设备上登录，如非本人操作，请重新登录", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
        tip.findViewById(R.id.btn_ok).performClick();
        assertTrue(TestApp.follow() instanceof LoginActivity);
        assertNull(UserPrefs.getUserIdentity());
    }
}
