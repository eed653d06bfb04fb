/*
 * Screen that creates a maintenance log entry of the type given by greenType. On start it adapts
 * hints and photo labels to the type and starts POI location. A located POI triggers live and
 * forecast weather searches, whose results fill the weather panel and are kept in fields. Submit
 * checks the main text and photos, requires weather and location, then has the presenter upload
 * the three photo lists. uploadFileSuccess builds a WeatherInfoBean from the texts, weather,
 * position and uploaded attachments, and has the presenter post it as JSON; uploadSuccess opens a
 * detail screen for the new id and closes.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.WeatherUtils;
import com.garleza.greencure.bean.WeatherInfoBean;
import com.garleza.greencure.contract.MultiView;
import com.garleza.greencure.request.LogConfirmPresenter;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.Date;
import java.util.List;

/**
 * 新建养护日志
 */
public class GreenLogAddActivity extends BaseLoadActivity implements PoiLocator.PoiCallback, MultiView {

    /**
     * Filled by GreenLogAddActivity_ViewBinding. The construction text and photo list are checked
     * on submit; the two event pairs are not.
     */
    @BindView(GreenResource.id.edt_construction)
    ContainsEmojiEditText mEtConstruction;
    @BindView(GreenResource.id.edt_event)
    ContainsEmojiEditText mEtEvent;
    @BindView(GreenResource.id.edt_event2)
    ContainsEmojiEditText mEtEvent2;
    @BindView(GreenResource.id.take_photo_construction)
    TakeFileListView mTpvConstruction;
    @BindView(GreenResource.id.take_photo_event)
    TakeFileListView mTpvEvent;
    @BindView(GreenResource.id.take_photo_event2)
    TakeFileListView mTpvEvent2;
    @BindView(GreenResource.id.tv_submit)
    TextView mTvSubmit;
    @BindView(GreenResource.id.tv_info)
    TextView mTvInfo;
    @BindView(GreenResource.id.tv_date)
    TextView mTvDate;
    @BindView(GreenResource.id.tv_city_name)
    TextView mTvCityName;
    @BindView(GreenResource.id.tv_weather)
    TextView mTvWeather;
    @BindView(GreenResource.id.tv_forecast_weather)
    TextView mTvForecastWeather;
    @BindView(GreenResource.id.tv_wind_power)
    TextView mTvWindPower;
    @BindView(GreenResource.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(GreenResource.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(GreenResource.id.iv_weather)
    ImageView mIvWeather;
    @BindView(GreenResource.id.ll_weather_bg)
    RelativeLayout mLlWeatherBg;
    @BindView(GreenResource.id.titleView)
    TitleView mTitleView;
    private PoiLocator locationHelper;
    /**
     * Set by onSuccess; submit refuses while it is null, and it supplies coordinates and the
     * location text.
     */
    private PoiItem poiItem;
    /**
     * Set only when a live search succeeds with a result. submit refuses while it is null, and
     * uploadFileSuccess reads it without checking.
     */
    private LocalWeatherLive weatherLive;
    /**
     * Optional; its day and night temperatures are copied only when it is present.
     */
    private LocalDayWeatherForecast dayForecast;
    private String projectId;
    /**
     * Log type from the intent, default 1. It selects texts, checks and the follow-up screen, and
     * greenType-1 indexes the type-name array.
     */
    private int greenType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * submit and uploadFileSuccess cast presenter to LogConfirmPresenter, and this return type
     * keeps that cast valid for subclasses.
     */
    protected LogConfirmPresenter newPresenter() {
        return new LogConfirmPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        greenType = intent.getIntExtra("greenType", 1);
        projectId=intent.getStringExtra("projectId");
        // The title is 新建 followed by the type name. For example, greenType 2 reads element 1 of
        // green_log_type.
        mTitleView.setMiddleText("新建" + ViewUtils.getStringArray2(GreenResource.array.green_log_type)[greenType-1]);
        locationHelper = new PoiLocator(AppContext.context);
        locationHelper.setCallback(this);
        // Location runs as soon as the screen starts; onSuccess or onFailed reports back.
        locationHelper.start();
        // Each photo list gets its own request codes: 1–3, 4–6 and 7–9. onActivityResult routes
        // results back by these ranges.
        mTpvConstruction.setRequestCodes(1, 2, 3);
        mTpvConstruction.setLeftWidth(DensityUtils.dp2px(180.0F));
        mTpvEvent.setRequestCodes(4, 5, 6);
        mTpvEvent2.setRequestCodes(7, 8, 9);

        //根据类型定制不同的文字
        setupTypeViews();
    }

    /**
     * Only type 2 inserts a heading at index 0 of mLlRecord, hides the second event field and
     * photo list, and shows mTvInfo. Type 3 and the default keep all three inputs. Both event
     * photo lists always get the shared ui_attach label.
     */
    private void setupTypeViews() {
        // event2Hint starts empty because type 2 never assigns it; its field is hidden in that
        // case.
        String conHint, event1Hint, event2Hint = "", constructionText, event1Text, event2Text;
        String uiAttach = StringUtils.getStringRes(GreenResource.string.ui_attach);
        switch (greenType) {
            case 2:  //病虫害防治
                TextView tv = new TextView(this);
                tv.setText("病虫害发现");
                tv.setTextColor(ViewUtils.getColorById(GreenResource.color.ui_black_3f));
                int padding = DensityUtils.dp2px(10.0F);
                tv.setPadding(ViewUtils.getDimensionPixelSize(GreenResource.dimen.def_padding), 0, padding, padding);
                mLlRecord.addView(tv, 0);

                conHint = "现场病虫害实况记录(必填)：";
                event1Hint = "原因分析：";
                constructionText = "病虫害症状照片(必传)";
                event1Text = uiAttach;
                event2Text = event1Text;
                mTpvEvent2.setVisibility(View.GONE);
                mEtEvent2.setVisibility(View.GONE);
                mTvInfo.setVisibility(View.VISIBLE);
                break;
            case 3:  //后期培植
                conHint = "死亡苗木现场实况(必填)：";
                event1Hint = "死亡苗木统计：";
                event2Hint = "死亡原因分析：";
                constructionText = "补植照片(必传)";
                event1Text = uiAttach;
                event2Text = event1Text;
                break;
            default:  //时时养护
                conHint = "养护工作内容记录(必填)：";
                event1Hint = "苗木损毁记录：";
                event2Hint = "苗木长势检查记录：";
                constructionText = "养护现场照片(必传)";
                event1Text = uiAttach;
                event2Text = event1Text;
                break;
        }
        mEtConstruction.setHint(conHint);
        mEtEvent.setHint(event1Hint);
        mEtEvent2.setHint(event2Hint);
        mTpvConstruction.setLeftText(constructionText);
        mTpvEvent.setLeftText(event1Text);
        mTpvEvent2.setLeftText(event2Text);
    }

    /**
     * Keeps the located POI for submit, then starts live and forecast weather searches built from it.
     */
    @Override
    public void onSuccess(PoiItem poiItem) {
        this.poiItem = poiItem;
        //定位成功，开始获取天气
        WeatherSearchQuery mQuery = new WeatherSearchQuery(poiItem.getCityName(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch mWeatherSearch = new WeatherSearch(this);
        // One listener serves both searches: live results arrive in onWeatherLiveSearched and
        // forecast results in onWeatherForecastSearched, in either order.
        WeatherSearch.OnWeatherSearchListener listener = new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
                // Only rCode 1000 is handled as a result; any other code is shown raw as code=N.
                if (rCode == 1000) {
                    if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {
                        weatherLive = weatherLiveResult.getLiveResult();
                        mIvWeather.setImageResource(WeatherUtils.getWeatherIcon(weatherLive.getWeather()));
                        mLlWeatherBg.setBackgroundResource(WeatherUtils.getBackgroundRes(weatherLive.getWeather()));
                        mTvDate.setText(DateUtil.formatDate(new Date(), "yyyy年MM月dd日"));
                        mTvCityName.setText(weatherLive.getCity());
                        mTvWeather.setText(weatherLive.getWeather());
                        mTvWindPower.setText(String.format("风力等级：%s", weatherLive.getWindPower()));
                        mTvTemperature.setText(String.format("%s°", weatherLive.getTemperature()));
                    } else {
                        showErrorInfo("没有查询到天气结果");
                    }
                } else {
                    showErrorInfo("code=" + rCode);
                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult weatherForecastResult, int i) {
                LogUtils.logDebug("最高温度与最低温度");
                // The forecast list must exist and be non-empty. Its first entry is shown as
                // day/night, for example 30/22.
                if (weatherForecastResult != null && weatherForecastResult.getForecastResult() != null && !weatherForecastResult.getForecastResult().getWeatherForecast().isEmpty()) {
                    dayForecast = weatherForecastResult.getForecastResult().getWeatherForecast().get(0);
                    mTvForecastWeather.setText(dayForecast.getDayTemp() + "/" + dayForecast.getNightTemp());
                } else {
                    showErrorInfo("没有查询到最高温度与最低温度");
                }
            }
        };
        mWeatherSearch.setOnWeatherSearchListener(listener);
        mWeatherSearch.setQuery(mQuery);
        mWeatherSearch.searchWeatherAsyn();
        // The forecast uses its own WeatherSearch with the same listener, so both requests are in
        // flight at once.
        WeatherSearch mForecastSearch = new WeatherSearch(this);
        mForecastSearch.setOnWeatherSearchListener(listener);
        mForecastSearch.setQuery(new WeatherSearchQuery(poiItem.getCityName(), WeatherSearchQuery.WEATHER_TYPE_FORECAST));
        mForecastSearch.searchWeatherAsyn();
    }

    @Override
    public void onFailed() {
        showErrorInfo("GPS信号弱，获取位置信息失败");
    }

    @Override
    protected int getLayoutId() {
        return GreenResource.layout.green_activity_log_add;
    }

    @OnClick(GreenResource.id.tv_submit)
    void submit() {
        String content = ViewUtils.getTrimmedText(mEtConstruction);
        switch (greenType) {
            case 2:  //病虫害防治
                if (TextUtils.isEmpty(content)) {
                    showErrorInfo("请输入现场病虫害实况记录");
                    return;
                } else if (mTpvConstruction.validateNotEmpty("请上传病虫害症状照片")) {
                    return;
                }
                break;
            case 3:  //后期培植
                if (TextUtils.isEmpty(content)) {
                    showErrorInfo("请输入死亡苗木现场实况");
                    return;
                } else if (mTpvConstruction.validateNotEmpty("请上传补植照片")) {
                    return;
                }
                break;
            default:  //时时养护
                if (TextUtils.isEmpty(content)) {
                    showErrorInfo("请输入养护工作内容记录");
                    return;
                } else if (mTpvConstruction.validateNotEmpty("请上传养护现场照片")) {
                    return;
                }
                break;
        }

        // Event texts and the other two photo lists are optional.
        if (weatherLive == null) {
            showErrorInfo("天气获取失败");
            return;
        }
        if (poiItem == null) {
            showErrorInfo("定位失败");
            return;
        }
        ((LogConfirmPresenter) presenter).uploadFileBeans(mTpvConstruction.getValue(), mTpvEvent.getValue(), mTpvEvent2.getValue());
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> codes, List... value) {
        WeatherInfoBean weatherInfo = new WeatherInfoBean();
        weatherInfo.city = weatherLive.getCity();//天气城市
        weatherInfo.weather = weatherLive.getWeather();//天气状态
        weatherInfo.weatherCode = WeatherUtils.toWeatherCode(weatherLive.getWeather());//天气代码
        weatherInfo.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
        weatherInfo.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
        // Joins city, ad name, snippet and title with no separator.
        weatherInfo.location = poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
        weatherInfo.temperature = weatherLive.getTemperature();//当前气温
        weatherInfo.weekTime = WeatherUtils.getWeekDay();
        weatherInfo.humidity = weatherLive.getHumidity();//湿度
        weatherInfo.windpower = weatherLive.getWindPower();// 风力等级
        weatherInfo.greenType = greenType;
        weatherInfo.contentOne = ViewUtils.getTrimmedText(mEtConstruction);
        weatherInfo.contentTwo = ViewUtils.getTrimmedText(mEtEvent);
        weatherInfo.contentThree = ViewUtils.getTrimmedText(mEtEvent2);
        // The forecast may have failed or not yet arrived, so day and night temperatures stay
        // unset then.
        if (dayForecast != null) {
            weatherInfo.dayTemp = dayForecast.getDayTemp();
            weatherInfo.nightTemp = dayForecast.getNightTemp();
        }

        if (value != null) {
            for (int i = 0; i < value.length; i++) {
                // For example, codes {0:0, 1:2} with two lists puts value[0] into contentOneAttach
                // and value[1] into contentThreeAttach.
                int key = codes.get(i);
                if (key == 0) {
                    weatherInfo.contentOneAttach = value[i];
                } else if(key==1){
                    weatherInfo.contentTwoAttach = value[i];
                } else {
                    weatherInfo.contentThreeAttach = value[i];
                }
            }
        }
        weatherInfo.projectId = projectId;

        ((LogConfirmPresenter) presenter).submitLog(GsonUtils.toJson(weatherInfo));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by the ranges set in initViews. For example, code 5 goes to mTpvEvent, and code
        // 10 falls to mTpvEvent2 along with 7–9.
        if (requestCode <= 3) {
            mTpvConstruction.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode <= 6 && requestCode > 3) {
            mTpvEvent.onActivityResult(requestCode, resultCode, data);
        } else {
            mTpvEvent2.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the locator created in initViews.
        locationHelper.destroy();
        locationHelper = null;
    }

    @Override
    public void uploadSuccess(Object value) {
        // Submit is disabled at once, so a second tap cannot post the log again.
        mTvSubmit.setEnabled(false);
        // RESULT_OK is set before finish so the caller receives it.
        setResult(RESULT_OK);
        showToast(GreenResource.string.ui_submit_success);
        // value must be a ResponseBean. Its data becomes the ID extra through String.valueOf.
        ResponseBean response = (ResponseBean) value;
        Intent intent = new Intent();
        switch (greenType) {
            case 2:  //病虫害防治
                // Types 2 and 3 share GreenDetailsLogActivity, told apart by follow_code 100 or
                // 200 and by greenType. The default opens GreenLogDetailActivity with only the ID.
                intent.setClass(this, GreenDetailsLogActivity.class);
                intent.putExtra("follow_code", 100);
                intent.putExtra("greenType", greenType);
                break;
            case 3:  //后期培植
                intent.setClass(this, GreenDetailsLogActivity.class);
                intent.putExtra("follow_code", 200);
                intent.putExtra("greenType", greenType);
                break;
            default:  //时时养护
                intent.setClass(this, GreenLogDetailActivity.class);
                break;
        }
        intent.putExtra("ID", String.valueOf(response.data));
        startActivity(intent);
        finish();
    }
}
