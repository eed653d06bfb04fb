package com.garleza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.LoginActivity;
import com.garleza.account.activity.SplashActivity;
import com.garleza.home.MainActivity;
import com.garleza.model.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Activity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phoneNumber)).setText(phone);
        ((TextView) login.findViewById(R.id.et_loginPasword)).setText(password);
        if (login.findViewById(R.id.button_login).isEnabled()) {
            login.findViewById(R.id.button_login).performClick();
        }
        return login;
    }

    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.settle();
        splash.findViewById(R.id.bt_guide_start).performClick();
        assertTrue(TestApp.follow() instanceof LoginActivity);
        assertTrue(UserPrefs.isGuideShown());
    }

    @Test
    public void savedSignInRefreshesTheTokenAndOpensHome() {
        UserPrefs.putPreference("initGuide", true);
        String token = TestApp.signIn().getAccessToken();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(TestApp.follow() instanceof MainActivity);
        assertEquals(token, UserPrefs.getUserIdentity());
    }

    @Test
    public void goodAccountAndPasswordOpenHome() {
        login(TestApp.ACCOUNT, TestApp.PASSWORD);
        assertTrue(TestApp.follow() instanceof MainActivity);
        assertEquals(TestApp.ACCOUNT, UserPrefs.getUserAccount());
    }

    @Test
    public void wrongPasswordShowsTheError() {
        Activity login = login(TestApp.ACCOUNT, "654321");
        TestApp.settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(UserPrefs.getUserIdentity() == null);
    }

    @Test
    public void emptyOrShortFieldIsRefusedBeforeAnyCall() {
        Activity login = login(TestApp.ACCOUNT, "");
        assertFalse(login.findViewById(R.id.button_login).isEnabled());
        login(TestApp.ACCOUNT.substring(0, 5), TestApp.PASSWORD);
        assertEquals("手机号未满11位，请重新输入", ShadowToast.getTextOfLatestToast());
        TestApp.settle();
        assertTrue(UserPrefs.getUserIdentity() == null);
    }
}
