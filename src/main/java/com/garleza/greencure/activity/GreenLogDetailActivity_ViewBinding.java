/*
 * ButterKnife-style binder for GreenLogDetailActivity. The constructor looks up each of the nine
 * views by id in source and stores it in the matching field. findRequiredViewAsType throws when an
 * id is missing or holds the wrong view type, so the layout must contain all nine. unbind clears
 * the fields and may run only once; a second call throws IllegalStateException.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.greencure.GreenResource;
import com.garleza.ui.views.TitleView;

/**
 * Des: 绿化养护-日志详情
 *
 */
public class GreenLogDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; null means the bindings were cleared.
     */
    private GreenLogDetailActivity target;

    /**
     * Must run on the UI thread; source is the root view that is searched.
     */
    @UiThread
    public GreenLogDetailActivity_ViewBinding(GreenLogDetailActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown if the view is missing.
        target.mTitleView = Utils.findRequiredViewAsType(source, GreenResource.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mIvWeather = Utils.findRequiredViewAsType(source, GreenResource.id.iv_weather, "field 'mIvWeather'", ImageView.class);
        target.mTvCityName = Utils.findRequiredViewAsType(source, GreenResource.id.tv_city_name, "field 'mTvCityName'", TextView.class);
        target.mTvWeather = Utils.findRequiredViewAsType(source, GreenResource.id.tv_weather, "field 'mTvWeather'", TextView.class);
        target.mTvWindPower = Utils.findRequiredViewAsType(source, GreenResource.id.tv_wind_power, "field 'mTvWindPower'", TextView.class);
        target.mTvTemperature = Utils.findRequiredViewAsType(source, GreenResource.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, GreenResource.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mLlRecord = Utils.findRequiredViewAsType(source, GreenResource.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
        target.mLlWeatherBg = Utils.findRequiredViewAsType(source, GreenResource.id.ll_weather_bg, "field 'mLlWeatherBg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the fields can still be cleared after the member is nulled.
        GreenLogDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind fails immediately.
        this.target = null;

        target.mTitleView = null;
        target.mIvWeather = null;
        target.mTvCityName = null;
        target.mTvWeather = null;
        target.mTvWindPower = null;
        target.mTvTemperature = null;
        target.mTvDate = null;
        target.mLlRecord = null;
        target.mLlWeatherBg = null;
    }
}
