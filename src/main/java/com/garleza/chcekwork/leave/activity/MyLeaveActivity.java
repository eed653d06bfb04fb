/*
 * Lists the current user's leave records page by page for a selectable date range and shows the
 * total leave duration. setupList fills the header with user info and posts this activity to the
 * main handler, and its run triggers the first initLoadData. The base list class then calls
 * loadPage, which asks LeaveCountPresenter for that page of records in dateRange, and the
 * presenter reports the total through loadLeaveCount. Picking a range in the title's popup
 * replaces dateRange and reloads. Tapping a record opens its detail screen, and the list reloads
 * when the detail reports RESULT_OK.
 */
package com.garleza.chcekwork.leave.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.leave.adapter.LeaveRecordAdapter;
import com.garleza.chcekwork.leave.bean.LeaveRecordList;
import com.garleza.chcekwork.leave.presenter.LeaveCountPresenter;
import com.garleza.chcekwork.leave.view.LeaveCountContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 我的假期统计
 */
public class MyLeaveActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, LeaveCountContract.LeaveCountView, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.avatar_leavetongji)
    ImageView mAvatarLeavetongji;
    @BindView(R.id.username_leavetongji)
    TextView mUsernameLeavetongji;
    @BindView(R.id.department_leavetongji)
    TextView mDepartmentLeavetongji;
    @BindView(R.id.tv_allleavetime)
    TextView mTvAllleavetime;
    int pageIndex = 1;
    private AttendanceDatePopup filterPopup;
    private LeaveRecordAdapter adapter;
    /**
     * 日期查询范围
     */
    private String dateRange = DateUtil.getDateList(1).get(0);

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected LeaveCountPresenter newPresenter() {
        return new LeaveCountPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_myleave;
    }


    @Override
    protected void setupList() {
        CheckworkUtils.bindUserInfo(this, mUsernameLeavetongji, mDepartmentLeavetongji, mAvatarLeavetongji);

        // The load is posted rather than called directly, so it runs after setup returns;
        // onDestroy removes it if it is still pending.
        MainHandler.post(this);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup and its listener are created on the first tap and reused after that.
                if (filterPopup == null) {
                    filterPopup = new AttendanceDatePopup(MyLeaveActivity.this);
                    filterPopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                        @Override
                        public void onDateSelected(String dateRanges) {
                            pageIndex = 1;
                            // dateRange starts as the first entry from DateUtil.getDateList(1),
                            // and each selection here replaces it before the reload.
                            dateRange = dateRanges;
                            initLoadData();
                        }
                    });
                }
                filterPopup.show(view);
            }
        });
    }

    @Override
    protected void loadPage(int i) {
        ((LeaveCountPresenter) presenter).loadMonthRecords(i, dateRange);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LeaveRecordAdapter(R.layout.checkwork_item_myleave);
        }
        // Reassigned on every call, so each caller of getAdapter gets the same adapter with this
        // activity as its click listener.
        adapter.setOnItemClickListener(this);
        return adapter;
    }


    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int i) {
        // The detail activity is started with request code 1024, which onActivityResult checks
        // before reloading.
        ActivityLauncher.startDetail(this, LeaveStatisticsDetailActivity.class,
                adapter.getData().get(i).getLeaveId(), 2010200, 1024);
    }

    @Override
    public void loadLeaveCount(String count) {
        // The count string passes through NumberUtil.formatPlainString before it is shown as the
        // total number of days.
        mTvAllleavetime.setText(String.format("总时长  %s天", NumberUtil.formatPlainString(count)));
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops a still-queued run from calling initLoadData after the activity is gone.
        MainHandler.removeCallbacks(this);

        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        filterPopup = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold, so a cancelled detail or one that returns no Intent leaves
        // the list as it is.
        if (requestCode == 1024 && resultCode == RESULT_OK && data != null) {
            initLoadData();
        }
    }

}
