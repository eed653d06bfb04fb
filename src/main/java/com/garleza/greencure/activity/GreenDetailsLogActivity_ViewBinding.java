/*
 * Butter Knife binding that assigns nine typed views plus the submit view, and routes debounced
 * submit taps to submitClick. It keeps the submit view so that unbind can detach its listener
 * after nulling every field.
 */
package com.garleza.greencure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.greencure.R;
import com.garleza.ui.views.TitleView;

public class GreenDetailsLogActivity_ViewBinding implements Unbinder {
    private GreenDetailsLogActivity target;

    /**
     * Kept separately from the target's field so unbind can still detach the listener after that
     * field is cleared.
     */
    private View submitView;

    /**
     * target is final because the anonymous click listener below captures it.
     */
    @UiThread
    public GreenDetailsLogActivity_ViewBinding(final GreenDetailsLogActivity target, View source) {
        this.target = target;

        View view;
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mIvWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mIvWeather'", ImageView.class);
        target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
        target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
        target.mTvWindPower = Utils.findRequiredViewAsType(source, R.id.tv_wind_power, "field 'mTvWindPower'", TextView.class);
        target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
        target.mLlWeatherBg = Utils.findRequiredViewAsType(source, R.id.ll_weather_bg, "field 'mLlWeatherBg'", RelativeLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        // Looked up once as a plain View, so the same instance serves both the field cast and the
        // click wiring.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so
        // submitClick is not run twice for one rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GreenDetailsLogActivity target = this.target;
        // unbind may run only once per binding; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDate = null;
        target.mTitleView = null;
        target.mIvWeather = null;
        target.mTvCityName = null;
        target.mTvWeather = null;
        target.mTvWindPower = null;
        target.mTvTemperature = null;
        target.mLlWeatherBg = null;
        target.mRecycler = null;
        target.mTvSubmit = null;

        // Removing the listener drops the captured target reference held by the view.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
