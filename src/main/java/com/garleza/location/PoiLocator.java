/*
 * Runs a repeating location client and, on each successful fix, starts a POI search within 1000
 * metres of that point, reporting the first result to a weakly held callback. start() and stop()
 * switch location updates on and off, and the stopped flag makes both the location listener and
 * the search result handler drop any late results. A failed fix shows a toast at most once per
 * start() and calls onFailed(). isInRange() and formatPoi() are stand-alone helpers for geofence
 * checks and address text.
 */
package com.garleza.location;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 定位获取POI
 */
public class PoiLocator implements PoiSearch.OnPoiSearchListener {

    /**
     * Defaults to 10000; createClientOption passes this value to setInterval.
     */
    private int radius = 10000;
    private AMapLocationClient locationClient;
    private Context            context;
    private boolean            stopped       = false;
    private boolean            showErrorToast = true;
    /**
     * Held weakly, so the locator does not keep the caller alive; a collected callback is simply
     * skipped.
     */
    private WeakReference<PoiCallback> callbackRef;

    public PoiLocator(Context context) {
        initLocation(context);
    }

    public PoiLocator(Context context, int radius) {
        this.radius = radius;
        initLocation(context);
    }

    /**
     * An Activity is replaced by its application context, so the location client and search keep
     * no Activity reference.
     */
    private void initLocation(Context context) {
        if (context instanceof Activity) {
            this.context = ((Activity) context).getApplicationContext();
        } else {
            this.context = context;
        }
        locationClient = new AMapLocationClient(this.context);

        // 设置定位参数
        AMapLocationClientOption option = createClientOption();
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Drops fixes that arrive after stop() or destroy().
                if (!stopped) {
                    PoiCallback callback = null;
                    if (aMapLocation != null) {
                        if (callbackRef != null) {
                            callback = callbackRef.get();
                        }
                        // A value of 0 from getErrorCode() leads to a POI search. Any other value is
                        // logged and reported through onFailed().
                        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            searchPoi(aMapLocation);
                        } else {
                            StringBuffer sb = new StringBuffer().append("定位失败\n").append("错误码:" + aMapLocation.getErrorCode() + "\n").append("错误信息:" + aMapLocation.getErrorInfo() + "\n").append("错误描述:" + aMapLocation.getLocationDetail() + "\n");

                            // 每次开始定位后只提示一次错误
                            if (showErrorToast) {
                                showErrorToast = false;
                                Toast.makeText(PoiLocator.this.context, aMapLocation.getLocationDetail(), Toast.LENGTH_SHORT).show();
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
     * Searches with an empty keyword and type, limited to a 1000 metre circle around the fix;
     * results arrive asynchronously in onPoiSearched.
     */
    private void searchPoi(AMapLocation aMapLocation) {

        PoiSearch.Query query = new PoiSearch.Query("", "");
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 1000);
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();

    }




    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createClientOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(false);
        mOption.setHttpTimeOut(30000L);
        mOption.setInterval(radius);
        mOption.setNeedAddress(true);
        // Not a single fix: the client keeps reporting locations until stop() or destroy().
        mOption.setOnceLocation(false);
        mOption.setOnceLocationLatest(false);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        mOption.setSensorEnable(false);
        mOption.setWifiScan(true);
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    /**
     * 定位开始
     */
    public void start() {
        locationClient.startLocation();
        stopped = false;
        showErrorToast = true;
    }

    /**
     * 定位停止(可再开始)
     */
    public void stop() {
        locationClient.stopLocation();
        stopped = true;
    }

    /**
     * 销毁
     */
    public void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            stopped = true;
            clearCallback();
        }
    }

    /**
     * 判断位置是否在范围内
     */
    public boolean isInRange(List<GeoFence> fences, LatLng latLng) {
        if (fences != null) {
            for (GeoFence geoFence : fences) {

                LatLng fenceLatLng = new LatLng(geoFence.getLatitude(), geoFence.getLongitude());

                double distanceBetweenPoints = AMapUtils.calculateLineDistance(latLng, fenceLatLng);
                if (distanceBetweenPoints <= geoFence.getRadius()) {
                    // 位置在地理围栏内
                    return true;
                }

            }
        }
        return false;
    }


    /**
     * Ignores results after stop(). Only the first POI is used and stored in lastPoiItem.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        if(!stopped){
            PoiCallback callback = null;
            if (callbackRef != null) {
                callback = callbackRef.get();
            }
            try {
                // An empty list or missing result throws here; the catch reports onFailed instead
                // of crashing.
                lastPoiItem = poiResult.getPois().get(0);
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

    /**
     * The most recent first search result, or null if no search has succeeded; it is not cleared
     * on stop or destroy.
     */
    PoiItem lastPoiItem;

    public PoiItem getPoiItem() {
        return lastPoiItem;
    }

    /**
     * Joins province, city, district, snippet and title with no separators; returns an empty
     * string for null.
     */
    public static String formatPoi(PoiItem poiInfo) {
        if (poiInfo==null){
            return "";
        }
        return poiInfo.getProvinceName()+poiInfo.getCityName()+poiInfo.getAdName()+poiInfo.getSnippet()+poiInfo.getTitle();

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
        // Replaces any earlier callback; only the weak reference is kept, so the caller must hold
        // its own strong reference.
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
