package com.garleza.nursery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.nursery.adapter.NurseryBasePageAdapter;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nursery: a new nursery base is saved and listed on the nursery screen. */
@RunWith(RobolectricTestRunner.class)
public class NurseryBaseTest {

    @Test
    public void newBaseIsListed() {
        TestApp.signIn();
        RouterUtils.openUrl(Robolectric.buildActivity(Activity.class).setup().get(), "nurseryMain");
        Activity list = TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();

        ((TableLinearLayout) add.findViewById(R.id.tll_name)).setRightText("东郊苗圃");
        ((TableLinearLayout) add.findViewById(R.id.tll_address)).setRightText("深圳市龙岗区");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());

        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestApp.settle();
        List<NurseryBasePageBean> data = ((NurseryBasePageAdapter) ((RecyclerView) list.findViewById(R.id.recycler)).getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("东郊苗圃", data.get(0).nurseryName);
    }
}
