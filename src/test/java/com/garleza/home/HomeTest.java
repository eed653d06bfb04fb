package com.garleza.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.garleza.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private String openTab(int tab) {
        TestApp.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.sliding_tabs)).getTabAt(tab).select();
        TestApp.settle();
        return TestApp.screen(activity);
    }

    @After
    public void unpaid() {
        TestApp.backend().setCompanyPaid("1", false);
    }

    @Test
    public void officeTabShowsTheSeededMenuGroups() {
        String screen = openTab(MainActivity.PAGE_OFFICE);
        assertTrue(screen, screen.contains("考勤") && screen.contains("费用管理") && screen.contains("合同"));
    }

    @Test
    public void unpaidControlTabShowsBeforeBuyMenusAndTheBuyFooter() {
        String screen = openTab(MainActivity.PAGE_CONTROL);
        assertTrue(screen, screen.contains("推荐应用-建筑管控专业包") && screen.contains("立即开通"));
    }

    @Test
    public void paidControlTabShowsTheControlMenus() {
        TestApp.backend().setCompanyPaid("1", true);
        String screen = openTab(MainActivity.PAGE_CONTROL);
        assertTrue(screen, screen.contains("施工"));
        assertFalse(screen, screen.contains("推荐应用-建筑管控专业包") || screen.contains("立即开通"));
    }
}
