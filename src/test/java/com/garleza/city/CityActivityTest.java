package com.garleza.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseActivity;
import com.garleza.city.activity.CityActivity;
import com.garleza.city.bean.CityAreaBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Picking a province, then one of its cities, for a form's location. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    @Test
    public void provinceThenCityIsReturned() throws Exception {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        CityHelper.startCityActivity(form, 1, null, 7, false);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        CityActivity activity = Robolectric.buildActivity(CityActivity.class, request.intent).setup().get();

        RecyclerView provinces = listWhenLoaded(activity);
        assertEquals(5, provinces.getAdapter().getItemCount());
        click(provinces, 2); // 江苏省
        RecyclerView cities = listWhenLoaded(activity);
        assertEquals(2, cities.getAdapter().getItemCount());
        click(cities, 1); // 苏州市

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CityAreaBean area = CityHelper.getAreaResult(shadowOf(activity).getResultIntent());
        assertEquals("320000", area.provinceId);
        assertEquals("江苏省", area.provinceName);
        assertEquals("320500", area.cityId);
        assertEquals("苏州市", area.cityName);
        assertNull(area.areaName);
    }

    private static RecyclerView listWhenLoaded(BaseActivity activity) {
        TestApp.settle();
        RecyclerView list = activity.getCurrentFragment().getView().findViewById(BaseResources.IdRes2.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
