/*
 * Shows a paged, searchable list of meeting summaries split into tabs by meeting type. setupList
 * requests the types; initSuccess turns them into tabs, picks the first type and posts itself so
 * the first load runs from run(). Tab changes and searches update tabId or keyword and reload
 * through the inherited initLoadData, while loadPage builds each request from the page, keyword
 * and tabId. Tapping a row opens the detail screen and marks the row read locally.
 */
package com.garleza.sharedoc.meeting.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.meeting.adapter.MeetingAdapter;
import com.garleza.sharedoc.meeting.bean.DictItem;
import com.garleza.sharedoc.meeting.contract.MeetingListContract;
import com.garleza.sharedoc.meeting.presenter.MeetingListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

import java.util.List;

public class MeetingActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, MeetingListContract.ListView2, SearchView.OnSearchValueListener, Runnable {
    @BindView(SharedocResources.id.query)
    SearchView mSvSearch;//搜索
    @BindView(SharedocResources.id.tab)
    TabLayout mTabIndicator;
    /**
     * Filled by initSuccess; tab positions index into this list.
     */
    private List<DictItem> meetingTypes;
    private MeetingAdapter adapter;//列表adapter
    private String keyword = "";
    /**
     * Value of the selected type, sent with every page request; null until initSuccess sets it.
     */
    private String tabId;
    private String tabDescribe;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return SharedocResources.layout.doc_activity_meeting;
    }

    protected MeetingListPresenter newPresenter() {
        return new MeetingListPresenter();
    }

    @Override
    protected void setupList() {
        mSvSearch.setHint("按会议名称搜索");
        ((MeetingListPresenter) presenter).loadDictItems();
        mTabIndicator.setBackground(null);
        mTabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position matches the index in meetingTypes because tabs are added in
                // list order.
                tabId = meetingTypes.get(tab.getPosition()).getValue();
                tabDescribe = meetingTypes.get(tab.getPosition()).getName();
                // The adapter's description is set before reloading so the new rows show the
                // selected type's name.
                adapter.setDescribe(tabDescribe);
                initLoadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSvSearch.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MeetingAdapter(SharedocResources.layout.doc_item_meetinglist);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((MeetingListPresenter) presenter).loadSummaries(page, keyword, tabId);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void initSuccess(List<DictItem> meetingTypes) {
        // Stored before the tabs are added, since onTabSelected reads this list by position.
        this.meetingTypes = meetingTypes;
        for (int i = 0; i < meetingTypes.size(); i++) {
            mTabIndicator.addTab(mTabIndicator.newTab().setText(StringUtils.objectToString((Object) meetingTypes.get(i).getName())));
        }
        // Requires at least one type, because get(0) on an empty list throws; the first type is
        // selected directly here.
        tabId = meetingTypes.get(0).getValue();
        tabDescribe = meetingTypes.get(0).getName();
        adapter.setDescribe(tabDescribe);
        // The load runs afterwards through run(), not inside this callback.
        MainHandler.post(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent meetingDetail = new Intent(this, MeetingDetailActivity.class);
        // The summary id travels under the key "ID", which MeetingDetailActivity reads back in
        // initViews.
        meetingDetail.putExtra("ID", adapter.getData().get(position).getSummaryId());
        startActivity(meetingDetail);
        // The read state changes only locally, and notifyItemChanged rebinds the row so
        // MeetingAdapter picks the read background.
        adapter.getData().get(position).setReadState("已读");
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the Runnable posted in initSuccess so a load that has not run yet does not start
        // after destruction.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onSearchClick(String keyword) {
        this.keyword = keyword;
        AndroidUtils.hideKeyboard(mSvSearch);
        initLoadData();
    }
}
