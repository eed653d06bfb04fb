package com.garleza.publicnetlink;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.publicnetlink.activity.NetLinkAddActivity;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link saved through the add screen is listed under its type on the route's list screen. */
@RunWith(RobolectricTestRunner.class)
public class NetLinkTest {

    @Test
    public void addedLinkIsListed() {
        TestApp.signIn();
        NetLinkAddActivity add = Robolectric.buildActivity(NetLinkAddActivity.class).setup().get();
        ((TableLinearLayout) add.findViewById(R.id.tbl_net_address)).setRightText("http://www.mohurd.gov.cn");
        ((TableLinearLayout) add.findViewById(R.id.tbl_net_name)).setRightText("住建部网站");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_net_link", null);
        Activity list = TestApp.follow();
        String screen = TestApp.screen(list);
        assertTrue(screen, screen.contains("住建部网站"));
    }
}
