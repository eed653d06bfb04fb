// Stand-in for AMap's WeatherSearch (com.amap.api.services.weather): the weather service cannot be
// had here, so it answers for the queried city from settings a test or the run can set (system
// properties amap.weather, amap.temperature, amap.humidity, amap.windPower, amap.windDirection,
// amap.dayTemp, amap.nightTemp), posted to the main thread with code 1000. A query without a city
// gets code 1101 and no result.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeatherSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INVALID_PARAMS = 1101;
    private static final int FORECAST_DAYS = 4;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        final boolean valid = q != null && !TextUtils.isEmpty(q.getCity());
        final int code = valid ? CODE_SUCCESS : CODE_INVALID_PARAMS;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (q != null && q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(valid ? new LocalWeatherForecastResult(q, forecast(q.getCity())) : null, code);
                } else {
                    listener.onWeatherLiveSearched(valid ? new LocalWeatherLiveResult(q, live(q.getCity())) : null, code);
                }
            }
        });
    }

    private static String setting(String name, String defaultValue) {
        return System.getProperty("amap." + name, defaultValue);
    }

    private static LocalWeatherLive live(String city) {
        return new LocalWeatherLive(city, setting("weather", "晴"), setting("temperature", "20"),
                setting("humidity", "50"), setting("windPower", "≤3"), setting("windDirection", "北"),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
    }

    private static LocalWeatherForecast forecast(String city) {
        List<LocalDayWeatherForecast> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String weather = setting("weather", "晴");
        for (int i = 0; i < FORECAST_DAYS; i++) {
            days.add(new LocalDayWeatherForecast(format.format(day.getTime()), weather, weather,
                    setting("dayTemp", "25"), setting("nightTemp", "15")));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new LocalWeatherForecast(city, days);
    }
}
