package com.garleza.contacts;

import static org.junit.Assert.assertEquals;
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

/** 部门设置 (the org icon on the contacts list): its departments with their members counted (工程部: 张建国); a department added under 总经办 shows there and in the org chart; a new company's departments list again when 部门设置 is reopened, its owner a member of its top department. */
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

        // its row opens it: 部门负责人 李明 picked from the members, saved; opened again, it is in his charge
        TestApp.tap(TestApp.layout(setup.getWindow().getDecorView()), "安全质量部（0人）");
        Activity edit = TestApp.follow();
        TestApp.tap(edit.getWindow().getDecorView(), "部门负责人");
        Activity people = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.tapRow(people, "李明");
        shadowOf(edit).receiveResult(people.getIntent(), shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        TestApp.tap(edit.getWindow().getDecorView(), "保存");
        TestApp.settle();
        assertTrue(edit.isFinishing());
        shadowOf(setup).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        TestApp.tap(TestApp.layout(setup.getWindow().getDecorView()), "安全质量部（0人）");
        TestApp.shows(TestApp.follow(), "李明");

        RouterUtils.openUrl(setup, "contactsDepartmentShow");
        Activity chart = TestApp.follow();
        assertTrue(TestApp.screen(chart), TestApp.screen(chart).contains("安全质量部"));
    }

    @Test
    public void newCompanyKeepsTheDepartmentsItAdds() {
        // 李明 signs in on the login screen, creates a company (mine → 设置 → 创建公司) and enters it
        Activity home = TestApp.signInToMine("13800000002");
        home.findViewById(com.garleza.home.R.id.tv_setting).performClick();
        Activity settings = TestApp.follow();
        settings.findViewById(com.garleza.my.R.id.tv_creat_company).performClick();
        TestApp.settle();
        ((TableLinearLayout) settings.findViewById(com.garleza.my.R.id.tll_company_name)).setRightText("江城路桥养护有限公司");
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

        // contacts → + → 部门设置: no department yet, then 新增部门 adds two, side by side
        RouterUtils.openUrl(home, "contactsList");
        Activity contacts = TestApp.follow();
        // his page from the list: the new company's department, not 恒筑建设's 总经办
        TestApp.tapRow(contacts, "李明  ");
        assertEquals("江城路桥养护有限公司", ((TextView) TestApp.follow().findViewById(R.id.tv_dept_name)).getText().toString());
        contacts.findViewById(R.id.iv_add).performClick();
        Activity setup = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        TestApp.shows(setup, "暂无数据");
        for (String name : new String[]{"桥梁检测部", "道路养护部"}) {
            setup.findViewById(R.id.tv_new_department).performClick();
            Dialog add = ShadowDialog.getLatestDialog();
            ((TextView) add.findViewById(R.id.et_org_name)).setText(name);
            add.findViewById(R.id.confirm).performClick();
            TestApp.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            TestApp.settle();
        }
        TestApp.shows(setup, "桥梁检测部", "道路养护部");

        // leaving and opening 部门设置 again lists both; 组织架构 has the company on top with both under it
        setup.onBackPressed();
        assertTrue(setup.isFinishing());
        contacts.findViewById(R.id.iv_add).performClick();
        setup = TestApp.follow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestApp.settle();
        TestApp.shows(setup, "桥梁检测部", "道路养护部", "李明");
        RouterUtils.openUrl(setup, "contactsDepartmentShow");
        Activity chart = TestApp.follow();
        TestApp.shows(chart, "江城路桥养护有限公司", "桥梁检测部", "道路养护部", "部门成员", "李明");
    }
}
