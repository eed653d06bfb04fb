/*
 * Creates a new construction log entry. Starting the screen begins a location lookup; a successful
 * fix starts a live weather query for that city, which fills the weather header. One row is added
 * for each label in the construction_record_item array, and each row opens
 * ConstructionAddOtherActivity, whose edited bean comes back through onActivityResult. Submitting
 * checks the text, the photos, the weather and the location, then uploads the photos. Their
 * callback fills the WeatherLogBean, serializes it to JSON and uploads it. uploadSuccessful then
 * opens the detail screen. submit must create logBean before the file-upload callback reads it.
 */
package com.bratevex.constructionlog.activity;

import android.app.Activity;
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
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.WeatherUtils;
import com.bratevex.constructionlog.view.UploadContract;
import com.bratevex.constructionlog.bean.LogOtherBean;
import com.bratevex.constructionlog.bean.PlaceholderBean;
import com.bratevex.constructionlog.bean.WeatherLogBean;
import com.bratevex.constructionlog.presenter.UploadPresenter;
import com.garleza.base.AppContext;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 新增施工日志
 */
public class ConstructionAddActivity extends BaseLoadActivity implements UploadContract.UploadView, PoiLocator.PoiCallback {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_weather)
    ImageView mIvWeather;
    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_wind_power)
    TextView mTvWindPower;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.edt_construction)
    ContainsEmojiEditText mEdtConstruction;
    @BindView(R.id.take_file_view)
    TakeFileListView mTakeFileListView;
    @BindView(R.id.ll_record)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_weather_bg)
    RelativeLayout mLlWeatherBg;
    /**
     * Set only when the live weather search returns code 1000 with a non-null result; submit stops
     * while it is null, and fillLogBean reads every weather field from it.
     */
    private LocalWeatherLive weather;
    private PoiLocator poiLocator;
    /**
     * Created anew in submit and filled in the upload callbacks, so it is null until the first
     * submit.
     */
    private WeatherLogBean logBean;
    /**
     * Keyed by label text; if the array held the same text twice, the later row would replace the
     * earlier entry here and in labelViews.
     */
    private HashMap<String, LogOtherBean> otherLogs = new HashMap<>(8);
    /**
     * Lets onActivityResult find a label's row by the returned bean's name, so it can update that
     * row's state text.
     */
    private HashMap<String, View> labelViews = new HashMap<>(8);
    private PoiItem poiItem;
    /**
     * Results with any other request code are passed to mTakeFileListView.
     */
    private static final int REQUEST_CODE_OTHER = 1;
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected UploadPresenter newPresenter() {
        return new UploadPresenter();
    }

    @Override
    protected void initViews() {
        // May be null if the caller gave no "ID" extra; it is copied into the log bean and passed
        // on to the detail screen.
        projectId = getIntent().getStringExtra("ID");
        poiLocator = new PoiLocator(AppContext.context);
        poiLocator.setCallback(this);
        // Results arrive through onSuccess or onFailed; onDestroy releases the locator.
        poiLocator.start();
        mTakeFileListView.setLeftText("现场照片");
        mTakeFileListView.setHintText("上传现场照片(必传)");
        initOtherLabels();
    }

    /**
     * itemType counts from 1 in array order, so the third label gets itemType 3; fillOtherLogs
     * reuses it as itemOrder.
     */
    private void initOtherLabels() {
        String[] labels = getResources().getStringArray(R.array.construction_record_item);
        int itemType = 1;
        for (final String label : labels) {
            View rootView = View.inflate(this, R.layout.construction_activity_log_add_other_label, null);
            RelativeLayout relativeLayout = rootView.findViewById(R.id.item_choose_layout);
            TextView textView = rootView.findViewById(R.id.label_name);
            textView.setText(label);
            labelViews.put(label, rootView);
            mLinearLayout.addView(rootView);
            LogOtherBean logOtherBean = new LogOtherBean();
            logOtherBean.name = label;
            logOtherBean.itemType = itemType++;
            otherLogs.put(label, logOtherBean);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // label is captured per iteration, so each row opens its own bean.
                    openOtherLog(label);
                }
            });
        }
    }

    private void openOtherLog(String label) {
        // Passes the stored bean, which onActivityResult replaces with the edited copy, so
        // reopening a row shows what was saved before.
        LogOtherBean logOtherBean = otherLogs.get(label);
        ConstructionAddOtherActivity.startConstructionAddOtherActivity(this, logOtherBean, REQUEST_CODE_OTHER);
    }

    @Override
    public void onSuccess(final PoiItem poiItem) {
        this.poiItem = poiItem;
        WeatherSearchQuery query = new WeatherSearchQuery(poiItem.getCityName(), WeatherSearchQuery.WEATHER_TYPE_LIVE);
        WeatherSearch weatherSearch = new WeatherSearch(this);
        weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int rCode) {
                // Any code other than 1000 is shown as "code=" followed by the number, for example
                // "code=1802", and weather stays as it was.
                if (rCode == 1000) {
                    if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
                        weather = localWeatherLiveResult.getLiveResult();
                        mIvWeather.setImageResource(WeatherUtils.getWeatherIcon(weather.getWeather()));
                        mLlWeatherBg.setBackgroundResource(WeatherUtils.getWeatherBackground(weather.getWeather()));
                        // The date shown is the device's current date, not a value from the
                        // weather result.
                        mTvDate.setText(DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
                        mTvCityName.setText(weather.getCity());
                        mTvWeather.setText(weather.getWeather());
                        // A wind power of "3" shows as "风力等级：3", and a temperature of "25" shows
                        // as "25°".
                        mTvWindPower.setText(String.format("风力等级：%s", weather.getWindPower()));
                        mTvTemperature.setText(String.format("%s°", weather.getTemperature()));
                    } else {
                        showErrorInfo("没有查询到天气结果");
                    }
                } else {
                    showErrorInfo("code=" + rCode);
                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {

            }
        });
        // The query must be set before searchWeatherAsyn, which reports back through the listener
        // above.
        weatherSearch.setQuery(query);// 设置请求参数
        weatherSearch.searchWeatherAsyn();
    }

    @Override
    public void onFailed() {
        // poiItem stays null, so a later submit stops with "定位失败".
        showErrorInfo("GPS信号弱，获取位置信息失败");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.construction_activity_log_add;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_submit})
    void submit() {
        // The checks run in this order, and the first one that fails ends the submit.
        if (TextUtils.isEmpty(mEdtConstruction.getText())) {
            showErrorInfo("请输入施工情况记录");
            return;
        }
        // A true result ends the submit here.
        if (mTakeFileListView.validateNotEmpty("请上传现场照片")) {
            return;
        }
        if (weather == null) {
            showErrorInfo("天气获取失败");
            return;
        }
        if (poiItem == null) {
            showErrorInfo("定位失败");
            return;
        }
        // A fresh bean on each submit; only the photos are uploaded now, and the rest is filled in
        // when uploadFileSuccess calls fillLogBean.
        logBean = new WeatherLogBean();
        UploadPresenter uploadPresenter = (UploadPresenter) super.presenter;
        uploadPresenter.uploadFileBeans(mTakeFileListView.getValue());
    }

    /**
     * Runs only from uploadFileSuccess, after buildContentAttachList is set. The single live
     * temperature is used for temperature, dayTemp and nightTemp alike.
     */
    private void fillLogBean() {
        logBean.city = weather.getCity();
        logBean.weather = weather.getWeather();
        logBean.weatherCode = WeatherUtils.toWeatherCode(weather.getWeather());
        logBean.latitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
        logBean.longitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
        // Province, city, district, snippet and title are joined with no separator between them.
        logBean.location = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
        logBean.temperature = weather.getTemperature();
        logBean.weekTime = WeatherUtils.getWeekName();
        logBean.windDirection = weather.getWindDirection();
        logBean.windpower = weather.getWindPower();
        logBean.buildContent = mEdtConstruction.getText().toString();
        logBean.dayTemp = weather.getTemperature();
        logBean.projectId = projectId;
        logBean.nightTemp = weather.getTemperature();
        // Must run before toJson so that the recorded extra items are part of the payload.
        fillOtherLogs();
        UploadPresenter uploadPresenter = (UploadPresenter) super.presenter;
        uploadPresenter.upload(GsonUtils.toJson(logBean));
    }

    /**
     * Only beans with state 1, which ConstructionAddOtherActivity sets on save, are sent. HashMap
     * iteration order is not fixed, so the label position is carried in itemOrder instead.
     */
    private void fillOtherLogs() {
        logBean.projectBuildLogItemList = new LinkedList();
        for (Map.Entry<String, LogOtherBean> entry : otherLogs.entrySet()) {
            LogOtherBean entryValue = entry.getValue();
            if (entryValue.state == 1) {
                WeatherLogBean.WeatherLogItemBean logItemBean = new WeatherLogBean.WeatherLogItemBean();
                logItemBean.itemTitle = entryValue.name;
                logItemBean.itemText = entryValue.content;
                logItemBean.itemType = entryValue.itemType;
                // Null when the item was saved without photos, because the other screen clears
                // fileList and sets it only after an upload.
                logItemBean.itemAttachList = entryValue.fileList;
                logItemBean.itemOrder = entryValue.itemType;
                logBean.projectBuildLogItemList.add(logItemBean);
            }
        }
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> idsArray, List... lists) {
        if (lists != null) {
            // lists[0] is the uploaded attachment list for the site photos; when lists is null, no
            // log is sent.
            logBean.buildContentAttachList = lists[0];
            fillLogBean();
        }
    }

    @Override
    public void uploadSuccessful(String detailId) {
        // finish() closes the form, so Back from the detail screen does not return to it.
        EventBusUtil.post(new PlaceholderBean());
        showToast(R.string.ui_submit_success);
        ConstructionLogDetailActivity.startConstructionLogDetailActivity(this, detailId, projectId);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves both the row and its bean unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == REQUEST_CODE_OTHER) {
                LogOtherBean logOtherBean = (LogOtherBean) data.getSerializableExtra("bean");
                // The returned name must match a label; the row's state text is set to the bean's
                // stateName, and the returned bean replaces the stored entry.
                View rootView = labelViews.get(logOtherBean.name);
                TextView stateView = rootView.findViewById(R.id.label_state);
                stateView.setText(logOtherBean.stateName);
                stateView.setTextColor(ViewUtils.getColorById(R.color.color_button_switch_blue));
                otherLogs.put(logOtherBean.name, logOtherBean);
            } else {
                mTakeFileListView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the locator that initViews started.
        poiLocator.destroy();
    }
}
