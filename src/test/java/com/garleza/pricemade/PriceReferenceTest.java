package com.garleza.pricemade;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.city.activity.CityActivity;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.garleza.pricemade.activity.PriceReferenceActivity;
import com.garleza.pricemade.bean.PriceReferenceBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Price references: each tab lists the company's references of its own type. */
@RunWith(RobolectricTestRunner.class)
public class PriceReferenceTest {

    /** The price references (route control_price_act) on the tab at index: the main material tab (0) lists once a tab is chosen. */
    private static PriceReferenceActivity open(int tab) {
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "control_price_act");
        PriceReferenceActivity activity = (PriceReferenceActivity) TestApp.follow();
        ((TabLayout) activity.findViewById(R.id.tbl_price_type)).getTabAt(1).select();
        ((TabLayout) activity.findViewById(R.id.tbl_price_type)).getTabAt(tab).select();
        TestApp.settle();
        return activity;
    }

    @Test
    public void laborTabListsLaborPrices() {
        TestApp.signIn();
        PriceReferenceActivity activity = open(1);

        List<PriceReferenceBean> rows = activity.getAdapter().getData();
        assertEquals(1, rows.size());
        assertEquals("普工", rows.get(0).referenceName);
        assertEquals("300", rows.get(0).price);
    }

    @Test
    public void mainMaterialReferenceOpensItsPages() {
        TestApp.signIn();
        PriceReferenceActivity activity = open(0);
        TestApp.tapRow(activity, "广东省  深圳市");

        Activity detail = TestApp.follow();
        android.widget.ListAdapter pages = ((android.widget.GridView) detail.findViewById(R.id.expand_grid)).getAdapter();
        assertEquals(1, pages.getCount());
        assertEquals("深圳市2026年11月信息价.png", ((com.garleza.model.bean.FileBean) pages.getItem(0)).getFileName());
    }

    @Test
    public void filterByCityAndMonthFindsTheMainMaterialReference() {
        TestApp.signIn();
        PriceReferenceActivity activity = open(0);

        ((TitleView) activity.findViewById(R.id.titleView)).getRightImageView().performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_province_city).performClick();
        Activity cities = TestApp.follow();
        assertTrue(cities instanceof CityActivity);
        TestApp.tapRow(cities, "广东省");
        TestApp.tapRow(cities, "深圳市");
        shadowOf(activity).receiveResult(cities.getIntent(), shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("广东省深圳市", ((TextView) filter.findViewById(R.id.tv_province_city)).getText().toString());
        // 2026-11 (the seeded reference's month) on the month picker
        filter.findViewById(R.id.tv_date).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = TestApp.find(picker, WheelView.class);
        WheelView month = TestApp.find(((ViewGroup) year.getParent()).getChildAt(1), WheelView.class);
        year.setCurrentItem(year.getAdapter().indexOf(2026));
        month.setCurrentItem(month.getAdapter().indexOf(11));
        TestApp.find(picker, "确定").performClick();
        filter.findViewById(R.id.tv_sure).performClick();
        TestApp.settle();

        List<PriceReferenceBean> rows = activity.getAdapter().getData();
        assertEquals(1, rows.size());
        assertEquals("501", rows.get(0).referenceId);
    }
}
