package com.garleza.contacts;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company address book opened through its route shows the seeded top department, its sub-departments and colleagues. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentShowActivityTest {

    @Test
    public void addressBookShowsDepartmentsAndColleagues() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "contactsDepartmentShow", null);
        Activity book = TestApp.follow();
        String screen = TestApp.screen(book);
        for (String seen : new String[]{"总经办", "工程部", "财务部", "采购部", "李明", "王芳"}) {
            assertTrue(seen + " in\n" + screen, screen.contains(seen));
        }
    }
}
