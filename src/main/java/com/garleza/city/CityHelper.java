/*
 * Launches CityActivity for picking an address and reads back its result. Both launch paths build
 * the same Intent extras, keyed by CityActivity's constants. They differ only in whether an
 * Activity or a Fragment starts the picker, which decides whose onActivityResult receives the
 * pick. The static code helpers derive parent region codes from six-digit area codes by zeroing
 * the trailing digits.
 */
package com.garleza.city;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.garleza.city.activity.CityActivity;
import com.garleza.city.bean.CityAreaBean;

/**
 * 通用地址选择工具类
 * <p>
 * 使用方法:
 * <p>
 * 1. 在Activity中调用
 * {@link #startCityActivity(Activity, int, String[], int, boolean)} 以及
 * {@link #startCityFragment(Fragment, int, String[], int, boolean)} 启动选择地址的窗口
 * <p>
 * 2. 在回调onActivityResult中通过{@link #getAreaResult(Intent)} 得到选择的省市区
 */
public class CityHelper {

    /**
     * Keeps the first four digits and appends 00, so area 110105 gives city 110100; a null or
     * empty code, or one shorter than four characters, yields null.
     */
    public static String toCityCode(String provinceAreaCode) {
        if (!TextUtils.isEmpty(provinceAreaCode) && provinceAreaCode.length() >= 4) {
            return provinceAreaCode.substring(0, 4) + "00";
        }
        return null;
    }

    /**
     * Keeps the first two digits and appends 0000, so 110100 gives 110000; an input under four
     * characters still returns null.
     */
    public static String toProvinceCode(String cityAreaCode) {
        if (!TextUtils.isEmpty(cityAreaCode) && cityAreaCode.length() >= 4) {
            return cityAreaCode.substring(0, 2) + "0000";
        }
        return null;
    }

    /**
     * intent must be non-null; the pick is read as a Parcelable stored under RESULT_DATA.
     */
    public static CityAreaBean getAreaResult(Intent intent) {
        return intent.getParcelableExtra(CityActivity.RESULT_DATA);
    }

    public static void startCityActivity(Activity activity, int cityType, String[] currentCity, int requestCode, boolean showNationProvince) {
        startCityActivityWithTitle(activity, cityType, currentCity, requestCode, showNationProvince, null);
    }

    public static void startCityActivityWithTitle(Activity activity, int cityType, String[] currentCity, int requestCode, boolean showNationProvince, String title) {
        Intent intent = new Intent(activity, CityActivity.class);
        intent.putExtra(CityActivity.CITY_TYPE, cityType);
        // A null currentCity or an empty title leaves its extra out; when the title is missing,
        // CityActivity falls back to its default text.
        if (currentCity != null) {
            intent.putExtra(CityActivity.CURRENT_CITY, currentCity);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(CityActivity.TITLE, title);
        }
        intent.putExtra(CityActivity.SHOW_NATION_PROVINCE, showNationProvince);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Shortcut that forces showNationProvince to false and sets no title.
     */
    public static void startCityActivityWithoutNation(Activity activity, int cityType, String[] currentCity, int requestCode) {
        startCityActivity(activity, cityType, currentCity, requestCode, false);
    }

    public static void startCityFragment(Fragment fragment, int cityType, String[] currentCity, int requestCode, boolean showNationProvince) {
        startCityFragmentWithTitle(fragment, cityType, currentCity, requestCode, showNationProvince, null);
    }

    /**
     * Builds the Intent from fragment.getContext(), so the fragment must be attached when this is
     * called.
     */
    public static void startCityFragmentWithTitle(Fragment fragment, int cityType, String[] currentCity, int requestCode, boolean showNationProvince, String title) {
        Intent intent = new Intent(fragment.getContext(), CityActivity.class);
        intent.putExtra(CityActivity.CITY_TYPE, cityType);
        if (currentCity != null) {
            intent.putExtra(CityActivity.CURRENT_CITY, currentCity);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(CityActivity.TITLE, title);
        }
        intent.putExtra(CityActivity.SHOW_NATION_PROVINCE, showNationProvince);
        fragment.startActivityForResult(intent, requestCode);
    }


    public static void startCityFragmentWithoutNation(Fragment fragment, int cityType, String[] currentCity, int requestCode) {
        startCityFragment(fragment, cityType, currentCity, requestCode, false);
    }
}
