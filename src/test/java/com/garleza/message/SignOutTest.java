package com.garleza.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.LoginActivity;
import com.garleza.message.activity.TickOutTipActivity;
import com.garleza.model.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signedOutAccountReturnsToTheLoginScreen() {
        TestApp.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TickOutTipActivity.class)
                .putExtra("msg", "您的账号当前在另一台设备上登录，如非本人操作，请重新登录");
        TickOutTipActivity tip = Robolectric.buildActivity(TickOutTipActivity.class, intent).setup().get();
        assertEquals(intent.getStringExtra("msg"), ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
        tip.findViewById(R.id.btn_ok).performClick();
        assertTrue(TestApp.follow() instanceof LoginActivity);
        assertNull(UserPrefs.getUserIdentity());
    }
}
