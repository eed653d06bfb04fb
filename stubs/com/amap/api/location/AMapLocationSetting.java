// Stand-in for the AMap location service (com.amap.api.location): there is no device position here,
// so the place comes from settings a test or the run can set (system properties), with defaults:
// amap.latitude, amap.longitude, amap.province, amap.city, amap.cityCode, amap.district,
// amap.adCode, amap.address, and amap.errorCode (non-zero makes every fix fail with that code).
package com.amap.api.location;

public final class AMapLocationSetting {
    private AMapLocationSetting() {
    }

    public static double latitude() {
        return Double.parseDouble(System.getProperty("amap.latitude", "39.908823"));
    }

    public static double longitude() {
        return Double.parseDouble(System.getProperty("amap.longitude", "116.397470"));
    }

    public static String province() {
        return System.getProperty("amap.province", "北京市");
    }

    public static String city() {
        return System.getProperty("amap.city", "北京市");
    }

    public static String cityCode() {
        return System.getProperty("amap.cityCode", "010");
    }

    public static String district() {
        return System.getProperty("amap.district", "东城区");
    }

    public static String adCode() {
        return System.getProperty("amap.adCode", "110101");
    }

    public static String address() {
        return System.getProperty("amap.address", "东长安街");
    }

    public static int errorCode() {
        return Integer.parseInt(System.getProperty("amap.errorCode", "0"));
    }
}
