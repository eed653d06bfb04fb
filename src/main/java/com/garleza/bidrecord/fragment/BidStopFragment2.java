/*
 * Shows the detail of a stop-bidding follow-up record: a header with the stop reason above a list
 * of the record's files. The fragment is built through newInstance with the follow-up bean in its
 * arguments. initViews restores the bean, titles the host page, creates the list and header, and
 * requests the record from the presenter. The showBidInfo callback parses detailJson for the
 * reason and appends the file list. The header and adapter must exist before that callback
 * arrives.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.bean.BidStopBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 终止投标详情
 */
public class BidStopFragment2 extends BaseMvpFragment<BidDetailPresenter> implements BidInfoContract.BidInfoView {
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View headerView;
    private BidFollowBean.BidFollowTypeBean followType;

    /**
     * Stores the bean under "bean", the key initViews reads, so other ways of creating the
     * fragment leave followType unset.
     */
    public static BidStopFragment2 newInstance(BidFollowBean.BidFollowTypeBean followType) {
        BidStopFragment2 fragment = new BidStopFragment2();
        Bundle args = new Bundle();
        args.putSerializable("bean", followType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }


    @Override
    protected void initViews() {
        followType = (BidFollowBean.BidFollowTypeBean) getArguments().getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("终止投标详情");
        recyclerView = (RecyclerView) activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The stop-specific header layout holds only the reason row that showBidInfo fills.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_stop_info, recyclerView, false);
        adapter.addHeaderView(headerView);
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean bean) {
        // Only the reason is read from the parsed JSON; it is shown as received.
        BidStopBean stopBean = GsonUtils.fromJson(bean.detailJson, BidStopBean.class);
        TableLinearLayout tll_bid_reason = headerView.findViewById(R.id.tll_bid_reason);
        tll_bid_reason.setRightText(stopBean.reason);
        // Appends to whatever the adapter already holds, so repeated callbacks add the files
        // again.
        adapter.addData(bean.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
