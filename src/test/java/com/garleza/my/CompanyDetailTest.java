package com.garleza.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.home.MainActivity;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.company.CompanyDetailActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 企业 (mine tab → company): the administrator hands the company over to 王芳, who then holds the admin actions. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailTest {

    private static CompanyDetailActivity openCompany() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(com.garleza.home.R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_ACCOUNT).select();
        TestApp.settle();
        home.findViewById(com.garleza.home.R.id.rl_company).performClick();
        return (CompanyDetailActivity) TestApp.follow();
    }

    @After
    public void handBack() {
        // the company goes back to its first administrator for the tests after this one
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        Map<String, Object> back = ApiParams.baseParams();
        back.put("userId", "21");
        RetrofitClient.createService(ApiService.class).postForm(back, "usercent/user/transferPower").toBlocking().first();
    }

    @Test
    public void administratorTransfersTheCompanyToAColleague() {
        TestApp.signIn();
        CompanyDetailActivity company = openCompany();
        assertTrue(TestApp.screen(company), TestApp.screen(company).contains("恒筑建设工程有限公司"));
        company.findViewById(R.id.fl_transfer).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        Activity colleagues = TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) colleagues.findViewById(com.garleza.contacts.R.id.recycler)).getAdapter();
        int row = 0;
        while (!"王芳".equals(((ContactsListBean) adapter.getData().get(row)).userName)) row++;
        adapter.getOnItemClickListener().onItemClick(adapter, null, row);
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals("", UserPrefs.getUserId());

        TestApp.signIn();
        assertEquals(View.GONE, openCompany().findViewById(R.id.fl_dissolve).getVisibility());
        TestApp.signIn("13800000003", TestApp.PASSWORD);
        assertEquals(View.VISIBLE, openCompany().findViewById(R.id.fl_transfer).getVisibility());
    }
}
