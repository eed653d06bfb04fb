/*
 * Shows a paged list of clock-in records for one title and date, filtered by a clock type that the
 * user picks with tabs. setupList reads the launch extras, fills the title bar and tabs, and posts
 * the activity to the main handler, so run() starts the first load after setup returns. Each load
 * goes through loadPage, which passes the query type, dateType, date and current clockType to
 * CheckRecordPresenter. Selecting a tab changes clockType and reloads. In month mode, the title
 * bar's right button opens a day picker, and its DateSelectListener rewrites date and dateType
 * before reloading.
 */
package com.garleza.attendanceanalyze.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.adapter.AttendanceScopeAdapter;
import com.garleza.attendanceanalyze.contract.CheckRecordContract;
import com.garleza.attendanceanalyze.presenter.CheckRecordPresenter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;

/**
 * 公司考勤信息
 */
public class CompanyClockDetailActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, CheckRecordContract.CheckRecordView, Runnable {

    private AttendanceScopeAdapter adapter;
    /**
     * Starts at 1, the value tab 0 maps to, so a first load on the first tab needs no tab
     * callback.
     */
    private int clockType = 1;//打卡类型
    private int initialTab;//初始化tab位置
    @BindView(AttendanceResources.id.tab)
    TabLayout mTabLayout;
    @BindView(AttendanceResources.id.tv_date)
    TextView mTvDateView;

    private String title;//标题
    /**
     * Package-visible, like dateType, so DateSelectListener can overwrite it when a day is picked.
     */
    String date;//日期
    int dateType;//查询方式
    /**
     * Parsed only from a month-mode date and stays null otherwise, which makes the right button do
     * nothing.
     */
    Integer year;
    Integer month;
    /**
     * Created on the first right-button click and reused after that.
     */
    OptionPickerView datePicker;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_detail_clock;
    }

    protected CheckRecordPresenter newPresenter() {
        return new CheckRecordPresenter();
    }

    /**
     * 考勤详情页
     *
     * @param title     标题
     * @param queryType 查询类型
     * @param dateType  日期类型 : 日/月
     * @param date      日期
     * @param type      初始tab位置
     */
    public static void startActivity(Context context, String title, int queryType, int dateType, String date, int type) {
        Intent intent = new Intent(context, CompanyClockDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("queryType", queryType);
        intent.putExtra("dateType", dateType);
        intent.putExtra("date", date);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        title = getIntent().getStringExtra("title");
        date = getIntent().getStringExtra("date");
        dateType = getIntent().getIntExtra("dateType", 1);
        // In month mode the date is read as year-month. Characters 0–3 give the year and
        // everything from index 5 gives the month, skipping the separator at index 4, so a yyyy-MM
        // string yields both as numbers. Non-numeric parts throw NumberFormatException.
        if (dateType == 2 && date.length() >= 6) {
            year = Integer.valueOf(date.substring(0, 4));
            month = Integer.valueOf(date.substring(5));
        }
        initTitleBar();
        initTabs();
        // Posting defers the first initLoadData until setupList has returned. onDestroy removes
        // the post if the screen dies before it runs.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AttendanceScopeAdapter(false);
        }
        return adapter;
    }

    /**
     * queryType is read from the intent on every page and defaults to 1. dateType and date come
     * from fields that the day picker can change.
     */
    @Override
    protected void loadPage(int page) {
        ((CheckRecordPresenter) presenter).loadCheckRecords(page, getIntent().getIntExtra("queryType", 1),
                dateType, date, clockType);
    }

    private void initTabs() {
        String[] tabs = ViewUtils.getAppResources().getStringArray(AttendanceResources.array.attendance_tab_clock);
        for (String tab : tabs) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tab));
        }
        // The first child of a TabLayout is its tab strip, a LinearLayout, so dividers are drawn
        // between tabs with 10dp of divider padding.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(AttendanceResources.drawable.ui_sp_vertical_gray_line));
        // The listener is added before the selection below, so a non-first initial tab fires
        // onTabSelected and sets clockType. addTab already selects the first tab, so selecting it
        // again counts only as a reselect and clockType keeps its default.
        mTabLayout.addOnTabSelectedListener(this);
        initialTab = getIntent().getIntExtra("type", 0);
        // The type extra must be a valid tab index, because getTabAt returns null outside the
        // range.
        mTabLayout.getTabAt(initialTab).select();
    }

    private void initTitleBar() {
        titleView.setMiddleText(title);
        mTvDateView.setText(date);
        titleView.getRightImageView().setVisibility(View.GONE);
        titleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {

            }

            @Override
            public void onRightButtonClick(View view) {
                if (null == year || null == month) {
                    return;
                }
                // The picker takes linked levels: years, then months per year, then days per
                // year-and-month. Here each level holds the single parsed year and month.
                ArrayList<Integer> days = new ArrayList<>();
                ArrayList<Integer> mths = new ArrayList<>();
                ArrayList<Integer> yars = new ArrayList<>();
                // One entry per day of the parsed month, for example 1 to 30 for a 30-day month.
                for (int i = 1; i <= DateUtil.getDaysInMonth(year, month); i++) {
                    days.add(i);
                }
                mths.add(month);
                yars.add(year);
                ArrayList<ArrayList<Integer>> optionsMth = new ArrayList<>();
                optionsMth.add(mths);
                ArrayList<ArrayList<ArrayList<Integer>>> optionsDay = new ArrayList<>();
                ArrayList<ArrayList<Integer>> arrayList = new ArrayList<>();
                arrayList.add(days);
                optionsDay.add(arrayList);

                if (datePicker == null) {
                    datePicker = new OptionPickerView(CompanyClockDetailActivity.this);
                }
                // setPicker runs on every click, so the reused picker always shows the current
                // year and month.
                datePicker.setPicker(yars, optionsMth, optionsDay, false);
                datePicker.setLabels("年", "月", "日");
                datePicker.setCyclic(false);
                datePicker.setCancelable(true);
                datePicker.show();
                // A new listener is made on each click and carries the same lists given to
                // setPicker, so the selected indices resolve back to values.
                datePicker.setOnItemSelectedListener(DateSelectListener.create(CompanyClockDetailActivity.this, yars, optionsMth, optionsDay));
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map to clock types out of order: 0 gives 1, 1 gives 3, 2 gives 2 and 3
        // gives 4. Any other position leaves clockType unchanged.
        switch (tab.getPosition()) {
            case 0:
                clockType = 1;
                break;
            case 1:
                clockType = 3;
                break;
            case 2:
                clockType = 2;
                break;
            case 3:
                clockType = 4;
                break;
        }
        // Reloads through the base list so the new clockType is used by loadPage.
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the posted runnable stops run() from loading data after destruction.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        initLoadData();
    }


}
