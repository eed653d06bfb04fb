/*
 * Shows the user's own leave revocation statistics for a selected period, with totals in a header
 * and one row per revocation. setupList wires the title's right button to a date popup and posts
 * run(). Its initLoadData leads the base list to call loadPage with the current selectedId.
 * Picking a date stores its id and reloads the list, and tapping a row opens that revocation's
 * detail screen by its revoke id.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.app.Activity;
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
import com.garleza.chcekwork.destoryholiday.adapter.DestroyHolidayStatisticAdapter;
import com.garleza.chcekwork.destoryholiday.contract.StatisticsContract;
import com.garleza.chcekwork.destoryholiday.presenter.StatisticsPresenter;
import com.garleza.chcekwork.destoryholiday.model.bean.StatisticsBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

public class MyDestroyHolidayStatisticsActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, StatisticsContract.StatisticsView, Runnable {
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    //业务相关的
    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_mydestroyholidaystatistics;
    }

    protected StatisticsPresenter newPresenter() {
        return new StatisticsPresenter();
    }

    @BindView(R.id.username_leavetongji)
    TextView usernameLeavetongji;
    @BindView(R.id.department_leavetongji)
    TextView departmentLeavetongji;
    @BindView(R.id.time_requestholiday)
    TextView timeRequestholiday;
    @BindView(R.id.time_destroyholiday)
    TextView timeDestroyholiday;
    @BindView(R.id.avatar_leavetongji)
    ImageView avatarLeavetongji;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    private DestroyHolidayStatisticAdapter adapter;
    private AttendanceDatePopup filterPopup;
    /**
     * Starts as the first entry of DateUtil.getDateList(1) and is replaced by each id the popup
     * reports. Every page request sends the current value.
     */
    private String selectedId = DateUtil.getDateList(1).get(0);

    @Override
    protected void setupList() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup(v);
            }
        });
        MainHandler.post(this);
    }

    void showFilterPopup(View view) {
        // The popup and its listener are created once, on the first tap, and reused afterwards.
        if (filterPopup == null) {
            filterPopup = new AttendanceDatePopup(this);
            filterPopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
                @Override
                public void onDateSelected(String id) {
                    MyDestroyHolidayStatisticsActivity.this.selectedId = id;
                    // The id is stored before reloading so that loadPage requests the new period.
                    initLoadData();
                }
            });
        }
        filterPopup.show(view);
    }

    @Override
    public void setHeaderView(String leaveHour, String destoryHour) {
        // The presenter calls this with the totals. Both figures get a day suffix, so 3 renders as
        // 3天 when formatPlainString yields 3.
        CheckworkUtils.bindUserInfo(this, usernameLeavetongji, departmentLeavetongji, avatarLeavetongji);
        timeRequestholiday.setText(String.format("%s天", NumberUtil.formatPlainString(leaveHour)));
        timeDestroyholiday.setText(String.format("%s天", NumberUtil.formatPlainString(destoryHour)));
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is reused across calls so that onItemClick can read items from the field.
        // The listener is set again on each call.
        if (adapter == null) {
            adapter = new DestroyHolidayStatisticAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageNum) {
        ((StatisticsPresenter) presenter).loadStatistics(pageNum,selectedId);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued load and dismisses the popup so that neither outlives the activity.
        MainHandler.removeCallbacks(this);
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        filterPopup = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the typed field rather than the callback argument, which gives the
        // RevokeMessage without a cast.
        ActivityLauncher.startDetail(this, DestoryHolidayStatisticsDetailsActivity.class,
                this.adapter.getItem(position).getRevokeId(), 2010300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for request code 1024 with RESULT_OK and non-null data.
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK && data != null) {
            initLoadData();
        }
    }
}
