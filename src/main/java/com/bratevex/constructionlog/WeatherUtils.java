/*
 * Turns weather names into two-digit string codes and picks display resources from them: a
 * background drawable by broad category and a small icon per code, plus the localized name of
 * today's weekday. Both drawable lookups first run the name through toWeatherCode, so only names
 * matching a case there exactly are told apart, and any other name is treated as code 00. The
 * methods are static and share no state, so they can be called in any order.
 */
package com.bratevex.constructionlog;

import android.text.TextUtils;

import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.DateUtil;

import java.util.Calendar;

public class WeatherUtils {
    /**
     * 气象名称转换为代码
     * 字典:
     * 晴00、多云01、阴02、阵雨03、雷阵雨04、雷阵雨并伴有冰雹05、雨夹雪06、小雨07、中雨08、大雨09、暴雨10、大暴雨11、特大暴雨12、阵雪13、小雪14、
     * 中雪15、大雪16、暴雪17、雾18、冻雨19、沙尘暴20、小雨-中雨21、中雨-大雨22、大雨-暴雨23、暴雨-大暴雨24、大暴雨-特大暴雨25、
     * 小雪-中雪26、中雪-大雪27、大雪-暴雪28、浮尘29、扬沙30、强沙尘暴31、飑32、龙卷风33、弱高吹雪34、轻雾35，霾53。
     */
    public static final String toWeatherCode(String weather) {
        // Starting from 00 means a name that matches no case below, for example an empty string or
        // a name with extra spaces, comes back as 00, the same as the first dictionary entry.
        String result = "00";
        // A switch on a String calls hashCode on it, so a null weather throws NullPointerException
        // here; matching is exact and case-sensitive, so the ranged names must use the plain
        // hyphen shown below.
        switch (weather) {
            case "晴":
                result = "00";
                break;
            case "多云":
                result = "01";
                break;
            case "阴":
                result = "02";
                break;
            case "阵雨":
                result = "03";
                break;
            case "雷阵雨":
                result = "04";
                break;
            case "雷阵雨并伴有冰雹":
                result = "05";
                break;
            case "雨夹雪":
                result = "06";
                break;
            case "小雨":
                result = "07";
                break;
            case "中雨":
                result = "08";
                break;
            case "大雨":
                result = "09";
                break;
            case "暴雨":
                result = "10";
                break;
            case "大暴雨":
                result = "11";
                break;
            case "特大暴雨":
                result = "12";
                break;
            case "阵雪":
                result = "13";
                break;
            case "小雪":
                result = "14";
                break;
            case "中雪":
                result = "15";
                break;
            case "大雪":
                result = "16";
                break;
            case "暴雪":
                result = "17";
                break;
            case "雾":
                result = "18";
                break;
            case "冻雨":
                result = "19";
                break;
            case "沙尘暴":
                result = "20";
                break;
            case "小雨-中雨":
                result = "21";
                break;
            case "中雨-大雨":
                result = "22";
                break;
            case "大雨-暴雨":
                result = "23";
                break;
            case "暴雨-大暴雨":
                result = "24";
                break;
            case "大暴雨-特大暴雨":
                result = "25";
                break;
            case "小雪-中雪":
                result = "26";
                break;
            case "中雪-大雪":
                result = "27";
                break;
            case "大雪-暴雪":
                result = "28";
                break;
            case "浮尘":
                result = "29";
                break;
            case "扬沙":
                result = "30";
                break;
            case "强沙尘暴":
                result = "31";
                break;
            case "飑":
                result = "32";
                break;
            case "龙卷风":
                result = "33";
                break;
            case "弱高吹雪":
                result = "34";
                break;
            case "轻雾":
                result = "35";
                break;
            case "霾":
                result = "53";
                break;
            default:
                break;
        }
        // The code stays a String so leading zeros such as in 07 survive for the lookups below.
        return result;
    }


    /**
     * 获取当前星期
     */
    public static final String getWeekName() {
        Calendar calendar = Calendar.getInstance();
        // Setting the time zone makes the calendar recompute its fields in the app's zone, so the
        // weekday follows that zone rather than the device default, which matters near midnight.
        calendar.setTimeZone(DateUtil.getTimeZone());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek < 1) {
            return "";
        }
        // The array must start with Sunday and hold at least 7 entries; for example Wednesday
        // gives dayOfWeek = 4 and reads index 3.
        String[] array = ViewUtils.getStringArray2(R.array.construction_week_day);
        return array[dayOfWeek - 1];
    }

    /**
     * 获取气象背景图
     */
    public static final int getWeatherBackground(String weather) {
        // Sunshine is the fallback; the three arrays below are checked in the order snow, rain,
        // sun, and the first array holding the code decides the result.
        int bgRes = R.drawable.construction_bg_sunshine;
        String[] snowWeather = {"13", "14", "15", "16", "17", "26", "27", "28", "34",};
        // Besides rain, this group also holds the cloudy, overcast, fog and freezing-rain codes
        // 01, 02, 18 and 19, so those days get the rain background.
        String[] rainWeather = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "18", "19", "21",
                "22", "23", "24", "25",};
        // Dust, sand, squall, tornado, light fog and haze codes share the sunshine background with
        // clear weather (00).
        String[] sunWeather = {"00", "20", "29", "30", "31", "32", "33", "35", "53",};
        for (String snow : snowWeather) {
            // toWeatherCode is called again on each iteration; for a name giving 06 the snow loop
            // finds no match, and the rain loop matches at its sixth entry and returns the rain
            // background.
            if (TextUtils.equals(toWeatherCode(weather), snow)) {
                bgRes = R.drawable.construction_bg_snowyday;
                return bgRes;
            }
        }
        for (String rain : rainWeather) {
            if (TextUtils.equals(toWeatherCode(weather), rain)) {
                bgRes = R.drawable.construction_bg_rainday;
                return bgRes;
            }
        }
        // An unrecognized name reaches this loop as code 00, which matches the first entry, so it
        // gets the sunshine background.
        for (String sun : sunWeather) {
            if (TextUtils.equals(toWeatherCode(weather), sun)) {
                bgRes = R.drawable.construction_bg_sunshine;
                return bgRes;
            }
        }
        return bgRes;
    }

    /**
     * 获取气象小图标
     */
    public static final int getWeatherIcon(String weather) {
        // The cloudy icon is only the starting value; an unrecognized name becomes code 00 and
        // gets the fine-weather icon, not this one.
        int iconRes = R.drawable.construction_ic_cloudy;
        // Several codes share an icon: 03 to 05 use the thundershower icon, the rain,
        // freezing-rain and ranged rain codes use the rain icon, all snow codes including 34 use
        // the snow icon, and 20, 29, 30 and 31 use the floating-dust icon.
        switch (toWeatherCode(weather)) {
            case "00": {
                iconRes = R.drawable.construction_ic_fine;
            }
            break;
            case "01": {
                iconRes = R.drawable.construction_ic_cloudy;
            }
            break;
            case "02": {
                iconRes = R.drawable.construction_ic_overcastsky;
            }
            break;
            case "03": {
                iconRes = R.drawable.construction_ic_thundershower;
            }
            break;
            case "04": {
                iconRes = R.drawable.construction_ic_thundershower;
            }
            break;
            case "05": {
                iconRes = R.drawable.construction_ic_thundershower;
            }
            break;
            case "06": {
                iconRes = R.drawable.construction_ic_sleet;
            }
            break;
            case "07": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "08": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "09": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "10": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "11": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "12": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "13": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "14": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "15": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "16": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "17": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            // Codes 18 and 35 both show the fog icon, so the two fog strengths look the same.
            case "18": {
                iconRes = R.drawable.construction_ic_fog;
            }
            break;
            // Freezing rain (19) uses the plain rain icon rather than the sleet icon kept for 06.
            case "19": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "20": {
                iconRes = R.drawable.construction_ic_floatingdust;
            }
            break;
            case "21": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "22": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "23": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "24": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "25": {
                iconRes = R.drawable.construction_ic_rain;
            }
            break;
            case "26": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "27": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "28": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "29": {
                iconRes = R.drawable.construction_ic_floatingdust;
            }
            break;
            case "30": {
                iconRes = R.drawable.construction_ic_floatingdust;
            }
            break;
            case "31": {
                iconRes = R.drawable.construction_ic_floatingdust;
            }
            break;
            // Squall (32) and tornado (33) share the wind icon.
            case "32": {
                iconRes = R.drawable.construction_ic_wind;
            }
            break;
            case "33": {
                iconRes = R.drawable.construction_ic_wind;
            }
            break;
            case "34": {
                iconRes = R.drawable.construction_ic_snow;
            }
            break;
            case "35": {
                iconRes = R.drawable.construction_ic_fog;
            }
            break;
            // Code 53 stands apart from the 00 to 35 run and is the only one mapped to the haze
            // icon.
            case "53": {
                iconRes = R.drawable.construction_ic_haze;
            }
            break;
            default:
                break;
        }
        return iconRes;
    }

}
