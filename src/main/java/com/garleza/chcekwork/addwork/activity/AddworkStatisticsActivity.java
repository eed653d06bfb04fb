/*
 * Lists the current user's overtime records for a selected date, shows the total days, and links
 * to the time-off application. setupList binds the user info, creates the date popup and wires the
 * title and button clicks, then starts the first load. loadPage sends selectedDate with each page
 * number to the presenter, so setting selectedDate before initLoadData changes what is fetched.
 * The list reloads when a date is picked in the popup, when this activity runs as a Runnable, or
 * when a detail screen returns RESULT_OK with data. Tapping a row opens its detail screen with
 * request code 1024.
 */
package com.garleza.chcekwork.addwork.activity;

import com.garleza.chcekwork.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.addwork.adapter.AddworkAdapter;
import com.garleza.chcekwork.addwork.contract.AddworkListContract;
import com.garleza.chcekwork.addwork.model.bean.WorkRecordPage;
import com.garleza.chcekwork.addwork.presenter.AddworkListPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

public class AddworkStatisticsActivity extends BaseListActivity implements
        BaseQuickAdapter.OnItemClickListener, AddworkListContract.ListView2, Runnable {

    @BindView(R.id.avatar_leavetongji)ImageView mAvatarLeavetongji;
    @BindView(R.id.username_leavetongji)TextView mUsernameLeavetongji;
    @BindView(R.id.department_leavetongji)TextView mDepartmentLeavetongji;
    public AttendanceDatePopup filterPopup;
    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.bt_toTiaoxiu)TextView mBtToTiaoxiu;
    @BindView(R.id.tv_addworktime)TextView mTvAddworktime;

    private AddworkAdapter adapter;
    /**
     * Starts as the first entry of DateUtil.getDateList(1) and is replaced by each date picked in
     * the popup.
     */
    private String selectedDate = DateUtil.getDateList(1).get(0);

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_myaddwordstatistics;
    }

    protected AddworkListPresenter newPresenter() {
        return new AddworkListPresenter();
    }

    @Override
    protected void setupList() {
        CheckworkUtils.bindUserInfo(this, mUsernameLeavetongji, mDepartmentLeavetongji, mAvatarLeavetongji);
        filterPopup = new AttendanceDatePopup(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterPopup.getPopupWindow().showAsDropDown(view);
                // The window behind the popup is dimmed to half alpha while the popup shows.
                DensityUtils.setBackgroundAlpha(AddworkStatisticsActivity.this, 0.5f);
            }
        });

        mBtToTiaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The routed screen receives its title through the 'menuName' extra, the same key
                // AddWorkActivity reads for its own title.
                bundle.putString("menuName", "调休");
                RouterUtils.startRoute(AddworkStatisticsActivity.this, "check_work_rest_apply", bundle);
            }
        });

        filterPopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // The date is stored before initLoadData, so the pages of the reload use it.
                AddworkStatisticsActivity.this.selectedDate = date;
                initLoadData();
            }
        });

        initLoadData();
    }

    @Override
    protected void loadPage(int page) {
        ((AddworkListPresenter) presenter).loadPage(selectedDate, page);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // this.adapter is the adapter that getAdapter built and registered this listener on.
        WorkRecordPage.RecordPage.WorkRecord data = this.adapter.getItem(position);
        // Request code 1024 ties this launch to the reload in onActivityResult, and 2010400 is the
        // same flow type the apply screen uses.
        ActivityLauncher.startDetail(this, AddworkDetailActivity.class, data.getExtarWorkId(), 2010400, 1024);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // A new adapter is built on each call and stored in the field, so onItemClick reads rows
        // from the latest one.
        adapter = new AddworkAdapter(CheckworkResources.layout.checkwork_item_addwork);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void getDataSuccess(ResponseBean<WorkRecordPage> responseBean) {
        // Shows the total days from the response, apart from the list rows.
        mTvAddworktime.setText(String.format("%s天", NumberUtil.formatPlainString(responseBean.data.getDay())));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1024 result with RESULT_OK and non-null data reloads; a cancel or a result with
        // no data leaves the list as it is.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK && data != null) {
            initLoadData();
        }
    }
}
