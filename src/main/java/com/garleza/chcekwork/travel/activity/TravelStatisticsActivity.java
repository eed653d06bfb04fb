package com.garleza.chcekwork.travel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.travel.contract.TravelListContract;
import com.garleza.chcekwork.travel.model.bean.TravelPageBean;
import com.garleza.chcekwork.travel.presenter.TravelListPresenter;
import com.garleza.chcekwork.travelmanager.adapter.TravelAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Locale;

/**
 * 出差统计: the user's travel applications of one month, with the month's days and count.
 */
public class TravelStatisticsActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, TravelListContract.ListView2, Runnable {

    private TextView tvTravelDays;
    private TextView tvTravelNum;
    private String selectedDate = DateUtil.getDateList(1).get(0);
    private TravelAdapter adapter;
    private AttendanceDatePopup filterPopup;

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_go_out_statistics;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return new TravelListPresenter();
    }

    @Override
    protected void setupList() {
        tvTravelDays = (TextView) findViewById(CheckworkResources.id.tv_goout_time);
        tvTravelNum = (TextView) findViewById(CheckworkResources.id.tv_goout_num);
        CheckworkUtils.bindUserInfo(this, (TextView) findViewById(CheckworkResources.id.username_leavetongji),
                (TextView) findViewById(CheckworkResources.id.department_leavetongji),
                (ImageView) findViewById(CheckworkResources.id.avatar_leavetongji));
        filterPopup = new AttendanceDatePopup(this);
        filterPopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                selectedDate = date;
                initLoadData();
            }
        });
        ((TitleView) findViewById(CheckworkResources.id.titleView)).setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                filterPopup.getPopupWindow().showAsDropDown(view);
                DensityUtils.setBackgroundAlpha(TravelStatisticsActivity.this, 0.5f);
            }
        });
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TravelAdapter();
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        ActivityLauncher.startDetail(this, TravelStatisticsDetailActivity.class,
                adapter.getData().get(position).getOffApplyId(), 2010600, 1024);
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((TravelListPresenter) presenter).loadMonthlyList(pageIndex, selectedDate);
    }

    @Override
    public void showHeaderData(TravelPageBean pageBean) {
        tvTravelDays.setText(String.format("%s\u5929", NumberUtil.formatPlain(pageBean.getDay())));
        tvTravelNum.setText(String.format(Locale.getDefault(), "%d\u6b21", pageBean.getCheckOffApplyCount()));
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1024 && resultCode == RESULT_OK && data != null) {
            initLoadData();
        }
    }
}
