/*
 * Pages through company duration records for one date, with one tab for each record type:
 * overtime, going out, business trip and leave. startActivity packs the date and a starting tab
 * index. setupList builds the tabs, selects the starting tab, and posts this Runnable to the main
 * handler so that run triggers a load. Selecting a tab maps its position to checkType 1 to 4 and
 * reloads. loadPage sends the page, checkType and date to the DurationDetailPresenter. Tapping a
 * row routes to the detail screen for the current type, passing the record id.
 */
package com.garleza.attendanceanalyze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.adapter.CheckDetailAdapter;
import com.garleza.attendanceanalyze.bean.DurationRecordBean;
import com.garleza.attendanceanalyze.contract.DurationDetailContract;
import com.garleza.attendanceanalyze.presenter.DurationDetailPresenter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

/**
 * 公司考勤详情
 */
public class CompanyCheckDetailActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, DurationDetailContract.DurationDetailView ,Runnable{

    @BindView(AttendanceResources.id.tab)
    TabLayout mTabLayout;
    @BindView(AttendanceResources.id.tv_date)
    TextView mTextView;

    /**
     * Type code sent to the presenter and used by openDetail. The default 1 matches tab 0.
     */
    private int checkType = 1;
    private CheckDetailAdapter adapter;
    private String date;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_detail_clock;
    }

    protected DurationDetailPresenter newPresenter() {
        return new DurationDetailPresenter();
    }

    /**
     * currentTabPos is a tab index from 0 to 3, not a type code. It must be lower than the tab
     * count, because setupList calls select on getTabAt of it.
     */
    public static void startActivity(Context context, String date, int currentTabPos) {
        Intent intent = new Intent(context, CompanyCheckDetailActivity.class);
        intent.putExtra("date",date);
        intent.putExtra("type",currentTabPos);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        titleView.getRightImageView().setVisibility(View.GONE);
        date = getIntent().getStringExtra("date");
        // A missing extra defaults to the first tab.
        int currType = getIntent().getIntExtra("type", 0);
        mTextView.setText(date);
        String[] tabs = ViewUtils.getAppResources().getStringArray(AttendanceResources.array.attendance_tab_check);
        for (String tab : tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);//获得子布局
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线位置
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));//设置分割线两端间距
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(AttendanceResources.drawable.ui_sp_vertical_gray_line));//设置分割线图片
        // The first tab added is already selected. Selecting tab 0 here is therefore a reselect,
        // and onTabReselected does nothing, so the posted run supplies the load. For any other
        // index, onTabSelected also fires and loads for that type.
        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.getTabAt(currType).select();
        // Posting defers the load until the current setup pass has finished. onDestroy removes the
        // pending callback.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (null == adapter) {
            // false selects the binder that shows avatar, name, date range and days.
            adapter = new CheckDetailAdapter(false, AttendanceResources.layout.attendance_item_layout_base_2);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected void loadPage(int currPage) {
        ((DurationDetailPresenter) presenter).loadDurationDetail(currPage, checkType, date);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Example: position 2 gives checkType 3, a business trip. A position outside 0 to 3 leaves
        // checkType unchanged.
        switch (tab.getPosition()) {
            case 0:
                checkType = 1;//加班
                break;
            case 1:
                checkType = 2;//外出
                break;
            case 2:
                checkType = 3;//出差
                break;
            case 3:
                checkType = 4;//请假
                break;
        }
        // Restarts loading with the new type.
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is cast to DurationRecordBean, and its dataPkId identifies the record to open.
        DurationRecordBean item = (DurationRecordBean) baseQuickAdapter.getItem(i);
        openDetail(item.dataPkId);
    }

    private void openDetail(String dataPkId) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", dataPkId);
        // The route path stays empty if checkType is outside 1 to 4.
        String path = "";
        if (checkType == 1) {
            path = "check_work_act_addwork_detail";
        } else if (checkType == 2) {
            path = "check_work_go_out_detail";
        } else if (checkType == 3) {
            path = "check_work_act_travel_submit_detail";
        } else if (checkType == 4) {
            path = "check_work_leave_detail";
        }
        // The detail screen receives the record id under the key "ID".
        RouterUtils.startRoute(this, path, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents a run that is still pending from starting a load after the activity is
        // destroyed.
        MainHandler.removeCallbacks(this);
    }
}
