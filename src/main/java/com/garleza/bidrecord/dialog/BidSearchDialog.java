/*
 * Paged search dialog over bid records. The search view hands a keyword to onSearchClick, which
 * stores it and calls the base class's initLoadData; loadData(page) then asks the presenter for
 * records of any state whose project name matches that keyword. Tapping a row opens the follow-up
 * screen for that record. An OK result that comes back with the matching request code runs
 * initLoadData again so the list reflects changes. Until the first search the keyword is null, and
 * it is passed to the presenter as it is.
 */
package com.garleza.bidrecord.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.adapter.BidRecordListAdapter;
import com.garleza.bidrecord.activity.BidFollowActivity;
import com.garleza.bidrecord.contract.BidStopContract;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.bidrecord.presenter.BidUnrecoveredPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class BidSearchDialog extends BaseLoadMoreDialog
        implements BaseQuickAdapter.OnItemClickListener, BidStopContract.StopView, SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mSearchView;

    private String searchKeyword;
    /**
     * Request code checked in onActivityResult; only a result carrying this value together with
     * RESULT_OK triggers a reload.
     */
    private int requestCode = 1;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through a protected factory so a subclass can supply its own
        // BidUnrecoveredPresenter without overriding createPresenter.
        return newBidSearchPresenter();
    }

    protected BidUnrecoveredPresenter newBidSearchPresenter(){
        return new BidUnrecoveredPresenter();
    }

    @Override
    protected void initAdapter() {
        // Registers this dialog for search submits; without it the search view never reaches
        // onSearchClick and the keyword is never set.
        mSearchView.setOnSearchValueListener(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        BidRecordListAdapter adapter = new BidRecordListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        ((BidUnrecoveredPresenter) presenter).loadRecordList(0,searchKeyword,page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        InputUtils.showKeyboard(view);
        dismiss();
    }

    @Override
    public void onSearchClick(String value) {
        searchKeyword = value;
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, which holds BidRecordListBean rows
        // because createAdapter builds a BidRecordListAdapter.
        BidRecordListBean bean = (BidRecordListBean) adapter.getData().get(position);
        BidFollowActivity.startBidFollowActivity(activity,bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first. The reload runs only when both the request code and the
        // result code match.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }
}
