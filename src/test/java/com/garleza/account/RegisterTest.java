package com.garleza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.account.activity.ChooseTypeActivity;
import com.garleza.account.activity.RegisterStepActivity;
import com.garleza.home.MainActivity;
import com.garleza.model.util.UserPrefs;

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
    public void companyAccountIsRegisteredWithAnIndustryThenSignedIn() {
        String phone = "13900000002";
        RegisterStepActivity register = Robolectric.buildActivity(RegisterStepActivity.class).setup().get();
        TestApp.settle();
        type(register, R.id.et_register_phone, phone);
        register.findViewById(R.id.bt_register_getcode).performClick();
        TestApp.settle();
        type(register, R.id.et_register_code, TestApp.backend().verificationCode(phone));
        type(register, R.id.et_register_password, "pass1234");
        register.findViewById(R.id.bt_register_next).performClick();
        TestApp.settle();

        type(register, R.id.et_company_name, "新建工程有限公司");
        type(register, R.id.et_owner_name, "李四");
        register.findViewById(R.id.tv_company_industry).performClick();
        TestApp.settle();
        Intent pick = shadowOf(register).getNextStartedActivityForResult().intent;
        ChooseTypeActivity choose = Robolectric.buildActivity(ChooseTypeActivity.class, pick).setup().get();
        TestApp.settle();
        RecyclerView list = choose.findViewById(R.id.rv_RecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(register).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("房屋建筑", ((TextView) register.findViewById(R.id.tv_company_industry)).getText().toString());

        register.findViewById(R.id.bt_register_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.follow() instanceof MainActivity);
        assertEquals(phone, UserPrefs.getUserIdCard());
    }
}
