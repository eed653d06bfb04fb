package com.garleza.home;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.garleza.base.AppContext;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Foreground service that reports the device location every five minutes while the current time is
 * inside the configured window.
 */
public class LocationService extends Service implements PoiLocator.PoiCallback {

    private PoiLocator locationHelper;
    private OkHttpClient httpClient;
    private String beginTime, endTime;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification = new Notification();
        // Running in the foreground keeps the service alive while it is in the background.
        startForeground(-1001, notification);
        httpClient = new OkHttpClient();
        // The interval is 1000 * 60 * 5 = 300000 ms, which is five minutes.
        locationHelper = new PoiLocator(AppContext.context, 1000 * 60 * 5);
        locationHelper.setCallback(this);
        locationHelper.start();
        LogUtils.logJson("LocationService-----onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        if (intent != null) {
            beginTime = intent.getStringExtra("beginTime");
            endTime = intent.getStringExtra("endTime");
        }
        LogUtils.logJson("LocationService onStartCommand StartTime is " + beginTime + " and EndTime is " + endTime);
        // A sticky restart keeps the times from before, since a null intent leaves the fields
        // untouched.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
        LogUtils.logJson("定位上传停止----onDestroy");
        // locationHelper is released after super.onDestroy, and both fields are cleared so late
        // callbacks fail fast.
        locationHelper.destroy();
        httpClient = null;
        locationHelper = null;
    }

    @Override
    public void onSuccess(PoiItem location) {
        // Every location fix checks the window, so the service stops itself at the first fix
        // outside it.
        boolean b = RouteUtils.isTimeInRange(beginTime, endTime);
        if (!b) {
            stopSelf();
        } else {
            LatLonPoint latLng = location.getLatLonPoint();
            // The form sends the user's token and profile with every fix; objectToString turns
            // missing values into strings.
            UserInfo userInfo = UserPrefs.getCurrentUser();
            FormBody body = new FormBody.Builder()
                    .add("access_token", StringUtils.objectToString(userInfo.getAccessToken()))
                    .add("orgName", StringUtils.objectToString(userInfo.getOrgName()))
                    .add("userName", StringUtils.objectToString(userInfo.getUserName()))
                    .add("tel", StringUtils.objectToString(userInfo.getUserAccount()))
                    .add("headIcon", StringUtils.objectToString(userInfo.getHeadIcon()))
                    .add("userId", StringUtils.objectToString(userInfo.getUserId()))
                    .add("companyId", StringUtils.objectToString(userInfo.getCompanyId()))
                    .add("appId", UserPrefs.getClientTypeString())
                    .add("longitude", StringUtils.objectToString(String.valueOf(latLng.getLongitude())))
                    .add("latitude", StringUtils.objectToString(String.valueOf(latLng.getLatitude())))
                    .build();
            Request request = new Request.Builder()
                    .url(ApiUrls.baseUrl + "usercent/userActive/addUserActive")
                    .post(body)
                    .build();
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e1) {
                    e1.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Runs on an OkHttp worker thread; the body is read once, only for logging.
                    LogUtils.logJson("上传定位-----" + response.body().string());
                }
            });
        }
    }

    @Override
    public void onFailed() {

    }

}
