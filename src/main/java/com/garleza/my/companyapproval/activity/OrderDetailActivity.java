package com.garleza.my.companyapproval.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.my.R2;
import com.garleza.my.resource.MyLayouts;
import com.garleza.my.resource.MyStrings;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.bean.OrderInfo;
import com.garleza.my.companyapproval.contract.OrderDetailContract;
import com.garleza.my.companyapproval.presenter.OrderDetailPresenter;
import com.garleza.ui.views.TitleView;

/**
 * Read-only order detail screen, reusing the buy-confirmation layout with the pay and note rows
 * hidden.
 */
public class OrderDetailActivity extends BaseLoadActivity implements OrderDetailContract.OrderDetailView {


    @BindView(R2.id.titleView)
    TitleView mTitleView;
    @BindView(R2.id.tv_companyname)
    TextView mTvCompanyname;
    @BindView(R2.id.tv_servicename)
    TextView mTvServicename;
    @BindView(R2.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R2.id.tv_buy_type)
    TextView mTvBuyType;
    @BindView(R2.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R2.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R2.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R2.id.tv_time_takeeffect)
    TextView mTvTimeTakeeffect;
    @BindView(R2.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R2.id.tv_allowpay)
    TextView mTvAllowpay;
    @BindView(R2.id.tv_takeeffect)
    TextView mTvTakeEffect;
    @BindView(R2.id.tv_billnote)
    TextView mTvBillNote;

    /**
     * Holds the raw order total from the last loaded detail; it is only ever shown, not sent
     * anywhere.
     */
    private String servicePrice;

    /**
     * Intent extra key for the order number; callers must put the order number under this key.
     */
    public static final String PARAMS_ORDER_SN = "sn";

    @Override
    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_surebuyinfo;
    }

    @Override
    protected void initView() {
        mTitleView.setMiddleTextRes(MyStrings.my_detail_order);
        // The shared layout's effective-date, bill-note and pay rows do not apply to a finished
        // order, so they are hidden before any data arrives.
        mTvTakeEffect.setVisibility(View.GONE);
        mTvBillNote.setVisibility(View.GONE);
        mTvAllowpay.setVisibility(View.GONE);
        ((OrderDetailPresenter) mPresenter).loadOrderDetail(getIntent().getStringExtra(PARAMS_ORDER_SN));
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetail orderDetail) {
        // Assumes payOrder is non-null; a response without it throws here.
        OrderInfo orderInfo = orderDetail.payOrder;
        mTvCompanyname.setText(String.format("订购单位:%s", orderInfo.companyName));
        mTvBuyType.setText(orderInfo.orderName);
        // String concatenation prints a null clientNum as "null人".
        mTvBuyCount.setText(orderInfo.clientNum + "人");
        // Dates go through objectToString, so a null date is handled by that helper rather than
        // concatenated as "null".
        mTvServiceTime.setText(StringUtils.objectToString(orderInfo.proStartDate) + "至" + StringUtils.objectToString(orderInfo.proEndDate));
        servicePrice = orderInfo.orderTotal;
        mTvServicePrice.setText(NumberUtil.formatCurrency(servicePrice));
        mTvTimeTakeeffect.setText(StringUtils.objectToString(orderInfo.proStartDate));
        mTvOrdernumber.setText(orderInfo.sn);
    }
}
