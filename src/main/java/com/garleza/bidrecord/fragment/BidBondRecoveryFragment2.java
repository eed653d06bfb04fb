/*
 * Shows a bid-bond recovery record: a header of bid price, bond amounts, recovery style and
 * remarks above the list of voucher files. The arguments carry the follow-type bean. initViews
 * builds the list with the header and asks BidDetailPresenter for the record by detail id and
 * type. showBidInfo adds the files, parses detailJson into BidBondRecoveryBean, fills the rows,
 * and then uses the record's recyclState to pick the voucher caption and which rows are visible.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidBondRecoveryBean;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class BidBondRecoveryFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private View infoView;
    private FileListAdapter adapter;

    public static BidBondRecoveryFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidBondRecoveryFragment2 fragment = new BidBondRecoveryFragment2();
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
        // This key must match the "bean" key used in newInstance, and getArguments() is null for
        // an instance not created there.
        followType = (BidFollowBean.BidFollowTypeBean) getArguments()
                .getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("投标保证金回收详情");
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The header is inflated against the recycler only for layout params, and then handed to
        // the adapter, so every field row sits above the files.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_bound_recovery_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean bidInfoBean) {
        // The raw Collection cast passes fileList to the adapter without a compile-time element
        // check.
        adapter.addData((Collection) bidInfoBean.fileList);
        BidBondRecoveryBean model = GsonUtils.fromJson(bidInfoBean.detailJson, BidBondRecoveryBean.class);
        TableLinearLayout tllBidPrice = infoView.findViewById(R.id.tll_bid_price);
        TableLinearLayout tllBidBondMoney = infoView.findViewById(R.id.tll_bid_bond_money);
        TableLinearLayout tllBidRecoveryStyle = infoView.findViewById(R.id.tll_bid_recovery_style);
        TableLinearLayout tllBidMarkUp = infoView.findViewById(R.id.tll_bid_mark_up);
        TableLinearLayout tllBidPerBondMoney = infoView.findViewById(R.id.tll_bid_per_bond_money);
        TableLinearLayout tllBidRemark = infoView.findViewById(R.id.tll_bid_remark);
        TextView tvText = infoView.findViewById(R.id.tv_text);
        // Each amount goes through formatAmountSafe and gets the yuan suffix 元. Recovery style and
        // remarks are set as text, with no formatting.
        tllBidPrice.setRightText(NumberUtil.formatAmountSafe(model.bidPrice) + "元");
        tllBidBondMoney.setRightText(NumberUtil.formatAmountSafe(model.bidBondMoney) + "元");
        tllBidRecoveryStyle.setRightText(model.recoveryStyle);
        tllBidMarkUp.setRightText(NumberUtil.formatAmountSafe(model.makeUp) + "元");
        tllBidPerBondMoney.setRightText(NumberUtil.formatAmountSafe(model.ferformanceBondMoney) + "元");
        tllBidRemark.setRightText(model.remarks);
        // For recyclState 1 (refund), the make-up row is hidden and the per-bond row is relabelled
        // as the recovered amount. For 2 (transfer), make-up is hidden and the row is relabelled
        // as the performance bond. Any other value, 0 included, keeps every row and captions the
        // files as remittance vouchers.
        switch (model.recyclState) {
            case 1:
                //退款凭证
                tvText.setText("退款凭证");
                tllBidMarkUp.setVisibility(View.GONE);
                tllBidPerBondMoney.setLeftText("回收金额");
                break;
            case 2:
                //转移凭证
                tvText.setText("转移凭证");
                tllBidMarkUp.setVisibility(View.GONE);
                tllBidPerBondMoney.setLeftText("履约保证金");
                break;
            // No branch makes a hidden row visible again, so in this case the make-up row shows
            // only because the header is freshly inflated.
            default:
                tvText.setText("汇款凭证");
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
