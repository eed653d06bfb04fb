// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): the POI service cannot be had
// here. A search finds one place, the one set in AMapLocationSetting, named from the query's
// keyword (or its address when there is none); it is on the first page only. Results are posted to
// the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationSetting;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    /** Answer for a POI id this stand-in did not give out. */
    private static final int CODE_INVALID_PARAMS = 1101;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Pages are counted from 1.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query != null ? query : new Query("", "");
        final ArrayList<PoiItem> pois = new ArrayList<>();
        PoiItem place = settingPlace(q.getQueryString());
        if (bound != null) {
            LatLonPoint c = bound.getCenter();
            place.setDistance((int) AMapUtils.calculateLineDistance(new LatLng(c.getLatitude(), c.getLongitude()),
                    new LatLng(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude())));
        }
        boolean inBound = bound == null || place.getDistance() <= bound.getRange();
        if (q.getPageNum() <= 1 && inBound) {
            pois.add(place);
        }
        final PoiResult result = new PoiResult(q, pois, inBound ? 1 : 0);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    /**
     * Finds again a place this stand-in gave out; its id is "latitude,longitude,title".
     */
    public void searchPOIIdAsyn(final String poiId) {
        PoiItem found = null;
        if (poiId != null) {
            String[] parts = poiId.split(",", 3);
            if (parts.length == 3) {
                try {
                    found = place(parts[2], Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                } catch (NumberFormatException e) {
                    found = null;
                }
            }
        }
        final PoiItem item = found;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiItemSearched(item, item != null ? CODE_SUCCESS : CODE_INVALID_PARAMS);
            }
        });
    }

    private static PoiItem settingPlace(String keyword) {
        String title = TextUtils.isEmpty(keyword) ? AMapLocationSetting.address() : keyword;
        return place(title, AMapLocationSetting.latitude(), AMapLocationSetting.longitude());
    }

    private static PoiItem place(String title, double latitude, double longitude) {
        PoiItem item = new PoiItem(latitude + "," + longitude + "," + title, new LatLonPoint(latitude, longitude),
                title, AMapLocationSetting.address());
        item.setProvinceName(AMapLocationSetting.province());
        item.setCityName(AMapLocationSetting.city());
        item.setCityCode(AMapLocationSetting.cityCode());
        item.setAdName(AMapLocationSetting.district());
        item.setAdCode(AMapLocationSetting.adCode());
        return item;
    }
}
