// Stand-in for AMap's AMapLocationClient (com.amap.api.location): reports the place set in
// AMapLocationSetting on the main thread, at once on start and then every interval until stopped
// (or only once, if the option says so); a start while locating changes nothing.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocation location = currentLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            }
            if (listener != null) listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // a client already locating goes on at its interval
        if (started) return;
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        int errorCode = AMapLocationSetting.errorCode();
        location.setErrorCode(errorCode);
        if (errorCode != AMapLocation.LOCATION_SUCCESS) {
            location.setErrorInfo("定位失败");
            location.setLocationDetail("定位失败，错误码：" + errorCode);
            return location;
        }
        location.setLatitude(AMapLocationSetting.latitude());
        location.setLongitude(AMapLocationSetting.longitude());
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
