/*
 * Shows the list of petty cash applications, either the regular kind or the project kind depending
 * on the menu id passed in, filtered by a status chosen through tabs. The selected tab is turned
 * into a status code kept in statusType, and loadPage passes that code and the kind flag to the
 * list presenter. Tapping the title's right button opens the apply screen and tapping a row opens
 * the reimbursement screen; both are started for a result. When either returns OK, the activity
 * jumps to the first tab or asks the presenter for the tapped item's detail, whose balance state
 * then selects the matching tab and reloads the list.
 */
package com.garleza.pettycash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.pettycash.adapter.PettyCashListAdapter;
import com.garleza.pettycash.contract.ReimDetailContract;
import com.garleza.pettycash.dialog.PcSearchListDialog;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;
import com.garleza.pettycash.presenter.ReimListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 备用金主界面
 */

public class PcMainActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, ReimDetailContract.ReimDetailView {

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.query)
    SearchView mQuery;
    @BindView(AppResources.ViewIds.tab)
    TabLayout mTab;

    private int menuId;
    /*备用金或者项目备用金*/
    private boolean isPc;

    /*选择的item*/
    private String selectedId;
    /*当前tab对应的状态*/
    private int statusType = 1;

    public static final int APPLY_REQUEST_CODE=1;//申请页面请求码
    public static final int ADD_REQUEST_CODE=2;//新增申请页面请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both fields are set before super.onCreate, so any override the base class reaches during
        // creation already sees the final kind; a missing extra defaults to 2040400, which makes
        // isPc true.
        menuId = getIntent().getIntExtra("menuId", 2040400);
        isPc = menuId == 2040400;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupList() {
        mTitleView.setMiddleText(isPc ? "\u5907\u7528\u91d1\u7ba1\u7406" : "\u9879\u76ee\u5907\u7528\u91d1");
        ViewUtils.setupTabDividers(mTab);
        // The tab labels come from one of two string arrays, and onTabSelected and
        // selectTabByStatus assume each array holds at least four entries in the same position
        // order.
        int arr = isPc ? AppResources.array.finance_pc_main_tab :
                AppResources.array.finance_pr_main_tab;
        for (String name : ViewUtils.getStringArray2(arr)) {
            mTab.addTab(mTab.newTab().setText(name));
        }
        mQuery.setHint(AppResources.Strings.finance_pc_according_title_search);
        // The search field cannot be typed into; a tap on it goes to queryClick, which opens the
        // search dialog instead.
        ViewUtils.setEditable(mQuery, false);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the last tapped row, because this launch returns through
                // ADD_REQUEST_CODE, which never reads selectedId.
                selectedId = null;
                Intent intent = new Intent(PcMainActivity.this, PettyCashApplyActivity
                        .class);
                intent.putExtra("menuName", getIntent().getStringExtra
                        ("menuName"));
                intent.putExtra("menuId", menuId);
                intent.putExtra("isPc", isPc);
                startActivityForResult(intent, ADD_REQUEST_CODE);
            }
        });
        // Registering the listener after the tabs are added keeps the first tab's automatic
        // selection from calling onTabSelected, so the first load comes only from initLoadData.
        mTab.addOnTabSelectedListener(this);
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter renders rows for the current kind, and row taps are routed to onItemClick in
        // this activity.
        PettyCashListAdapter adapter = new PettyCashListAdapter(isPc);
        adapter.setOnItemClickListener(this);
        return adapter;
    }


    /**
     * Each page request carries the current tab's status code and the kind flag, so changing
     * statusType and then calling initLoadData refetches with the new filter.
     */
    @Override
    protected void loadPage(int pager) {
        ((ReimListPresenter) presenter).loadApplyCashList(pager, null, statusType, false, isPc);
    }

    protected ReimListPresenter createPresenter() {
        return new ReimListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_pc_activity_main;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Status codes are not in tab order: position 2 maps to 4 and position 3 maps to 3. The
        // default label falls through to case 0, so any other position means status 1.
        // selectTabByStatus holds the reverse mapping, so change both together.
        switch (tab.getPosition()) {
            default:
            case 0:
                statusType = 1;
                break;
            case 1:
                statusType = 2;
                break;
            case 2:
                statusType = 4;
                break;
            case 3:
                statusType = 3;
                break;
        }
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(AppResources.ViewIds.query)
    void queryClick() {
        PcSearchListDialog dialog = new PcSearchListDialog();
        // The dialog is shown with an empty tag.
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void setPettyCashReimDetail(PettyCashReimDetailBean reimDetail) {
        // The state comes either from the presenter's detail load or from a bean built locally
        // after a new application is added.
        statusType = reimDetail.balanceState;
        selectTabByStatus();
    }

    /**
     * 根据状态选中tab
     */
    private void selectTabByStatus() {
        // Example: statusType 4 gives position 2. If tab 2 is already selected, select() only
        // fires onTabReselected, which does nothing, so the list is reloaded here; otherwise
        // onTabSelected sets the status and reloads. An unknown code leaves position 0.
        int position = 0, lastSelectedTab = mTab.getSelectedTabPosition();
        if (statusType == 1) {
            position = 0;
        } else if (statusType == 2) {
            position = 1;
        } else if (statusType == 4) {
            position = 2;
        } else if (statusType == 3) {
            position = 3;
        }
        mTab.getTabAt(position).select();
        if (position == lastSelectedTab) {
            initLoadData();
        }
    }

    @Override
    public void setPrReimDetail(PrReimDetailBean prReimDetail) {
        // Project-kind counterpart of setPettyCashReimDetail, using the same tab mapping.
        statusType = prReimDetail.balanceState;
        selectTabByStatus();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PettyCashItemBean selectedData = (PettyCashItemBean) adapter.getItem
                (position);
        // The id is kept so that when this screen returns OK, loadReimDetail can ask for the
        // detail of the same row.
        selectedId = selectedData.applyCashId;
        Intent intent = new Intent(PcMainActivity.this, PettyCashReimActivity
                .class);
        intent.putExtra("ID", selectedData.applyCashId);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", getIntent()
                .getStringExtra("menuName"));
        startActivityForResult(intent,APPLY_REQUEST_CODE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. An add result builds a bean with state 1 so the first tab is shown;
        // an apply result refetches selectedId, whose balance state then picks the tab.
        if (resultCode == RESULT_OK){
            if (requestCode==ADD_REQUEST_CODE){
                //添加页面的处理
                PettyCashReimDetailBean bean = new PettyCashReimDetailBean();
                bean.balanceState = 1;
                setPettyCashReimDetail(bean);
            }else if (requestCode==APPLY_REQUEST_CODE){
                //重新请求数据
                ((ReimListPresenter) presenter).loadReimDetail(selectedId, menuId);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
