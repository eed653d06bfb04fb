package com.garleza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.FindPasswordActivity;
import com.garleza.account.activity.LoginActivity;
import com.garleza.account.model.api.AccountApi;
import com.garleza.model.network.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordIsResetWithTheCodeThenSignsIn() {
        FindPasswordActivity find = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        ((TextView) find.findViewById(R.id.et_findPwd_phoneNumber)).setText(TestApp.ACCOUNT);
        find.findViewById(R.id.bt_findPassword_getAurhcode).performClick();
        TestApp.settle();
        String code = TestApp.backend().verificationCode(TestApp.ACCOUNT);
        ((TextView) find.findViewById(R.id.finPassword_authcode)).setText(code);
        ((TextView) find.findViewById(R.id.et_findPwd_newPassword)).setText("abc987");
        find.findViewById(R.id.submit_regist).performClick();
        TestApp.settle();
        assertTrue(TestApp.follow() instanceof LoginActivity);

        assertEquals(TestApp.ACCOUNT, TestApp.signIn(TestApp.ACCOUNT, "abc987").getUserAccount());
    }

    /** The seeded account gets its password back for the tests after this one (one stand-in per JVM). */
    @After
    public void restorePassword() {
        AccountApi api = RetrofitClient.createService(AccountApi.class);
        api.getAuthCode(TestApp.ACCOUNT).toBlocking().first();
        Map<String, String> params = new HashMap<>();
        params.put("mobile", TestApp.ACCOUNT);
        params.put("newPwd", TestApp.PASSWORD);
        params.put("verifyCode", TestApp.backend().verificationCode(TestApp.ACCOUNT));
        api.resetPassword(params).toBlocking().first();
    }
}
