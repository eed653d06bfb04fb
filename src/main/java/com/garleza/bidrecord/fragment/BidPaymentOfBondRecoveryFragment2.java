/*
 * Shows a record of recovering a performance bond: a header with bond amount, bond name, recovered
 * amount, balance and remarks above the attached files. initViews takes the follow-type bean from
 * the arguments, sets up the list and header, and asks BidDetailPresenter for the record by detail
 * id and type. showBidInfo parses detailJson into BidPaymentOfBondRecoveryBean, fills the header
 * rows and adds fileList to the adapter.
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
import com.garleza.bidrecord.bean.BidPaymentOfBondRecoveryBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class BidPaymentOfBondRecoveryFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View infoView;

    /**
     * The key "bean" ties this method to initViews; a fragment made without it has null arguments,
     * and the read in initViews fails.
     */
    public static BidPaymentOfBondRecoveryFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidPaymentOfBondRecoveryFragment2 fragment = new BidPaymentOfBondRecoveryFragment2();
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
        followType = (BidFollowBean.BidFollowTypeBean) getArguments()
                .getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("履约保证金回收详情");
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The header is inflated unattached, with the recycler as parent for layout params, and
        // then added to the adapter so it sits above the file rows.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_pay_ment_bond_recovery_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    /**
     * followType must already be set by initViews before this call; detailType goes out as its
     * string form.
     */
    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean data) {
        BidPaymentOfBondRecoveryBean recoveryBean = GsonUtils.fromJson(data.detailJson, BidPaymentOfBondRecoveryBean.class);
        TableLinearLayout tllBidBondMoney = infoView.findViewById(R.id.tll_bid_bond_money);
        TableLinearLayout tllBidBondMoneyName = infoView.findViewById(R.id.tll_bid_bond_money_name);
        TableLinearLayout tllBidCallback = infoView.findViewById(R.id.tll_bid_callback);
        TableLinearLayout tllBidBalance = infoView.findViewById(R.id.tll_bid_balance);
        TableLinearLayout tllBidRemark = infoView.findViewById(R.id.tll_bid_remark);
        // Three amounts, bond, recovered and balance, each pass through formatAmountSafe and get
        // the 元 suffix. The bond name and remarks are set as plain text.
        tllBidBondMoney.setRightText(NumberUtil.formatAmountSafe(recoveryBean.ferformanceBondMoney) + "元");
        tllBidBondMoneyName.setRightText(recoveryBean.ferformanceBondMoneyName);
        tllBidCallback.setRightText(NumberUtil.formatAmountSafe(recoveryBean.recoveryMoneny) + "元");
        tllBidBalance.setRightText(NumberUtil.formatAmountSafe(recoveryBean.balance) + "元");
        tllBidRemark.setRightText(recoveryBean.remarks);
        // The raw cast lets fileList reach the adapter without a compile-time element-type check.
        adapter.addData((Collection) data.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
