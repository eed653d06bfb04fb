package com.garleza.makeprice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.makeprice.adapter.PriceItemAdapter;
import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.makeprice.activity.PriceNewCreateActivity;
import com.garleza.makeprice.activity.PriceNewDetailActivity;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Pricing (新): a price set for a project is sent with its approvers and listed under 我申请的. */
@RunWith(RobolectricTestRunner.class)
public class InstantPriceTest {

    @Test
    public void newPriceIsListedUnderMyApplications() {
        TestApp.signIn();
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "make_price_new_main");
        Activity main = TestApp.follow();
        main.findViewById(R.id.tab_1).performClick();
        Activity list = TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        PriceNewCreateActivity create = (PriceNewCreateActivity) TestApp.follow();

        create.findViewById(R.id.tll_project).performClick();
        Intent project = new Intent().putExtra("projectId", "7").putExtra("projectName", "滨江花园");
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivity(), Activity.RESULT_OK, project);
        ((TableLinearLayout) create.findViewById(R.id.tll_name)).setRightText("香樟树");
        ((TableLinearLayout) create.findViewById(R.id.tll_price)).setRightText("380");
        create.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        assertEquals(PriceNewDetailActivity.class.getName(),
                shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        list.recreate();
        TestApp.settle();
        RecyclerView rows = list.findViewById(R.id.recycler);
        List<PriceInstantBean> data = ((PriceItemAdapter) rows.getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("香樟树", data.get(0).priceTaraget);
        assertEquals("380", data.get(0).applyPrice);
    }
}
