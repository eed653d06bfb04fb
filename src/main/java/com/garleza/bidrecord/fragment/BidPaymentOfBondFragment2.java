/*
 * Shows a record of paying a performance bond: a header with the bond amount, remarks and payment
 * style above the list of attached files. The follow-type bean comes in through the arguments, and
 * initViews reads it. initViews builds the list with the header and asks BidDetailPresenter to
 * load the record by detail id and type. showBidInfo parses detailJson into BidPaymentOfBondBean
 * for the header and adds fileList to the adapter.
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
import com.garleza.bidrecord.bean.BidPaymentOfBondBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class BidPaymentOfBondFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View infoView;

    /**
     * The bean goes under the key "bean"; initViews casts what it reads back, so the stored value
     * must stay a BidFollowTypeBean.
     */
    public static BidPaymentOfBondFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidPaymentOfBondFragment2 fragment = new BidPaymentOfBondFragment2();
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
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("缴纳履约保证金详情");
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The recycler is given as parent for layout params only, with attachToRoot false; the
        // adapter then shows the view as its header.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_pay_ment_bond_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    /**
     * The presenter field is cast to the BidDetailPresenter returned by createPresenter.
     * detailType is sent as a string, so 5 becomes "5".
     */
    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean data) {
        BidPaymentOfBondBean paymentBean = GsonUtils.fromJson(data.detailJson, BidPaymentOfBondBean.class);
        TableLinearLayout tllBidBondMoney = infoView.findViewById(R.id.tll_bid_bond_money);
        TableLinearLayout tllBidRemark = infoView.findViewById(R.id.tll_bid_remark);
        TableLinearLayout tllBidRecoveryStyle = infoView.findViewById(R.id.tll_bid_recovery_style);
        // Only the bond amount gets formatAmountSafe and the 元 suffix. The recovery-style row
        // shows paymentStyle, not a recovery field.
        tllBidBondMoney.setRightText(NumberUtil.formatAmountSafe(paymentBean.ferformanceBondMoney) + "元");
        tllBidRemark.setRightText(paymentBean.remarks);
        tllBidRecoveryStyle.setRightText(paymentBean.paymentStyle);
        // The raw Collection cast skips the element-type check between fileList and the adapter.
        adapter.addData((Collection) data.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
