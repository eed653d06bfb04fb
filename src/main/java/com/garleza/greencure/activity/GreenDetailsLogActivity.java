/*
 * Shows one green-cure log, with a weather header and its list of follow-up records, and starts
 * new follow-ups. initViews reads the log id and type, then requests the log from
 * LogDetailPresenter. initLogDetail fills the header, caches the detail, its state and its
 * creator, and lists the follow-ups. Tapping a follow-up opens one of three detail screens, chosen
 * by its code and state. The submit button checks the cached creator and state before opening the
 * add screen for result. A RESULT_OK for request 1 reloads the log and passes RESULT_OK back to
 * this screen's caller.
 */
package com.garleza.greencure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.R;
import com.garleza.greencure.R;
import com.garleza.greencure.WeatherUtils;
import com.garleza.greencure.adapter.LogAfterCultureDetailAdapter;
import com.garleza.greencure.bean.FollowDetailBean;
import com.garleza.greencure.contract.LogDetailContract;
import com.garleza.greencure.request.LogDetailPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

public class GreenDetailsLogActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, LogDetailContract.View2 {

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.titleView)
    TitleView mTitleView;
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
    @BindView(R.id.ll_weather_bg)
    RelativeLayout mLlWeatherBg;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Log id from the "ID" extra; it is used for every load and passed on as log_id to the add
     * screen.
     */
    private String id;
    private LogAfterCultureDetailAdapter adapter;
    /**
     * 2 selects the pest-control title and follow_type 1, and any other value selects replanting
     * and follow_type 2; the default is 2.
     */
    private int greenType;
    /**
     * Copied from the loaded detail's state; 2 and 3 block the submit button.
     */
    private int flowState;
    private String creatorId;
    /**
     * Stays null until a detail with a non-null mcGreenCureLogVo arrives; submitClick checks it,
     * but onItemClick reads it directly.
     */
    private FollowDetailBean logDetail;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        id = getIntent().getStringExtra("ID");
        greenType = getIntent().getIntExtra("greenType", 2);
        adapter = new LogAfterCultureDetailAdapter();
        // The listener is set before any data arrives, so clicks route through onItemClick from
        // the first load on.
        adapter.setOnItemClickListener(this);
        ((LogDetailPresenter) presenter).loadLogDetail(id);
        mTitleView.setMiddleText(greenType == 2 ? "病虫害防治日志详情" : "补植日志详情");
        mTvSubmit.setText("防治跟进");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.green_item_log_after_culter_details;
    }

    protected LogDetailPresenter newPresenter() {
        return new LogDetailPresenter();
    }

    @Override
    public void initLogDetail(FollowDetailBean item) {
        // A response without a log body is ignored, so the screen keeps whatever the last accepted
        // load left.
        if (item != null && item.mcGreenCureLogVo != null) {
            this.logDetail = item;
            mTvCityName.setText(item.mcGreenCureLogVo.city);
            mTvWeather.setText(item.mcGreenCureLogVo.weather);
            mIvWeather.setImageResource(WeatherUtils.getWeatherIcon(item.mcGreenCureLogVo.weather));
            mLlWeatherBg.setBackgroundResource(WeatherUtils.getBackgroundRes(item.mcGreenCureLogVo.weather));
            mTvDate.setText(DateUtil.formatDate(item.mcGreenCureLogVo.createTime, "yyyy年MM月dd日"));
            // For example, windpower "3" shows as "风力等级：3" and temperature "25" shows as "25°".
            mTvWindPower.setText(String.format("风力等级：%s", item.mcGreenCureLogVo.windpower));
            mTvTemperature.setText(String.format("%s°", item.mcGreenCureLogVo.temperature));
            ViewUtils.initLinearRecyclerView(mRecycler);
            // flowState and creatorId are set for every loaded log, with or without follow-up
            // records.
            flowState = item.state;
            creatorId = item.mcGreenCureLogVo.createUserId;
            // When there are no follow-ups, the adapter is neither attached nor updated and the
            // submit colour is left unchanged, so a reload that returns an empty list keeps the
            // earlier rows.
            if (item.followVos != null && !item.followVos.isEmpty()) {
                mRecycler.setAdapter(adapter);
                adapter.setNewData(item.followVos);
                // State 0 shows the active button colour and any other state shows grey; the
                // colour changes only the look, because submitClick does its own state checks.
                mTvSubmit.setTextColor(item.state != 0 ?
                        ViewUtils.getColorById(R.color.ui_gray_9a) : ViewUtils.getColorById(R.color.ui_btn_color));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in submitClick; other results are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //刷新
            setResult(Activity.RESULT_OK);
            ((LogDetailPresenter) presenter).loadLogDetail(id);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes the cached detail's list, which matches the adapter's rows because initLogDetail
        // gave the adapter that same list.
        FollowDetailBean.FollowRecord item = logDetail.followVos.get(position);
        // Codes 100 and 200 open the find-info screen keyed by logId; every other code is treated
        // as a follow-up keyed by followId.
        if (item.followCode == 100 || item.followCode == 200) {
            Intent intent = new Intent(this, GreenDetailsLogFindInfoActivity.class);
            intent.putExtra("ID", item.logId);
            intent.putExtra("follow_code", item.followCode);
            startActivity(intent);
        } else {
            //点击跟进信息
            Bundle mBundle = new Bundle();
            // Both follow-up targets receive follow_state and follow_name in this bundle;
            // GreenCommitDetailsActivity reads follow_name through getExtras().
            mBundle.putInt("follow_state", item.state);
            mBundle.putString("follow_name", item.followCodeName);
            // State 0 opens the plain submitted-record screen, and any other state opens the
            // approval detail screen.
            if (item.state == 0) {
                Intent intent = new Intent(this, GreenCommitDetailsActivity.class);
                intent.putExtra("log_id", item.followId);
                intent.putExtra("follow_code", item.followCode);
                intent.putExtras(mBundle);
                startActivity(intent);
            } else {
                //否则查看审批详情
                ActivityLauncher.startDetail(this, GreenApproveDetailActivity.class, String.valueOf(item.followId), 3030500, false, 1, mBundle);
            }
        }
    }

    /**
     * The checks run in a fixed order: no data loaded, then permission, then state 2, then state
     * 3; only if all pass is the add screen opened.
     */
    @OnClick(R.id.tv_submit)
    void submitClick() {
        if (logDetail == null) {
            return;
        }
        // Only the creator or a verified user may follow up.
        if (!TextUtils.equals(UserPrefs.getUserId(), creatorId) && !UserPrefs.isUserVerified()) {
            showErrorInfo("只有系统管理员和数据创建人可跟进");
            return;
        }
        if (flowState == 2) {
            showErrorInfo("有数据正在走审批流程，暂无法操作");
            return;
        }
        if (flowState == 3) {
            showErrorInfo("流程已结束，无法跟进");
            return;
        }
        // follow_type is derived from greenType: 2 gives 1, anything else gives 2.
        Intent intent = new Intent(this, GreenSubsequentLogAddActivity.class);
        //follow_type 和follow_code
        intent.putExtra("follow_type", greenType == 2 ? 1 : 2);
        // logDetail is non-null here because submitClick returns early until a detail has loaded.
        intent.putExtra("follow_code", logDetail.followCode);
        intent.putExtra("log_id", id);
        // Request code 1 ties the result to onActivityResult, which reloads the log after a
        // successful add.
        startActivityForResult(intent, 1);
    }

}
