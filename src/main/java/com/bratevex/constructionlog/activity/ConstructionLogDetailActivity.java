/*
 * Shows one construction log. The intent carries the log id, which initViews hands to
 * LogDetailPresenter.loadDetail, and the presenter answers through initLogDetail with a
 * BuildLogDetailBean. initLogDetail fills the weather header, then builds one inflated section per
 * record into mLlRecord: the main construction record first, followed by each extra log item in
 * list order. Each section shows its text and, when there are any, its attachments in a
 * RecyclerView. Only the main section keeps a link to ConstructionRecordActivity for the project,
 * which is why the project id read in initViews is kept.
 */
package com.bratevex.constructionlog.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.WeatherUtils;
import com.bratevex.constructionlog.bean.BuildLogDetailBean;
import com.bratevex.constructionlog.presenter.LogDetailPresenter;
import com.bratevex.constructionlog.view.LogDetailContract;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.util.DateUtil;

import java.util.List;

public class ConstructionLogDetailActivity extends BaseLoadActivity<LogDetailPresenter> implements LogDetailContract.LogDetailView {
    @BindView(R.id.iv_weather) ImageView mIvWeather;
    @BindView(R.id.tv_city_name) TextView mTvCityName;
    @BindView(R.id.tv_weather) TextView mTvWeather;
    @BindView(R.id.tv_wind_power) TextView mTvWindPower;
    @BindView(R.id.tv_temperature) TextView mTvTemperature;
    @BindView(R.id.tv_date) TextView mTvDate;
    @BindView(R.id.ll_record) LinearLayout mLlRecord;
    @BindView(R.id.ll_weather_bg) RelativeLayout mLlWeatherBg;
    /**
     * Read from the "projectId" extra in initViews and used only later, when the main section's
     * record link forwards it to ConstructionRecordActivity.
     */
    private String projectId;

    /**
     * Both extras are read back in initViews: the log id under "ID" for loading, and the project
     * id under "projectId" for the record link.
     */
    public static void startConstructionLogDetailActivity(Context context,String logId,String projectId){
        Intent intent=new Intent(context,ConstructionLogDetailActivity.class);
        intent.putExtra("ID",logId);
        intent.putExtra("projectId",projectId);
        context.startActivity(intent);
    }

    @Override
    protected LogDetailPresenter createPresenter() {
        return new LogDetailPresenter();
    }

    @Override
    protected void initViews() {
        String logId = getIntent().getStringExtra("ID");
        projectId = getIntent().getStringExtra("projectId");
        presenter.loadDetail(logId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.construction_activity_log_detail;
    }

    @Override
    public void initLogDetail(BuildLogDetailBean logDetailBean) {
        mTvCityName.setText(logDetailBean.city);
        mTvWeather.setText(logDetailBean.weather);
        // The same weather text picks both the icon and the header background, so both follow
        // logDetailBean.weather together.
        mIvWeather.setImageResource(WeatherUtils.getWeatherIcon(logDetailBean.weather));
        mLlWeatherBg.setBackgroundResource(WeatherUtils.getWeatherBackground(logDetailBean.weather));
        mTvDate.setText(DateUtil.formatDate(logDetailBean.createTime,"yyyy-MM-dd HH:mm"));
        // Values are shown with fixed labels; for example windpower "3" reads 风力等级：3 and
        // temperature "25" reads 25°.
        mTvWindPower.setText(String.format("风力等级：%s",logDetailBean.windpower));
        mTvTemperature.setText(String.format("%s°",logDetailBean.temperature));
        // The main section passes type -1, the only value that keeps the record link visible, and
        // its photos are labelled 现场照片.
        addLogItem(logDetailBean.buildContent,logDetailBean.buildContentAttachList,"施工情况记录：","现场照片",-1);
        List<BuildLogDetailBean.BuildLogItemBean> buildLogtemList = logDetailBean.buildLogtemList;
        // A null or empty item list leaves just the main section. Each item's title gets a
        // full-width colon, so "安全" becomes "安全：", and its type 0 hides the record link.
        if(buildLogtemList!=null && !buildLogtemList.isEmpty()){
            for(BuildLogDetailBean.BuildLogItemBean item:buildLogtemList){
                addLogItem(item.itemText,item.itemAttachList,item.itemTitle+"：","附件",0);
            }

        }

    }

    private void addLogItem(String content,List<FileBean> attachList,String titleStr,String attachName,int type){
        View view = LayoutInflater.from(this).inflate(R.layout.construction_item_log_detail, null);
        // The row is attached before its children are filled in; the lookups below search the row
        // itself, so this order does not change the result.
        mLlRecord.addView(view);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvRecord = (TextView) view.findViewById(R.id.tv_record);
        TextView tvTitleContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvAttachName = (TextView) view.findViewById(R.id.tv_file_label);
        RecyclerView attachView = (RecyclerView) view.findViewById(R.id.recycler);
        tvTitle.setText(titleStr);
        tvTitleContent.setText(content);
        tvAttachName.setText(attachName);
        // With no attachments the label is hidden and the RecyclerView is left without an adapter.
        if(attachList!=null && !attachList.isEmpty()){
            setupPhotoList(attachList,attachView);
        }else {
            tvAttachName.setVisibility(View.GONE);
        }
        // The listener is set on every section, but any type other than -1 hides the link just
        // below, so only the main section's link can be tapped.
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecordList(0);
            }
        });
        // the record link is only shown for the main construction record section
        if(type !=-1){
            tvRecord.setVisibility(View.GONE);
        }
    }

    private void setupPhotoList(List<FileBean> attachList,RecyclerView recyclerView){
        // Each section gets its own adapter holding only that section's files.
        ViewUtils.initLinearRecyclerView(recyclerView);
        FileListAdapter fileListAdapter = new FileListAdapter(false);
        recyclerView.setAdapter(fileListAdapter);
        fileListAdapter.addData(attachList);
    }

    /**
     * The project id is sent under "ID", which ConstructionRecordActivity stores as projectId and
     * passes to loadGroupList. An explicit type is sent, so that screen's default of 1 is not
     * used.
     */
    private void openRecordList(int type){
        Intent intent=new Intent(getApplicationContext(),ConstructionRecordActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("ID",projectId);
        startActivity(intent);
    }
}
