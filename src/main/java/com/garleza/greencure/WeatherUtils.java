/*
 * Turns Chinese weather descriptions into two-digit code strings, and turns those codes into
 * drawable ids for a page background and a weather icon. toWeatherCode is the shared step. Both
 * getBackgroundRes and getWeatherIcon call it on their argument, so any text it does not recognise
 * is treated exactly like "晴" (code "00"). getWeekDay is separate: it builds a "星期" label from the
 * current day in a fixed GMT+8 zone.
 */
package com.garleza.greencure;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class WeatherUtils {
    /**
     * 转成纯数值：
     */
    public static final String toWeatherCode(String text) {
        // "00" is both the code for "晴" and the fallback, so sunny text and unknown text give the
        // same result.
        String ret = "00";
        // A switch on a String calls hashCode() on it, so null text throws NullPointerException
        // here. Both drawable lookups pass their argument straight in, so they throw on null too.
        switch (text) {
            case "晴":
                ret = "00";
                break;
            case "多云":
                ret = "01";
                break;
            case "阴":
                ret = "02";
                break;
            case "阵雨":
                ret = "03";
                break;
            case "雷阵雨":
                ret = "04";
                break;
            case "雷阵雨并伴有冰雹":
                ret = "05";
                break;
            case "雨夹雪":
                ret = "06";
                break;
            case "小雨":
                ret = "07";
                break;
            case "中雨":
                ret = "08";
                break;
            case "大雨":
                ret = "09";
                break;
            case "暴雨":
                ret = "10";
                break;
            case "大暴雨":
                ret = "11";
                break;
            case "特大暴雨":
                ret = "12";
                break;
            case "阵雪":
                ret = "13";
                break;
            case "小雪":
                ret = "14";
                break;
            case "中雪":
                ret = "15";
                break;
            case "大雪":
                ret = "16";
                break;
            case "暴雪":
                ret = "17";
                break;
            case "雾":
                ret = "18";
                break;
            case "冻雨":
                ret = "19";
                break;
            case "沙尘暴":
                ret = "20";
                break;
            case "小雨-中雨":
                ret = "21";
                break;
            case "中雨-大雨":
                ret = "22";
                break;
            case "大雨-暴雨":
                ret = "23";
                break;
            case "暴雨-大暴雨":
                ret = "24";
                break;
            case "大暴雨-特大暴雨":
                ret = "25";
                break;
            case "小雪-中雪":
                ret = "26";
                break;
            case "中雪-大雪":
                ret = "27";
                break;
            case "大雪-暴雪":
                ret = "28";
                break;
            case "浮尘":
                ret = "29";
                break;
            case "扬沙":
                ret = "30";
                break;
            case "强沙尘暴":
                ret = "31";
                break;
            case "飑":
                ret = "32";
                break;
            case "龙卷风":
                ret = "33";
                break;
            case "弱高吹雪":
                ret = "34";
                break;
            case "轻雾":
                ret = "35";
                break;
            // "霾" jumps to "53" instead of following "35". The group arrays and icon cases below
            // list "53" on its own for this reason.
            case "霾":
                ret = "53";
                break;
            default:
                ret = "00";
        }

        return ret;
    }

    public static final String getWeekDay() {
        // Calendar.getInstance() holds the current instant. Setting the zone afterwards makes the
        // field reads below use GMT+8 rather than the device zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). For example, Sunday gives "1", then
        // "天", and the result is "星期天".
        String day = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(day)) {
            day = "天";
        } else if ("2".equals(day)) {
            day = "一";
        } else if ("3".equals(day)) {
            day = "二";
        } else if ("4".equals(day)) {
            day = "三";
        } else if ("5".equals(day)) {
            day = "四";
        } else if ("6".equals(day)) {
            day = "五";
        } else if ("7".equals(day)) {
            day = "六";
        }
        return "星期" + day;
    }

    /**
     * 图片背景
     */
    public static final int getBackgroundRes(String weatherValue) {
        // Starts from the sunshine background, so only a code found in the snow or rain group
        // changes it.
        int ret = GreenResource.drawable.green_bg_sunshine;
        // The three groups together hold every code toWeatherCode can return. Note that "01" (多云),
        // "02" (阴) and "18" (雾) fall in the rain group. For example, "多云" becomes "01" and gets
        // the rainy background, while "小雪" becomes "14" and gets the snowy one.
        String[] typeSnow = {"13", "14", "15", "16", "17", "26", "27", "28", "34"};
        String[] typeRain = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "18", "19", "21", "22", "23", "24", "25"};
        String[] typeSunshine = {"00", "20", "29", "30", "31", "32", "33", "35", "53"};
        // Snow is checked before rain and sunshine, and the first match returns at once.
        for (String temp : typeSnow) {
            if (TextUtils.equals(toWeatherCode(weatherValue), temp)) {
                ret = GreenResource.drawable.green_bg_snowyday;
                return ret;
            }
        }
        for (String temp : typeRain) {
            if (TextUtils.equals(toWeatherCode(weatherValue), temp)) {
                ret = GreenResource.drawable.green_bg_rainday;
                return ret;
            }
        }
        for (String temp : typeSunshine) {
            if (TextUtils.equals(toWeatherCode(weatherValue), temp)) {
                ret = GreenResource.drawable.green_bg_sunshine;
                return ret;
            }
        }
        return ret;
    }

    /**
     * 对应的天气图标
     */
    public static final int getWeatherIcon(String weatherValue) {

        // Several codes share one icon. For example, "雷阵雨" becomes "04" and falls through with
        // "03" and "05" to the thundershower icon.
        int ret = GreenResource.drawable.green_ic_cloudy;
        switch (toWeatherCode(weatherValue)) {

            //	晴
            case "00":
                ret = GreenResource.drawable.green_ic_fine;
                break;

            //	多云
            case "01":
                ret = GreenResource.drawable.green_ic_cloudy;
                break;

            //	阴
            case "02":
                ret = GreenResource.drawable.green_ic_overcastsky;
                break;

            //	阵雨
            case "03":
            case "04":
            case "05":
                ret = GreenResource.drawable.green_ic_thundershower;
                break;

            //	雨夹雪
            case "06":
                ret = GreenResource.drawable.green_ic_sleet;
                break;

            //	小雨
            //	中雨
            //	大雨
            //	暴雨
            //	大暴雨
            //	特大暴雨
            //	冻雨
            //	小雨-中雨
            //	中雨-大雨
            //	大雨-暴雨
            //	暴雨-大暴雨
            //	大暴雨-特大暴雨
            case "07":
            case "08":
            case "09":
            case "10":
            case "11":
            case "12":
            // "19" (冻雨) uses the plain rain icon, even though it is not part of the numbered 07–12
            // run.
            case "19":
            case "21":
            case "22":
            case "23":
            case "24":
            case "25":
                ret = GreenResource.drawable.green_ic_rain;
                break;

            //	阵雪
            //	小雪
            //	中雪
            //	大雪
            //	暴雪
            //	小雪-中雪
            //	中雪-大雪
            //	大雪-暴雪
            //	弱高吹雪
            case "13":
            case "14":
            case "15":
            case "16":
            case "17":
            case "26":
            case "27":
            case "28":
            case "34":
                ret = GreenResource.drawable.green_ic_snow;
                break;

            //	雾
            //	轻雾
            case "18":
            case "35":
                ret = GreenResource.drawable.green_ic_fog;
                break;

            //	沙尘暴
            //	浮尘
            //	扬沙
            //	强沙尘暴
            case "20":
            case "29":
            case "30":
            case "31":
                ret = GreenResource.drawable.green_ic_floatingdust;
                break;

            //	飑
            //	龙卷风
            case "32":
            case "33":
                ret = GreenResource.drawable.green_ic_wind;
                break;

            //	霾
            case "53":
                ret = GreenResource.drawable.green_ic_haze;
                break;

            default:
                ret = GreenResource.drawable.green_ic_cloudy;
                break;
        }
        return ret;
    }
}
