/*
 * Lists the projects whose bonds are not yet recovered, paged through BidUnrecoveredPresenter. The
 * dateType argument picks the bid-bond or performance-bond list; it is passed to both the adapter
 * and each page request. Tapping a row opens BidFollowActivity for that record.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.activity.BidFollowActivity;
import com.garleza.bidrecord.adapter.BidUnrecoveredAdapter;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.bidrecord.contract.BidStopContract;
import com.garleza.bidrecord.presenter.BidUnrecoveredPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

public class BidUnrecoveredFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener, BidStopContract.StopView {
    /**
     * dateType is set in createAdapter from the arguments, then read by initAdapter and loadData.
     */
    private int dateType;

    /**
     * dateType is stored under "dateType", the key createAdapter reads back.
     */
    public static BidUnrecoveredFragment newInstance(int dateType) {
        BidUnrecoveredFragment fragment = new BidUnrecoveredFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("dateType", dateType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initAdapter() {
        // dateType is filled only in createAdapter, so this title relies on createAdapter having
        // run first; otherwise dateType is still 0 and the performance-bond title is shown.
        TitleView titleView = findViewByIdTyped(R.id.titleView);
        // 6: bid bond list, anything else: performance bond list
        if (dateType == 6) {
            titleView.setMiddleText("投标保证金未回收项目");
        } else {
            titleView.setMiddleText("履约保证金未回收项目");
        }
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        dateType = getArguments().getInt("dateType");
        BidUnrecoveredAdapter adapter = new BidUnrecoveredAdapter(dateType);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * An empty string is sent as the second argument, together with dateType and the page number.
     */
    @Override
    protected void loadData(int page) {
        ((BidUnrecoveredPresenter) presenter).loadRecordList(dateType, "", page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row in the adapter's data is cast to BidRecordListBean, so the presenter must fill
        // the list with that type.
        BidRecordListBean bidRecordListBean = (BidRecordListBean) adapter.getData().get(position);
        BidFollowActivity.startBidFollowActivity(getContext(), bidRecordListBean);
    }

    @Override
    protected BidUnrecoveredPresenter createPresenter() {
        return new BidUnrecoveredPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_load_list;
    }
}
