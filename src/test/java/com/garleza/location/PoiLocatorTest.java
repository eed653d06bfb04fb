package com.garleza.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Locating the user and checking the attendance fences against the place the AMap setting gives. */
@RunWith(RobolectricTestRunner.class)
public class PoiLocatorTest {

    @After
    public void clearSetting() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
        System.clearProperty("amap.errorCode");
    }

    @Test
    public void locatesThePoiAndChecksItAgainstTheFences() {
        System.setProperty("amap.latitude", "36.066");
        System.setProperty("amap.longitude", "120.383");
        final List<PoiItem> found = new ArrayList<>();
        PoiLocator.PoiCallback callback = new PoiLocator.PoiCallback() {
            @Override
            public void onSuccess(PoiItem loc) {
                found.add(loc);
            }

            @Override
            public void onFailed() {
            }
        };
        PoiLocator locator = new PoiLocator(RuntimeEnvironment.getApplication());
        locator.setCallback(callback);
        locator.start();
        shadowOf(Looper.getMainLooper()).idle();
        locator.destroy();

        assertEquals(1, found.size());
        LatLng here = new LatLng(found.get(0).getLatLonPoint().getLatitude(), found.get(0).getLatLonPoint().getLongitude());
        // About 550 m north of the fix: inside a 600 m fence, outside a 500 m one.
        GeoFence fence = new GeoFence();
        fence.setLatitude(36.071);
        fence.setLongitude(120.383);
        fence.setRange(600);
        assertTrue(locator.isInRange(Collections.singletonList(fence), here));
        fence.setRange(500);
        assertFalse(locator.isInRange(Collections.singletonList(fence), here));
        assertFalse(locator.isInRange(null, here));
    }

    @Test
    public void aFailedFixReportsFailure() {
        System.setProperty("amap.errorCode", "12");
        final int[] failures = {0};
        PoiLocator.PoiCallback callback = new PoiLocator.PoiCallback() {
            @Override
            public void onSuccess(PoiItem loc) {
            }

            @Override
            public void onFailed() {
                failures[0]++;
            }
        };
        PoiLocator locator = new PoiLocator(RuntimeEnvironment.getApplication());
        locator.setCallback(callback);
        locator.start();
        shadowOf(Looper.getMainLooper()).idle();
        locator.destroy();
        assertEquals(1, failures[0]);
        assertEquals(null, locator.getPoiItem());
    }
}
