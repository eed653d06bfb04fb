package com.garleza.contacts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;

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
}
