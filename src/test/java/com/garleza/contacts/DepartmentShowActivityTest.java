package com.garleza.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 部门设置 (the org icon on the contacts list): its departments with their members counted (工程部: 张建国); a department added under 总经办 shows there and in the org chart. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentShowActivityTest {

    @Test
    public void addedDepartmentShowsInTheSetupAndTheChart() {
        TestApp.signIn();
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "contactsList");
        Activity contacts = TestApp.follow();
        contacts.findViewById(R.id.iv_add).performClick();
        Activity setup = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        String shown = TestApp.screen(setup);
        assertTrue(shown, shown.contains("工程部（1人）") && shown.contains("财务部") && shown.contains("李明"));

        setup.findViewById(R.id.tv_new_department).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_org_name)).setText("安全质量部");
        add.findViewById(R.id.confirm).performClick();
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        assertTrue(TestApp.screen(setup), TestApp.screen(setup).contains("安全质量部"));

        RouterUtils.openUrl(setup, "contactsDepartmentShow");
        Activity chart = TestApp.follow();
        assertTrue(TestApp.screen(chart), TestApp.screen(chart).contains("安全质量部"));
    }

    @Test
    public void newCompanyShowsNoDepartmentsThenItsFirst() {
        // 李明 signs in on the login screen, creates a company (mine → 设置 → 创建公司) and enters it
        Activity home = TestApp.signInToMine("13800000002");
        home.findViewById(com.garleza.home.R.id.tv_setting).performClick();
        Activity settings = TestApp.follow();
        settings.findViewById(com.garleza.my.R.id.tv_creat_company).performClick();
        TestApp.settle();
        ((TableLinearLayout) settings.findViewById(com.garleza.my.R.id.tll_company_name)).setRightText("恒筑园林绿化有限公司");
        settings.findViewById(com.garleza.my.R.id.tll_company_industry).performClick();
        Activity industries = TestApp.follow();
        TestApp.tapRow(industries, "市政工程");
        shadowOf(settings).receiveResult(industries.getIntent(), shadowOf(industries).getResultCode(), shadowOf(industries).getResultIntent());
        settings.findViewById(com.garleza.my.R.id.tll_company_region).performClick();
        Activity city = TestApp.follow();
        TestApp.tapRow(city, "浙江省");
        TestApp.tapRow(city, "杭州市");
        shadowOf(settings).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        settings.findViewById(com.garleza.my.R.id.tv_creat).performClick();
        TestApp.settle();
        settings.findViewById(com.garleza.my.R.id.btn_enter).performClick();
        TestApp.settle();

        // contacts → + → 部门设置: no department yet, then 新增部门 adds the first
        RouterUtils.openUrl(home, "contactsList");
        TestApp.follow().findViewById(R.id.iv_add).performClick();
        Activity setup = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        TestApp.shows(setup, "暂无数据");
        setup.findViewById(R.id.tv_new_department).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.et_org_name)).setText("园林养护部");
        add.findViewById(R.id.confirm).performClick();
        TestApp.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        TestApp.shows(setup, "园林养护部");
        assertFalse(TestApp.screen(setup), TestApp.screen(setup).contains("暂无数据"));
    }
}
