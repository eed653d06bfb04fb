package com.garleza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.LoginActivity;
import com.garleza.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void companyRegisteredWithItsOwnerShowsItsCodeOnTheMineTab() {
        // 注册 on the login screen
        String phone = "13977775555";
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.text_register).performClick();
        Activity register = TestApp.follow();
        type(register, R.id.et_register_phone, phone);
        register.findViewById(R.id.bt_register_getcode).performClick();
        TestApp.settle();
        type(register, R.id.et_register_code, TestApp.backend().verificationCode(phone));
        type(register, R.id.et_register_password, "pass1234");
        register.findViewById(R.id.bt_register_next).performClick();
        TestApp.settle();

        type(register, R.id.et_company_name, "青松路桥有限公司");
        type(register, R.id.et_owner_name, "周青松");
        register.findViewById(R.id.tv_company_industry).performClick();
        Intent pick = shadowOf(register).peekNextStartedActivityForResult().intent;
        Activity choose = TestApp.follow();
        TestApp.tapRow(choose, "其他");
        shadowOf(register).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TestApp.tap(register.getWindow().getDecorView(), "完成注册");
        TestApp.settle();

        Activity home = TestApp.follow();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        String shown = TestApp.screen(home);
        assertTrue(shown, shown.contains("青松路桥有限公司") && shown.contains("企业识别码：HZ"));
        // the owner is the company's administrator
        home.findViewById(com.garleza.home.R.id.rl_company).performClick();
        assertEquals(View.VISIBLE, TestApp.follow().findViewById(com.garleza.my.R.id.fl_dissolve).getVisibility());
    }
}
