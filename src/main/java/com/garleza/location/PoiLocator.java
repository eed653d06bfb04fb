package com.garleza.location;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.c;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.a;
import com.amap.api.services.poisearch.b;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 定位获取POI
 */
public class PoiLocator implements b.a {

    /**
     * Default value in the same units as the radius argument. It is fed into the client option,
     * not into the POI search, which uses its own 1000.
     */
    private int radius = 10000;
    private com.amap.api.location.a locationClient;
    private Context            context;
    private boolean            stopped       = false;
    private boolean            showErrorToast = true;
    private WeakReference<PoiCallback> callbackRef;

    public PoiLocator(Context context) {
        initLocation(context);
    }

    public PoiLocator(Context context, int radius) {
        this.radius = radius;
        initLocation(context);
    }

    /**
     * An Activity is swapped for its application context, so a long-lived locator does not keep
     * the Activity alive.
     */
    private void initLocation(Context context) {
        if (context instanceof Activity) {
            this.context = ((Activity) context).getApplicationContext();
        } else {
            this.context = context;
        }
        locationClient = new com.amap.api.location.a(context);

        // 设置定位参数
        AMapLocationClientOption option = createClientOption();
        locationClient.a(option);
        locationClient.a(new com.amap.api.location.b() {
            @Override
            public void a(AMapLocation aMapLocation) {
                // Fixes that arrive after stop() or destroy() are dropped without reaching the
                // callback.
                if (!stopped) {
                    PoiCallback callback = null;
                    if (aMapLocation != null) {
                        if (callbackRef != null) {
                            callback = callbackRef.get();
                        }
                        // A value of 0 from c() leads to a POI search. Any other value is logged
                        // and reported through onFailed().
                        if (aMapLocation.c() == 0) {
                            searchPoi(aMapLocation);
                        } else {
                            StringBuffer sb = new StringBuffer().append("定位失败\n").append("错误码:" + aMapLocation.c() + "\n").append("错误信息:" + aMapLocation.d() + "\n").append("错误描述:" + aMapLocation.b() + "\n");

                            // 每次开始定位后只提示一次错误
                            if (showErrorToast) {
                                // The flag is cleared before the toast, so only the first failure
                                // after each start() is shown. Later failures only log and call
                                // back.
                                showErrorToast = false;
                                Toast.makeText(PoiLocator.this.context, aMapLocation.b(), Toast.LENGTH_SHORT).show();
                            }
                            if (callback != null) {
                                callback.onFailed();
                            }
                            Log.i("高德定位：", sb.toString());
                        }
                    } else {
                        // 定位失败
                        if (callback != null) callback.onFailed();
                    }
                }
            }

        });
    }

    /**
     * Searches around the fix within a fixed 1000, whatever radius was given. The result comes
     * back through onPoiSearched, because this object is registered as the listener.
     */
    private void searchPoi(AMapLocation aMapLocation) {

        b.b_2 query = new b.b_2("", "");
        b poiSearch = new b(context, query);
        poiSearch.a(this);
        b.c poiSearch1 = new b.c(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000);
        poiSearch.a(poiSearch1);
        poiSearch.a();

    }




    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createClientOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.a(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.d(false);
        mOption.b(30000L);
        // Uses the radius field, 10000 unless the two-argument constructor set it.
        mOption.a(radius);
        mOption.b(true);
        mOption.a(false);
        mOption.f(false);
        AMapLocationClientOption.a(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.g(false);
        mOption.c(true);
        mOption.e(true);
        return mOption;
    }

    /**
     * 定位开始
     */
    public void start() {
        locationClient.a();
        // Re-arms the callback gate and the single error toast for the new session.
        stopped = false;
        showErrorToast = true;
    }

    /**
     * 定位停止(可再开始)
     */
    public void stop() {
        locationClient.b();
        stopped = true;
    }

    /**
     * 销毁
     */
    public void destroy() {
        // A second call does nothing. After this, locationClient is null, so start() and stop()
        // must not be called again.
        if (locationClient != null) {
            locationClient.c();
            locationClient = null;
            stopped = true;
            clearCallback();
        }
    }

    /**
     * 判断位置是否在范围内
     */
    public boolean isInRange(List<GeoFence> fences, LatLng latLng) {
        // A null or empty list gives false. A point exactly on a fence radius counts as inside.
        if (fences != null) {
            for (GeoFence geoFence : fences) {

                LatLng fenceLatLng = new LatLng(geoFence.getLatitude(), geoFence.getLongitude());

                double distanceBetweenPoints = c.a(latLng, fenceLatLng);
                if (distanceBetweenPoints <= geoFence.getRadius()) {
                    // 位置在地理围栏内
                    return true;
                }

            }
        }
        return false;
    }


    @Override
    public void onPoiSearched(a poiResult, int rcode) {
        // Results that arrive after stop() are ignored.
        if(!stopped){
            PoiCallback callback = null;
            if (callbackRef != null) {
                callback = callbackRef.get();
            }
            try {
                // Only the first POI is used. A null result or an empty list throws and ends in
                // onFailed(), and lastPoiItem then keeps its previous value.
                lastPoiItem = poiResult.a().get(0);
                if (callback != null) {
                    if(lastPoiItem != null) {
                        callback.onSuccess(lastPoiItem);
                    } else {
                        callback.onFailed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callback != null) callback.onFailed();
            }

        }
    }

    PoiItem lastPoiItem;

    public PoiItem getPoiItem() {
        return lastPoiItem;
    }

    public static String formatPoi(PoiItem poiInfo) {
        if (poiInfo==null){
            return "";
        }
        // Joins five fields with no separator. A null item gives an empty string.
        return poiInfo.d()+poiInfo.c()+poiInfo.b()+poiInfo.h()+poiInfo.g();

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * 位置解析回调
     */
    public interface PoiCallback {
        /**
         * 定位成功
         */
        void onSuccess(PoiItem loc);

        /**
         * 定位失败
         */
        void onFailed();
    }

    /**
     * 设置更新位置回调
     */
    public void setCallback(PoiCallback callback) {
        // Held weakly. The caller must keep its own reference, or callbacks silently stop once it
        // is collected.
        callbackRef = new WeakReference<PoiCallback>(callback);
    }

    /**
     * 清除接口
     */
    public void clearCallback() {
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
    }


}
