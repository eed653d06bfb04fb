/*
 * Shows the schedule list in two tabs, unfinished and finished, which map to scheduleState 1 and 3
 * for the presenter query. The search field opens a search dialog fragment, the title button opens
 * the add screen and a tapped item opens the detail screen; both screens use request code 1. A
 * reload is only flagged by an EventBus refresh event or a RESULT_OK result, and onResume performs
 * it. A result can also carry a tab position under TAB_SELECT, and selecting a new tab reloads at
 * once.
 */
package com.garleza.schedule.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.adapter.ProjectMainAdapter;
import com.garleza.schedule.contract.ScheduleFilterContract;
import com.garleza.schedule.bean.ScheduleEmptyBean;
import com.garleza.schedule.bean.ScheduleSummaryBean;
import com.garleza.schedule.fragment.ScheduleSearchFragment;
import com.garleza.schedule.presenter.ScheduleItemPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  进度管理控制页
 */
public class ScheduleMainActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener,
        ScheduleFilterContract.ScheduleFilterView {

    /**
     * Intent extra key that child screens can set to say which tab to show on return; it is read
     * in onActivityResult.
     */
    public static final String TAB_SELECT = "tabSelect";
    /**
     * Tab positions: 0 is the unfinished tab and 1 the finished tab.
     */
    public static final int TAB_UN_FINISH = 0;
    public static final int TAB_FINISH = 1;

    /**
     * Starts true so the first onResume performs the first load.
     */
    private boolean needRefresh = true;
    private TabLayout tabLayout;
    /**
     * 1 for tab 0 and 3 for any other tab; the initial 1 matches the tab selected at start.
     */
    private int scheduleState = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return createMainPresenter();
    }

    protected ScheduleItemPresenter createMainPresenter(){
        return new ScheduleItemPresenter();
    }

    @Override
    protected void setupList() {
        // Registered here and unregistered in onDestroy, so refresh events reach the screen for
        // its whole lifetime.
        EventBusUtil.register(this);

        initSearchView();
        initTabLayout();
        int padding = DensityUtils.dp2px(4.0F);
        titleView.setMiddleText(getIntent().getStringExtra("menuName"));
        titleView.setRightImageRes(R.drawable.ui_ic_added);
        // With 4dp of padding, the icon gets 8dp left and right and 4dp top and bottom.
        titleView.getRightImageView().setPadding(padding * 2, padding, padding * 2, padding);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScheduleMainActivity.this, ScheduleAddNewActivity.class);
                startActivityForResult(intent, 1);
            }
        });
    }

    private void initSearchView() {
        SearchView query = (SearchView) findViewById(R.id.query);
        // The search box only acts as a button; typing happens in the dialog fragment it opens.
        ViewUtils.setEditable(query, false);
        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ScheduleSearchFragment().showDialog((Activity) view.getContext());
            }
        });
    }

    private void initTabLayout() {
        tabLayout = (TabLayout) findViewById(R.id.tab);
        ViewUtils.setupTabs(tabLayout,
                ViewUtils.getStringArray2(R.array.schedule_main_tab));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Changing tabs reloads at once instead of waiting for onResume.
                scheduleState = tab.getPosition() == 0 ? 1 : 3;
                initLoadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after loading, so later resumes reload only when an event or a
        // result has set it again.
        if (needRefresh) {
            initLoadData();
            needRefresh = false;
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // A new adapter is built on each call, each one wired to this activity for clicks.
        ProjectMainAdapter adapter = new ProjectMainAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(ScheduleEmptyBean bean){
        // Only sets the flag, so the reload waits for the next onResume, and any number of events
        // while the screen is hidden cause one reload.
        needRefresh = true;
    }

    @Override
    protected void loadPage(int pageIndex) {
        // The name filter stays null here, so this list is not filtered by name; only the page and
        // the tab's state vary.
        String projectName = null;
        ((ScheduleItemPresenter) presenter).loadScheduleItems(projectName, pageIndex, Integer.valueOf(scheduleState), 1, null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_activity_main;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleSummaryBean bean = (ScheduleSummaryBean) adapter.getItem(position);
        Intent intent = new Intent(this, ScheduleDetailActivity.class);
        intent.putExtra("ID", bean.scheduleId);
        // The current tab's state goes to the detail screen with the id.
        intent.putExtra("scheduleState", scheduleState);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK){
            if (data != null){
                // Without the extra, TAB_UN_FINISH applies. For the tab already shown, the flag is
                // set and the reload runs in onResume, which follows onActivityResult. For another
                // tab, select() fires onTabSelected, which reloads that tab.
                int tabPosition = data.getIntExtra(TAB_SELECT, TAB_UN_FINISH);
                if (tabPosition == tabLayout.getSelectedTabPosition())
                    needRefresh = true;
                else
                    tabLayout.getTabAt(tabPosition).select();
            }else {
                // A RESULT_OK with no data just reloads the current tab.
                needRefresh = true;
            }
        }
    }
}
