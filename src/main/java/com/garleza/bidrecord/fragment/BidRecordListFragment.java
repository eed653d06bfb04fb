/*
 * Shows the paged list of bid records, split into tabs; the selected tab decides which record type
 * is loaded. initAdapter registers for events, builds the tabs from a string array, wires the
 * title's add button and a read-only search box that opens a dialog, and then loads the first
 * data. loadData asks BidUnrecoveredPresenter for a page using tabType, which is the tab position
 * plus one. Other screens post a BidCounter whose count is a tab index; onEventRefresh selects
 * that tab and reloads it. Tapping a row opens the follow-up screen for that record.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.adapter.BidListAdapterFactory;
import com.garleza.bidrecord.activity.BidAddActivity;
import com.garleza.bidrecord.activity.BidFollowActivity;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidStopContract;
import com.garleza.bidrecord.dialog.BidSearchDialog;
import com.garleza.bidrecord.presenter.BidUnrecoveredPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投标记录
 */

public class BidRecordListFragment extends BaseLoadListFragment implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, BidStopContract.StopView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.query)
    SearchView mSearchView;
    /**
     * tabType is one-based: tab position 0 maps to 1. Its starting value of 1 matches the first
     * tab.
     */
    private int tabType = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        // This registration is paired with the unregister in onDestroyView, so each time the view
        // is rebuilt the fragment registers again.
        EventBusUtil.register(this);
        ViewUtils.setupTabDividers(mTab);
        initTitleAndSearch();

        //tab 分类
        String[] array = ViewUtils.getStringArray2(R.array.bid_tab_type);
        for (String name : array) {
            // The tabs are added before the listener is attached. Because of this, adding them
            // fires no onTabSelected, and the first load comes from onRefresh below.
            mTab.addTab(mTab.newTab().setText(name));
        }
        mTab.addOnTabSelectedListener(this);

        // Loads the first tab's data with tabType still at 1.
        onRefresh();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        BidListAdapterFactory adapter = new BidListAdapterFactory();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int pageNum) {
        ((BidUnrecoveredPresenter) presenter).loadRecordList(tabType, null, pageNum);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化 顶部标题栏 and 搜索框
     */
    private void initTitleAndSearch() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddActivity();
            }
        });

        // The search box is made non-editable, so a tap opens the search dialog instead of the
        // keyboard.
        ViewUtils.setEditable(mSearchView, false);
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
    }

    private void showSearchDialog() {
        BidSearchDialog searchDialog = new BidSearchDialog();
        searchDialog.show(activity.getFragmentManager(), "");
    }

    /**
     * 打开添加活动
     */
    private void openAddActivity() {
        Intent i = new Intent(activity, BidAddActivity.class);
        startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_activity_record_list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // For example, tab position 2 gives tabType 3, and then the list is reloaded for that
        // type.
        tabType = tab.getPosition() + 1;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    protected BidUnrecoveredPresenter newPresenter() {
        return new BidUnrecoveredPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(BidCounter counter) {
        // count must be a valid tab index, or getTabAt returns null and select() throws. select()
        // on a different tab fires onTabSelected, which reloads the list. On the tab that is
        // already selected, it only fires onTabReselected, which does nothing, so the reload is
        // done by hand below. For example, BidStopFragment posts 4: tab 4 is selected and tabType
        // becomes 5.
        int type = counter.count;
        int index = mTab.getSelectedTabPosition();
        mTab.getTabAt(type).select();
        if (type == index) {
            tabType = type + 1;
            initLoadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each item in the adapter's data is taken to be a BidRecordListBean; the cast throws
        // otherwise.
        BidRecordListBean bean = (BidRecordListBean) adapter.getData().get(position);
        BidFollowActivity.startBidFollowActivity(getContext(), bean);
    }
}
