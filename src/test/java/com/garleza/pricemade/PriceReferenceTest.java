package com.garleza.pricemade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.TabLayout;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.pricemade.activity.PriceReferenceActivity;
import com.garleza.pricemade.bean.PriceReferenceBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Price references: each tab lists the company's references of its own type. */
@RunWith(RobolectricTestRunner.class)
public class PriceReferenceTest {

    @Test
    public void laborTabListsLaborPrices() {
        TestApp.signIn();
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "control_price_act");
        PriceReferenceActivity activity = (PriceReferenceActivity) TestApp.follow();

        ((TabLayout) activity.findViewById(R.id.tbl_price_type)).getTabAt(1).select();
        TestApp.settle();

        List<PriceReferenceBean> rows = activity.getAdapter().getData();
        assertEquals(1, rows.size());
        assertEquals("普工", rows.get(0).referenceName);
        assertEquals("300", rows.get(0).price);
    }

    @Test
    public void mainMaterialReferenceOpensItsPages() {
        TestApp.signIn();
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "control_price_act");
        PriceReferenceActivity activity = (PriceReferenceActivity) TestApp.follow();
        // the main material tab lists once a tab is chosen
        ((TabLayout) activity.findViewById(R.id.tbl_price_type)).getTabAt(1).select();
        ((TabLayout) activity.findViewById(R.id.tbl_price_type)).getTabAt(0).select();
        TestApp.settle();
        activity.onItemClick(activity.getAdapter(), null, 0);
        TestApp.settle();

        Activity detail = TestApp.follow();
        android.widget.ListAdapter pages = ((android.widget.GridView) detail.findViewById(R.id.expand_grid)).getAdapter();
        assertEquals(1, pages.getCount());
        assertEquals("深圳市2026年11月信息价.png", ((com.garleza.model.bean.FileBean) pages.getItem(0)).getFileName());
    }
}
