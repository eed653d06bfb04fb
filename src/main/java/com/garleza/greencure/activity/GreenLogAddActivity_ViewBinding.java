/*
 * Binds GreenLogAddActivity's views from a source view. These are the weather panel fields, the
 * three text inputs, the three photo lists, the info text, the background and record layouts, and
 * the submit button. The submit view is stored in mTvSubmit and given a debouncing click listener
 * that calls submit(). It is also kept in submitView so unbind can remove that listener. unbind
 * throws if called twice; otherwise it clears every field the constructor set, then removes the
 * listener.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.greencure.GreenResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class GreenLogAddActivity_ViewBinding implements Unbinder {
  private GreenLogAddActivity target;

  /**
   * Only the submit view has a listener, so only it is kept for unbind.
   */
  private View submitView;

  @UiThread
  public GreenLogAddActivity_ViewBinding(GreenLogAddActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, GreenResource.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, GreenResource.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvWeather = Utils.findRequiredViewAsType(source, GreenResource.id.iv_weather, "field 'mIvWeather'", ImageView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, GreenResource.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, GreenResource.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvForecastWeather = Utils.findRequiredViewAsType(source, GreenResource.id.tv_forecast_weather, "field 'mTvForecastWeather'", TextView.class);
    target.mTvWindPower = Utils.findRequiredViewAsType(source, GreenResource.id.tv_wind_power, "field 'mTvWindPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, GreenResource.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mEtConstruction = Utils.findRequiredViewAsType(source, GreenResource.id.edt_construction, "field 'mEtConstruction'", ContainsEmojiEditText.class);
    target.mTpvConstruction = Utils.findRequiredViewAsType(source, GreenResource.id.take_photo_construction, "field 'mTpvConstruction'", TakeFileListView.class);
    target.mEtEvent = Utils.findRequiredViewAsType(source, GreenResource.id.edt_event, "field 'mEtEvent'", ContainsEmojiEditText.class);
    target.mEtEvent2 = Utils.findRequiredViewAsType(source, GreenResource.id.edt_event2, "field 'mEtEvent2'", ContainsEmojiEditText.class);
    target.mTpvEvent = Utils.findRequiredViewAsType(source, GreenResource.id.take_photo_event, "field 'mTpvEvent'", TakeFileListView.class);
    target.mTpvEvent2 = Utils.findRequiredViewAsType(source, GreenResource.id.take_photo_event2, "field 'mTpvEvent2'", TakeFileListView.class);
    View view;
    // Found untyped first because the same view serves as both the typed field and the listener
    // host. The description names both uses, for the error raised if the id is missing.
    view = Utils.findRequiredView(source, GreenResource.id.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, GreenResource.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the package-private submit through the captured constructor parameter, not the
        // field.
        target.submit();
      }
    });
    target.mTvInfo = Utils.findRequiredViewAsType(source, GreenResource.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mLlWeatherBg = Utils.findRequiredViewAsType(source, GreenResource.id.ll_weather_bg, "field 'mLlWeatherBg'", RelativeLayout.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, GreenResource.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the activity's fields can still be cleared after
    // this.target is nulled.
    GreenLogAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the activity no longer holds its views after
    // unbind.
    target.mTitleView = null;
    target.mTvDate = null;
    target.mIvWeather = null;
    target.mTvCityName = null;
    target.mTvWeather = null;
    target.mTvForecastWeather = null;
    target.mTvWindPower = null;
    target.mTvTemperature = null;
    target.mEtConstruction = null;
    target.mTpvConstruction = null;
    target.mEtEvent = null;
    target.mEtEvent2 = null;
    target.mTpvEvent = null;
    target.mTpvEvent2 = null;
    target.mTvSubmit = null;
    target.mTvInfo = null;
    target.mLlWeatherBg = null;
    target.mLlRecord = null;

    // The listener still holds the activity it captured, so it must be removed here, not left for
    // the nulled field to stop.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
