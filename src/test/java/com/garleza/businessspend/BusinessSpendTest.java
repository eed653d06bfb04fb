package com.garleza.businessspend;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garleza.TestApp;
import com.garleza.businessspend.activity.BusinessIncomeOutRecordActivity;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusinessSpendTest {

    @Test
    public void depositDetailListsTheCompanysBidBonds() {
        TestApp.signIn();
        Map<String, Object> bond = ApiParams.baseParams();
        bond.put("bondType", 0);
        bond.put("projectName", "一号楼投标");
        bond.put("bondMoney", 5000);
        bond.put("bidBondMoney", 3000);
        RetrofitClient.createService(ApiService.class).postForm(bond, "bi/enterprise/addBond").toBlocking().first();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessIncomeOutRecordActivity.class)
                .putExtra("incomeOutType", 30).putExtra("title", "可回款保证金金额");
        Activity activity = Robolectric.buildActivity(BusinessIncomeOutRecordActivity.class, intent).setup().get();
        TestApp.settle();
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("一号楼投标") && screen.contains("¥5,000") && screen.contains("¥3,000"));
    }
}
