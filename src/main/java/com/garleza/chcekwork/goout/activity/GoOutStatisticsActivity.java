/*
 * Shows a paged list of the user's outing records for one selected date, with totals for time and
 * count above it. The title's right button opens a date popup. Picking a date stores it and
 * reloads the list. The first load is posted to the main handler after setupList, and this class
 * is the Runnable that runs it. Tapping a row opens the detail screen with request code 1024. The
 * list reloads only when that screen returns RESULT_OK with data.
 */
package com.garleza.chcekwork.goout.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.goout.adapter.GoOutAdapter;
import com.garleza.chcekwork.goout.presenter.GoOutCountPresenter;
import com.garleza.chcekwork.goout.view.GoOutCountContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.AttendanceDatePopup;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Locale;

/**
 * Description 外出统计
 */

public class GoOutStatisticsActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, GoOutCountContract.View, Runnable {

    @BindView(CheckworkResources.id.avatar_leavetongji)
    ImageView mAvatarLeavetongji;
    @BindView(CheckworkResources.id.username_leavetongji)
    TextView mUsernameLeavetongji;
    @BindView(CheckworkResources.id.department_leavetongji)
    TextView mDepartmentLeavetongji;
    @BindView(CheckworkResources.id.tv_goout_time)
    TextView tvGooutTime;
    @BindView(CheckworkResources.id.tv_goout_num)
    TextView tvGooutNum;
    @BindView(CheckworkResources.id.titleView)
    TitleView mTitleView;

    /**
     * Set when the object is built from the first entry of DateUtil.getDateList(1). A date picked
     * in the popup replaces it. loadPage passes its current value on every page request.
     */
    private String selectedDate = DateUtil.getDateList(1).get(0);

    private GoOutAdapter adapter;
    private AttendanceDatePopup filterPopup;

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_go_out_statistics;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createStatisticsPresenter();
    }

    protected GoOutCountPresenter createStatisticsPresenter() {
        return new GoOutCountPresenter();
    }

    @Override
    protected void setupList() {
        CheckworkUtils.bindUserInfo(this, mUsernameLeavetongji, mDepartmentLeavetongji, mAvatarLeavetongji);
        filterPopup = new AttendanceDatePopup(this);
        // The date is stored before initLoadData runs, so the pages that load afterwards use the
        // new value.
        filterPopup.setOnDateSelectListener(new AttendanceDatePopup.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                selectedDate = date;
                initLoadData();
            }
        });
        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                // Opens the popup below the tapped title button and dims the window to half alpha.
                filterPopup.getPopupWindow().showAsDropDown(view);
                DensityUtils.setBackgroundAlpha(GoOutStatisticsActivity.this, 0.5f);
            }
        });
        // Posting defers run(), and so initLoadData, to a later main-thread message after
        // setupList returns. onDestroy removes the callback so a load still waiting can't start
        // after the screen is destroyed.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once and its click listener set once. onItemClick reads the field
        // directly, so getAdapter must have run first.
        if (adapter == null) {
            adapter = new GoOutAdapter();
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // position indexes adapter.getData(). Request code 1024 is the one onActivityResult checks
        // before it reloads.
        ActivityLauncher.startDetail(this, GoOutStatisticsDetailActivity.class,
                adapter.getData().get(position).getOutId(), 2010500, 1024);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((GoOutCountPresenter) presenter).loadGoOutCount(pageIndex, selectedDate);
    }

    @Override
    public void showGoOutCount(String goOutTime, int goOutNum) {
        // The time string is shown as it arrives plus a suffix. The count is formatted with the
        // default locale, so 3 becomes "3" followed by its suffix.
        tvGooutTime.setText(String.format("%s\u5929", goOutTime));
        tvGooutNum.setText(String.format(Locale.getDefault(), "%d\u6b21", goOutNum));
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. A cancelled result or one with no intent leaves the list
        // as it is.
        if (requestCode == 1024
                && resultCode == RESULT_OK && data != null) {
            initLoadData();
        }
    }
}
