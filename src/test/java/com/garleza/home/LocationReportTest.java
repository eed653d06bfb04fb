package com.garleza.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garleza.TestApp;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The company asks a signed-in user for his place: the notice starts LocationService, whose reports the backend keeps. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest {

    @Test
    public void aLocationRequestStartsReportsThatTheBackendKeeps() {
        System.setProperty("amap.latitude", "30.657");
        System.setProperty("amap.longitude", "104.066");
        TestApp.signIn();
        Robolectric.setupActivity(MainActivity.class);
        TestApp.settle();
        TestApp.backend().requestLocation(TestApp.ACCOUNT, "00:00", "23:59");
        TestApp.settle();
        Intent started;
        do started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && (started.getComponent() == null || !started.getComponent().getClassName().equals(LocationService.class.getName())));
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // the system creates the service and hands it its start before the first fix comes
        LocationService service = Robolectric.buildService(LocationService.class, started).get();
        service.onCreate();
        service.onStartCommand(started, 0, 1);
        TestApp.settle();
        TestApp.waitFor(() -> TestApp.backend().busy() == 0);

        ResponseBean reports = RetrofitClient.createService(ApiService.class)
                .postForm(ApiParams.baseParams(), "usercent/userActive/queryUserActiveList").toBlocking().first();
        String kept = GsonUtils.toJson(reports.data);
        assertTrue(kept, kept.contains("104.066") && kept.contains("张建国"));
    }
}
