package com.garleza;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garleza.account.R;
import com.garleza.account.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts the backend stand-in and the app, launches its launcher screen and prints what
 * each screen shows. With -Dstart.account=... -Dstart.password=... it signs in through the login screen and
 * prints the home screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        View guide = screen.findViewById(R.id.bt_guide_start);
        if (guide != null) {
            guide.performClick();
        }
        screen = show(TestApp.follow());
        String account = System.getProperty("start.account");
        if (account != null) {
            ((TextView) screen.findViewById(R.id.et_phoneNumber)).setText(account);
            ((TextView) screen.findViewById(R.id.et_loginPasword)).setText(System.getProperty("start.password", ""));
            screen.findViewById(R.id.button_login).performClick();
            TestApp.settle();
            Activity home = TestApp.follow();
            screen = show(home == null ? screen : home);
        }
        assertEquals(account == null ? "LoginActivity" : "MainActivity", screen.getClass().getSimpleName());
    }

    private static Activity show(Activity activity) {
        TestApp.settle();
        System.out.println(TestApp.screen(activity));
        return activity;
    }
}
