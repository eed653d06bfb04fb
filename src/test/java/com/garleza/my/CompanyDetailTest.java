package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.my.company.CompanyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab's company entry opens the company detail with its members and the admin's actions. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {

    @Test
    public void companyEntryShowsTheCompanyItsMembersAndTheAdminActions() {
        TestApp.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        home.findViewById(com.garleza.home.R.id.rl_company).performClick();

        Activity detail = TestApp.follow();
        assertTrue(String.valueOf(detail), detail instanceof CompanyDetailActivity);
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("恒筑建设工程有限公司") && screen.contains("3人"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_dissolve).getVisibility());
    }
}
