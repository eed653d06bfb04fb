/*
 * Wires the @BindView fields of ConstructionLogDetailActivity. The constructor looks up each view
 * in source by id and assigns it to the target, and unbind clears them again. Each lookup goes
 * through Utils.findRequiredViewAsType, which fails if the id is absent or the view has another
 * type, and names the quoted field in its message.
 */
package com.bratevex.constructionlog.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevex.constructionlog.R;

public class ConstructionLogDetailActivity_ViewBinding implements Unbinder {
  private ConstructionLogDetailActivity target;

  @UiThread
  public ConstructionLogDetailActivity_ViewBinding(ConstructionLogDetailActivity target,
      View source) {
    this.target = target;

    target.mIvWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mIvWeather'", ImageView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvWindPower = Utils.findRequiredViewAsType(source, R.id.tv_wind_power, "field 'mTvWindPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    target.mLlWeatherBg = Utils.findRequiredViewAsType(source, R.id.ll_weather_bg, "field 'mLlWeatherBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionLogDetailActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views once unbinding is done.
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
