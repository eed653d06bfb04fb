/*
 * Shows a record of submitting the tender and paying the bid bond: a header with address, bond
 * amount and account details, plus two file lists. attachList goes to the outer recycler below the
 * header. fileList goes to a second recycler nested inside the header. initViews reads the
 * follow-type bean from the arguments, builds the outer list with the header and asks
 * BidDetailPresenter to load the record. showBidInfo parses detailJson into BidSubmitBean and
 * fills both lists.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.bean.BidSubmitBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;
import java.util.List;

public class BidPayDepositFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View infoView;

    public static BidPayDepositFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidPayDepositFragment2 fragment = new BidPayDepositFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bidFollowTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }

    @Override
    protected void initViews() {
        // This reads the key that newInstance writes, "bean"; without those arguments
        // getArguments() is null.
        followType = (BidFollowBean.BidFollowTypeBean) getArguments()
                .getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("递交标书及支付投标保证金详情");
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The header is inflated for the outer recycler without attaching; its file_list recycler
        // is filled later by showFileList.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_pay_deposit_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean data) {
        BidSubmitBean bidTenderBean = GsonUtils.fromJson(data.detailJson, BidSubmitBean.class);
        TableLinearLayout tllBidAddress = infoView.findViewById(R.id.tll_bid_address);
        TableLinearLayout tllBidBondMoney = infoView.findViewById(R.id.tll_bid_bond_money);
        TableLinearLayout tllAccountName = infoView.findViewById(R.id.tll_bid_account_name);
        TableLinearLayout tllAccountBank = infoView.findViewById(R.id.tll_bid_account_bank);
        TableLinearLayout tllAccount = infoView.findViewById(R.id.tll_bid_account);
        tllBidAddress.setRightText(bidTenderBean.address);
        // Only the bond amount is formatted and given the 元 suffix; address, account name, bank
        // and account number are shown as they come.
        tllBidBondMoney.setRightText(NumberUtil.formatAmountSafe(bidTenderBean.bondMoney) + "元");
        tllAccountName.setRightText(bidTenderBean.accountName);
        tllAccountBank.setRightText(bidTenderBean.accountBank);
        tllAccount.setRightText(bidTenderBean.account);
        // The outer list gets attachList, not fileList, unlike the other detail screens; fileList
        // goes into the header below.
        adapter.addData((Collection) data.attachList);
        // The tv_text label is hidden when attachList is null or empty, so no label appears over
        // an empty outer list.
        if (data.attachList == null || data.attachList.isEmpty()) {
            infoView.findViewById(R.id.tv_text).setVisibility(View.GONE);
        }
        showFileList(data.fileList);
    }

    /**
     * This builds an adapter for the header's file_list recycler only when there are files. For
     * null or empty input the recycler gets no adapter and no setup call.
     */
    private void showFileList(List<FileBean> fileList) {
        RecyclerView fileRecycler = infoView.findViewById(R.id.file_list);
        if (fileList != null && !fileList.isEmpty()) {
            ViewUtils.initLinearRecyclerView(fileRecycler);
            FileListAdapter fileListAdapter = new FileListAdapter(false);
            fileRecycler.setAdapter(fileListAdapter);
            // The raw cast lets the FileBean list go to addData without a compile-time element
            // check.
            fileListAdapter.addData((Collection) fileList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
