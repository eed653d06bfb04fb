/*
 * Lists a project's construction logs month by month and lets the user add one. setupList reads
 * the project from the intent, starts at the current month and triggers the first load. The base
 * list class then calls loadPage, which asks PermissionPresenter for that month's summaries.
 * Picking a month in the title-bar calendar changes selectedMonth and reloads, and tapping a row
 * opens ConstructionLogDetailActivity. The add button asks the presenter for permission, and the
 * answer arrives in addPermission. A PlaceholderBean event only marks the list as stale; the
 * reload waits until onResume.
 */
package com.bratevex.constructionlog.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.adapter.ConstructionLogAdapter;
import com.bratevex.constructionlog.bean.BuildLogSummaryBean;
import com.bratevex.constructionlog.bean.PlaceholderBean;
import com.bratevex.constructionlog.presenter.PermissionPresenter;
import com.bratevex.constructionlog.view.PermissionContract;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConstructionLogListActivity extends BaseListActivity<PermissionPresenter> implements BaseQuickAdapter.OnItemClickListener, PermissionContract.PermissionView {

    private String projectId;
    /**
     * Month key in "yyyy-MM" form, sent with each page request; it starts as the current month.
     */
    private String selectedMonth;
    private ConstructionLogAdapter adapter;
    private TimePickerView timePicker;

    /**
     * Set by onEventRefresh and cleared in onResume right after reloading, so each run of events
     * causes at most one reload.
     */
    private boolean needRefresh;

    @Override
    protected PermissionPresenter createPresenter() {
        return new PermissionPresenter();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        // Registration here pairs with unregister in onDestroy.
        EventBusUtil.register(this);
        projectId = intent.getStringExtra("projectId");
        titleView.setMiddleText(intent.getStringExtra("projectName"));
        selectedMonth = DateUtil.getCurrentDate("yyyy-MM");
        // A non-empty "type" extra gives the calendar button alone; otherwise both the calendar
        // and add buttons are shown. ConstructionMainActivity sends no "type", so lists opened
        // from it get the add button.
        setupRightButtons(!TextUtils.isEmpty(intent.getStringExtra("type")));
        initLoadData();
    }

    private void setupRightButtons(boolean worker) {
        if (worker) {
            titleView.setRightImageRes(R.drawable.construction_ic_calendar_white);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker();
                }
            });
        } else {
            LinearLayout layout = new LinearLayout(this);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setOrientation(LinearLayout.HORIZONTAL);
            ImageView ivCalendar = new ImageView(this);
            // Each icon gets 4dp on the left and 8dp on the right, converted to pixels.
            int padding4dp = DensityUtils.dp2px(4.0F);
            ivCalendar.setPadding(padding4dp, 0, padding4dp * 2, 0);
            ivCalendar.setImageResource(R.drawable.construction_ic_calendar_white);
            ImageView ivAdd = new ImageView(this);
            ivAdd.setPadding(padding4dp, 0, padding4dp * 2, 0);
            ivAdd.setImageResource(R.drawable.ui_ic_added);
            ivCalendar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker();
                }
            });
            ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add screen is not opened directly; the presenter's answer decides it in
                    // addPermission.
                    presenter.requestPermission(projectId);
                }
            });
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layout.addView(ivCalendar, params);
            layout.addView(ivAdd, params);
            titleView.setRightCustomView(layout);
        }
    }

    private void showTimePicker() {
        // The picker is built once and reused, so later openings keep the same listener.
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Only the year and month of the chosen date are kept, then the list reloads
                    // for that month.
                    selectedMonth = DateUtil.formatDate(date, "yyyy-MM");
                    initLoadData();
                }
            });
            timePicker.setCancelable(true);
        }
        timePicker.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PlaceholderBean placeholder) {
        needRefresh = true;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created once; the click listener is set again on each call.
        if (adapter == null) {
            adapter = new ConstructionLogAdapter();
        }
        adapter.setOnItemClickListener(this);
        return this.adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        presenter.loadMonthSummary(pageIndex, projectId, selectedMonth);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from this.adapter's data, not from the callback's adapter argument, and
        // its buildLogId becomes the detail screen's log id.
        BuildLogSummaryBean summaryBean = this.adapter.getData().get(position);
        ConstructionLogDetailActivity.startConstructionLogDetailActivity(this,summaryBean.buildLogId,projectId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs here rather than in onEventRefresh, so it happens once the screen is
        // visible again.
        if (needRefresh) {
            initLoadData();
            needRefresh = false;
        }
    }

    @Override
    public void addPermission(int result) {
        // Results 1 and 2 show a message: only system admins, project leaders or project members
        // may add, or today's log is already written and a new one must wait until tomorrow.
        // Result 3 opens ConstructionAddActivity with the project id under "ID". Any other value
        // does nothing.
        switch (result) {
            case 1:
                showErrorInfo("只有系统管理员、项目负责人、项目成员可新增");
                break;
            case 2:
                showErrorInfo("今日日志已编辑，请明日再新增");
                break;
            case 3:
                Intent intent = new Intent(this, ConstructionAddActivity.class);
                intent.putExtra("ID", projectId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
