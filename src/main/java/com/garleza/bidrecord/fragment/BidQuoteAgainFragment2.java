/*
 * Shows the detail of one re-quote follow-up record as a single scrolling list. newInstance stores
 * the follow-up bean in the arguments. initViews reads it back, sets the page title, and builds
 * the list with a header for the fields. It then asks the presenter for the record. The
 * showBidInfo callback parses the record's JSON into the header rows and appends its files below
 * the header. initViews must run before showBidInfo, because the callback writes into headerView
 * and adapter, which are created there.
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
import com.garleza.bidrecord.bean.BidPenaltyBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 再次报价详情
 */
public class BidQuoteAgainFragment2 extends BaseMvpFragment<BidDetailPresenter> implements BidInfoContract.BidInfoView {
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View headerView;
    /**
     * Follow-up record restored from the arguments; its bidDetailId and detailType form the
     * request in loadDetail.
     */
    private BidFollowBean.BidFollowTypeBean followType;

    /**
     * Callers should build the fragment here, because initViews reads the bean back under the same
     * "bean" key and would find nothing otherwise.
     */
    public static BidQuoteAgainFragment2 newInstance(BidFollowBean.BidFollowTypeBean followType) {
        BidQuoteAgainFragment2 fragment = new BidQuoteAgainFragment2();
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
        // Title view and list are looked up on the host activity, not on this fragment's own view,
        // so the host layout must contain both ids.
        followType = (BidFollowBean.BidFollowTypeBean) getArguments().getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("再次报价详情");
        recyclerView = (RecyclerView) activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // Inflated with the list as parent but not attached, so the adapter alone places it above
        // the file rows.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_quote_again_info, recyclerView, false);
        adapter.addHeaderView(headerView);
        loadDetail();
    }

    private void loadDetail() {
        // detailType is sent as a string, for example 5 becomes "5".
        presenter.loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean bean) {
        // The record's detailJson carries the count, money and reason fields, which go into the
        // three header rows as given, without formatting.
        BidPenaltyBean bidPenaltyBean = GsonUtils.fromJson(bean.detailJson, BidPenaltyBean.class);
        TableLinearLayout tll_bid_count = headerView.findViewById(R.id.tll_bid_count);
        TableLinearLayout tll_bid_money = headerView.findViewById(R.id.tll_bid_money);
        TableLinearLayout tll_bid_reason = headerView.findViewById(R.id.tll_bid_reason);
        tll_bid_count.setRightText(bidPenaltyBean.count);
        tll_bid_money.setRightText(bidPenaltyBean.money);
        tll_bid_reason.setRightText(bidPenaltyBean.reason);
        // Files are appended after the header; a second callback would add them again rather than
        // replace them.
        adapter.addData(bean.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
