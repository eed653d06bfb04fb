/*
 * Shows one project's completion records as a paged list, filtered by a top tab row, a bottom tab
 * row and a search keyword. setupList builds the tabs and asks the presenter for the user's
 * permission level. The answer arrives in initPermission, which sets up the add button and starts
 * the first load. After that, loadPage sends both 1-based tab positions and the keyword. An
 * event-bus message marks the list for reload, and onResume then reselects the chosen tabs and
 * loads once.
 */
package com.garleza.completion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.R;
import com.garleza.completion.adapter.RecordItemAdapter;
import com.garleza.completion.bean.BooleanPair;
import com.garleza.completion.bean.CompletionRecordBrief;
import com.garleza.completion.contract.CompletionPermissionContract;
import com.garleza.completion.presenter.CompletionPermissionPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.popup.ChoiceListPopup;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 竣工归档记录列表
 */
public class CompletionRecordListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, CompletionPermissionContract.CompletionPermissionView,
        SearchView.OnSearchValueListener {

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.tab_bottom)
    TabLayout mTabBottom;

    /**
     * Read from the launching intent in initViews before super.initViews() runs, and sent with
     * every page request.
     */
    private String projectId;
    private ChoiceListPopup recordTypeDialog;
    private String keyword;
    private String projectName;
    /**
     * Both tab filters are 1-based: tab index 0 is stored as 1, and onResume subtracts 1 to select
     * the tab again.
     */
    private int topTabPosition = 1;
    private int bottomTabPosition = 1;
    /**
     * Stays -1 until initPermission runs, and showSearch does nothing while it is -1.
     */
    private int permissionLevel = -1;
    /**
     * False until a page arrives in refresh. While it is false, both tab listeners ignore
     * selections, so tabs selected in code neither start a load nor overwrite the stored
     * positions.
     */
    private boolean dataLoaded;
    /**
     * Set by onEventRefresh and cleared in onResume, so the reload waits until this screen is
     * visible again.
     */
    private boolean pendingReload;
    private boolean hasPermission;

    @Override
    protected CompletionPermissionPresenter createPresenter() {
        return new CompletionPermissionPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        super.initViews();
    }

    @Override
    protected void setupList() {
        ViewUtils.setEditable(mSearchView, false);
        // Registered here and unregistered in onDestroy, so onEventRefresh receives events only
        // while the activity exists.
        EventBusUtil.register(this);
        titleView.setMiddleText(projectName);
        ViewUtils.setupTabDividers(mTab);
        for (String status : ViewUtils.getStringArray2(R.array.completion_tab_state)) {
            mTab.addTab(mTab.newTab().setText(status));
        }
        mTab.addOnTabSelectedListener(this);
        mSearchView.setOnSearchValueListener(this);
        // No records are requested here: loadPermission answers through initPermission, which
        // starts the first load.
        initBottomTab();
        ((CompletionPermissionPresenter) presenter).loadPermission(projectId);
    }

    private void showRecordTypeDialog(int permission) {
        // Level 2 cannot create records and gets an error message; every other level gets the
        // record type chooser.
        if (permission == 2) {
            showErrorInfo("只有系统管理员、项目负责人、项目成员可新建");
        } else {
            // The popup is built on first use and reused afterwards. Its listener turns the chosen
            // row into a record type through openAddedRecord.
            if (recordTypeDialog == null) {
                int verticalPadding = DensityUtils.dp2px(18.0F);
                recordTypeDialog = new ChoiceListPopup.Builder(this)
                        .setTitle("选择记录类型")
                        .addItemWithIcon("验收节点记录", R.mipmap.completion_ic_archive_accept)
                        .addItemWithIcon("移交节点记录", R.mipmap.completion_ic_archive_tranfer)
                        .addItemWithIcon("决算节点记录", R.mipmap.completion_ic_archive_budget)
                        .setPaddingBottom(verticalPadding)
                        .setPaddingTop(verticalPadding)
                        .setOnItemChosenListener(CompletionRecordTypeListener.of(this))
                        .build();
            }
            recordTypeDialog.show();
        }
    }

    @OnClick(R.id.query)
    void showSearch() {
        // The search screen opens only after the permission answer has arrived.
        if (permissionLevel != -1) {
            Intent intent = new Intent(this, CompletionSearchActivity.class);
            Bundle args = getIntent().getExtras();
            // The extras this screen was launched with, including projectId, are passed on with
            // the permission flag added.
            args.putBoolean("isPermission", hasPermission);
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    private void initBottomTab() {
        String[] stringArray = ViewUtils.getStringArray2(R.array.completion_tab_bottom);
        for (int i = 0; i < stringArray.length; i++) {
            TextView customView = (TextView) View.inflate(this, R.layout.completion_item_bottom_tab, null);
            customView.setText(stringArray[i]);
            int resId;
            // Only the first bottom tab gets the underway icon; every later tab gets the close
            // icon.
            if (i ==  0){
                resId = R.drawable.completion_sl_underway;
            }else{
                resId = R.drawable.completion_sl_close;
            }
            customView.setCompoundDrawables(null, ViewUtils.getDrawableById(resId), null, null);
            mTabBottom.addTab(mTabBottom.newTab().setCustomView(customView));
        }
        mTabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignored before the first result. Afterwards, bottom tab index 1 becomes filter
                // value 2 and the list reloads.
                if (dataLoaded) {
                    bottomTabPosition = tab.getPosition() + 1;
                    initLoadData();
                }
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
    public BaseEmptyAdapter getAdapter() {
        RecordItemAdapter adapter = new RecordItemAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((CompletionPermissionPresenter) presenter).loadRecords(bottomTabPosition, topTabPosition, page, keyword, projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.completion_activity_record_list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Same rule as the bottom row: only after data has loaded, and index 0 is stored as top
        // filter 1.
        if (dataLoaded) {
            topTabPosition = tab.getPosition() + 1;
            initLoadData();
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onSearchClick(String key) {
        // Stored before reloading so that loadPage sends the new keyword.
        keyword = key;
        initLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tabs are selected while dataLoaded is still false, so their listeners skip. The
        // positions set in onEventRefresh survive, and exactly one initLoadData runs.
        if (pendingReload) {
            mTab.getTabAt(topTabPosition - 1).select();
            mTabBottom.getTabAt(bottomTabPosition - 1).select();
            initLoadData();
            pendingReload = false;
        }
    }


    // Records changed elsewhere: pick the tabs to show and reload on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(BooleanPair pair) {
        pendingReload = true;
        dataLoaded = false;
        // A primary flag moves the top tab to the type last opened from the chooser and resets the
        // bottom tab to 1. A secondary flag only moves the bottom tab to 2. Example: after the
        // second chooser item, recordType is 2, so the list comes back on top tab index 1.
        if (pair.primary) {
            topTabPosition = recordType;
            bottomTabPosition = 1;
        } else if (pair.secondary) {
            bottomTabPosition = 2;
        }
    }

    /**
     * Type last chosen in the popup, 1 to 3. It stays 0 if nothing was chosen on this screen.
     */
    private int recordType;

    @Override
    public void initPermission(int permissionLevel) {
        // Only level 1 sets the flag passed to the search screen.
        hasPermission = permissionLevel == 1;
        this.permissionLevel = permissionLevel;
        titleView.setRightImageRes(R.mipmap.ui_ic_added);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecordTypeDialog(permissionLevel);
            }
        });
        // The first load starts here, once the permission level is known.
        initLoadData();
    }

    @Override
    public void refresh(List data, boolean isRefresh) {
        // Set before passing the data on, so tab changes made after the first page start reloads.
        dataLoaded = true;
        super.refresh(data, isRefresh);
    }

    final void openAddedRecord(int type) {
        // Kept so that a later primary refresh event can select the tab of this type.
        recordType = type;
        Intent intent = new Intent(this, CompletionAddedRecordActivity.class);
        intent.putExtra("completionType", type);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sends the record's own type rather than the current tab, so the detail screen matches
        // the record.
        CompletionRecordBrief brief = (CompletionRecordBrief) adapter.getData().get(position);
        Intent intent = new Intent(this, CompletionRecordDetailActivity.class);
        intent.putExtra("completeManageId", brief.manageId);
        intent.putExtra("completionType", brief.manageType);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and dropped before the activity is torn down. The event-bus
        // registration is removed after super.onDestroy().
        if (recordTypeDialog != null) {
            recordTypeDialog.dismiss();
            recordTypeDialog = null;
        }
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
