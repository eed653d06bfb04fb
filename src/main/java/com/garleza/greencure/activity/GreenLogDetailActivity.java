/*
 * Shows one log entry. The log id and greenType come from the launching Intent, and
 * FollowLogDetailPresenter is asked to load the entry. When the presenter calls back
 * initLogDetail, the weather header is filled. For greenType 1, three record cards are also added
 * to mLlRecord, one for each text and attachment pair whose text is not empty. Tapping a card's
 * record link opens GreenLogHistoryListActivity for that section. The tap needs the projectId that
 * initLogDetail stores, so it does nothing before the detail has loaded.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.WeatherUtils;
import com.garleza.greencure.bean.WeatherLogBean;
import com.garleza.greencure.contract.WeatherLogContract;
import com.garleza.greencure.request.FollowLogDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * Des: 绿化养护-日志详情
 *
 */
public class GreenLogDetailActivity extends BaseLoadActivity implements WeatherLogContract.View2 {

    @BindView(GreenResource.id.titleView)
    TitleView mTitleView;
    @BindView(GreenResource.id.iv_weather)
    ImageView mIvWeather;
    @BindView(GreenResource.id.tv_city_name)
    TextView mTvCityName;
    @BindView(GreenResource.id.tv_weather)
    TextView mTvWeather;
    @BindView(GreenResource.id.tv_wind_power)
    TextView mTvWindPower;
    @BindView(GreenResource.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(GreenResource.id.tv_date)
    TextView mTvDate;
    @BindView(GreenResource.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(GreenResource.id.ll_weather_bg)
    RelativeLayout mLlWeatherBg;

    /**
     * Log id from the "ID" extra; sent to the presenter once, in initViews.
     */
    private String logId;
    /**
     * Set only by initLogDetail; openHistory ignores taps while it is null or empty.
     */
    private String projectId;
    /**
     * Log type from the "greenType" extra, default 1; it picks the title entry and the record
     * sections.
     */
    private int greenType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The casts to FollowLogDetailPresenter elsewhere in this class require that whatever this
     * returns is that type, including in a subclass override.
     */
    protected FollowLogDetailPresenter newPresenter() {
        return new FollowLogDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        logId = intent.getStringExtra("ID");
        greenType = intent.getIntExtra("greenType", 1);
        // The index is greenType - 1, so greenType 1 reads element 0; greenType must lie between 1
        // and the array length. The title is that entry followed by "详情".
        mTitleView.setMiddleText(ViewUtils.getStringArray2(GreenResource.array.green_log_type)[greenType - 1] + "详情");
        ((FollowLogDetailPresenter) presenter).loadFollowLogDetail(logId);
    }

    @Override
    protected int getLayoutId() {
        return GreenResource.layout.green_activity_log_detail;
    }

    /**
     * Presenter callback for the loaded log. The header is filled first, then record cards are
     * appended to mLlRecord.
     */
    @Override
    public void initLogDetail(WeatherLogBean detail) {
        projectId = detail.projectId;
        // The weather header becomes visible only once data has arrived.
        mLlWeatherBg.setVisibility(View.VISIBLE);
        mTvCityName.setText(detail.city);
        mTvWeather.setText(detail.weather);
        // The icon and the header background are both derived from the same weather string.
        mIvWeather.setImageResource(WeatherUtils.getWeatherIcon(detail.weather));
        mLlWeatherBg.setBackgroundResource(WeatherUtils.getBackgroundRes(detail.weather));
        mTvDate.setText(DateUtil.formatDate(detail.createTime, "yyyy年MM月dd日"));
        mTvWindPower.setText(String.format("风力等级：%s", detail.windpower));
        mTvTemperature.setText(String.format("%s°", detail.temperature));
        // Only type 1 has record sections, so any other type leaves mLlRecord empty. The last
        // argument is the group sent to the history list: 1 for the first section, 2 for the other
        // two.
        switch (greenType) {
            case 1:
                addRecordSection("养护工作内容记录", "养护现场照片", detail.contentOne, detail.contentOneAttach, 1);
                addRecordSection("苗木损毁记录", "附件", detail.contentTwo, detail.contentTwoAttach, 2);
                addRecordSection("苗木长势检查记录", "附件", detail.contentThree, detail.contentThreeAttach, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Adds nothing when content is empty, even if attachments exist. Each card gets a 10 dp bottom
     * margin. The file label and adapter are set only when fileBeans is non-empty.
     */
    private void addRecordSection(String title, String labelText, String content, List<FileBean> fileBeans, final int type) {
        if (!TextUtils.isEmpty(content)) {
            // Inflated without a parent, so the layout params are set explicitly below.
            View mLlContent = LayoutInflater.from(this).inflate(GreenResource.layout.green_item_log_detail, null);
            TextView tvTitle = (TextView) mLlContent.findViewById(GreenResource.id.tv_title);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            int dp10 = DensityUtils.dp2px(10.0F);
            params.setMargins(0, 0, 0, dp10);
            mLlContent.setLayoutParams(params);
            TextView tvRecord = (TextView) mLlContent.findViewById(GreenResource.id.tv_record);
            tvRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tvRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // title and type are captured per card, so each link opens the history for its
                    // own section.
                    openHistory(type,title);
                }
            });
            TextView tvContent = (TextView) mLlContent.findViewById(GreenResource.id.tv_content);
            RecyclerView mRecycler = (RecyclerView) mLlContent.findViewById(GreenResource.id.recycler);
            ViewUtils.initLinearRecyclerView(mRecycler);
            tvTitle.setText(title);
            tvContent.setText(content);
            if (ViewUtils.isNotEmpty(fileBeans)) {
                TextView tvFileLabel = (TextView) mLlContent.findViewById(GreenResource.id.tv_file_label);
                tvFileLabel.setText(labelText);
                FileListAdapter adapter = new FileListAdapter(false);
                mRecycler.setAdapter(adapter);
                adapter.addData(fileBeans);
            }
            mLlRecord.addView(mLlContent);
        }
    }

    /**
     * Starts from a copy of this screen's launching extras, so "greenType" and "ID" are passed on,
     * then adds groupName, title and projectId. Example: tapping the second card sends groupName 2
     * and title "苗木损毁记录".
     */
    private void openHistory(int type, String title) {
        if (!TextUtils.isEmpty(projectId)) {
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("groupName", type);
            bundle.putString("title", title);
            bundle.putString("projectId", projectId);
            Intent intent = new Intent(this, GreenLogHistoryListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
