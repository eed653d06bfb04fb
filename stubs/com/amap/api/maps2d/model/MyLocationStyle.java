// Stand-in for AMap's 2D map MyLocationStyle (com.amap.api.maps2d.model).
package com.amap.api.maps2d.model;

public class MyLocationStyle {
    private int myLocationType;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
