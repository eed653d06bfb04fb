/*
 * Binds ConstructionAddActivity's ten view fields from the inflated layout and routes clicks on
 * tv_submit to submit(). unbind clears those fields and removes the click listener; calling it a
 * second time throws.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevex.constructionlog.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class ConstructionAddActivity_ViewBinding implements Unbinder {
  private ConstructionAddActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewSource;

  @UiThread
  public ConstructionAddActivity_ViewBinding(final ConstructionAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing or has the wrong view type, and
    // the quoted field name appears in the error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'mIvWeather'", ImageView.class);
    target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvWindPower = Utils.findRequiredViewAsType(source, R.id.tv_wind_power, "field 'mTvWindPower'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mEdtConstruction = Utils.findRequiredViewAsType(source, R.id.edt_construction, "field 'mEdtConstruction'", ContainsEmojiEditText.class);
    target.mTakeFileListView = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTakeFileListView'", TakeFileListView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlWeatherBg = Utils.findRequiredViewAsType(source, R.id.ll_weather_bg, "field 'mLlWeatherBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    viewSource = view;
    // The debouncing listener drops a click that comes before the previous one is handled, which
    // guards against a double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionAddActivity target = this.target;
    // target is cleared first, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mIvWeather = null;
    target.mTvCityName = null;
    target.mTvWeather = null;
    target.mTvWindPower = null;
    target.mTvTemperature = null;
    target.mEdtConstruction = null;
    target.mTakeFileListView = null;
    target.mLinearLayout = null;
    target.mLlWeatherBg = null;

    // Removing the listener drops its reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
