package com.garleza.location;

/**
 * 圆形地理围栏：中心经纬度和半径（米）
 */
public class GeoFence {

    private double latitude;
    private double longitude;
    private int radius;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * 考勤范围，即围栏半径（米）
     */
    public void setRange(int radius) {
        this.radius = radius;
    }
}
