package com.garleza.bidrecord.activity;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidDetailBean;
import com.garleza.bidrecord.contract.BidDetailContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter2;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 投标详情：按 "ID"（投标id）加载登记的投标信息
 */
public class BidDetailActivity extends BaseLoadActivity<BidDetailPresenter2> implements BidDetailContract.DetailView {

    @Override
    protected BidDetailPresenter2 createPresenter() {
        return new BidDetailPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_activity_detail;
    }

    @Override
    protected void initViews() {
        ((TitleView) findViewById(R.id.titleView)).setMiddleText("投标详情");
        presenter.loadBidDetail(getIntent().getStringExtra("ID"));
    }

    private void show(int id, String value) {
        ((TableLinearLayout) findViewById(id)).setRightText(value);
    }

    @Override
    public void initBidDetail(BidDetailBean bidVo) {
        show(R.id.tll_bid_project_name, bidVo.projectName);
        show(R.id.tll_bid_time, DateUtil.formatDate(bidVo.bidTime));
        show(R.id.tll_bid_address, bidVo.bidAddress);
        show(R.id.tll_bid_money, bidVo.bondMoney);
        show(R.id.tll_bid_remark, bidVo.remarks);
    }
}
