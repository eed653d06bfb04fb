/*
 * Shows a read-only detail screen for one existing order, reusing the purchase-confirmation
 * layout. initViews hides the pay, take-effect and bill-note rows, then asks OrderDetailPresenter
 * to load the order whose number arrives in the intent under PARAMS_ORDER_SN. The presenter
 * answers through onGetOrderDetailSuccess, which fills the remaining text views from the payOrder
 * part of the result. The @BindView fields are assigned by OrderDetailActivity_ViewBinding before
 * initViews can use them.
 */
package com.garleza.my.companyapproval.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.my.R;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.MyResources.MyStrings;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.bean.OrderInfo;
import com.garleza.my.companyapproval.contract.OrderDetailContract;
import com.garleza.my.companyapproval.presenter.OrderDetailPresenter;
import com.garleza.ui.views.TitleView;

public class OrderDetailActivity extends BaseLoadActivity implements OrderDetailContract.OrderDetailView {


    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_companyname)
    TextView mTvCompanyname;
    @BindView(R.id.tv_servicename)
    TextView mTvServicename;
    @BindView(R.id.tv_service_type)
    TextView mTvServiceType;
    @BindView(R.id.tv_buy_type)
    TextView mTvBuyType;
    @BindView(R.id.tv_buy_count)
    TextView mTvBuyCount;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.tv_service_price)
    TextView mTvServicePrice;
    @BindView(R.id.tv_time_takeeffect)
    TextView mTvTimeTakeeffect;
    @BindView(R.id.tv_ordernumber)
    TextView mTvOrdernumber;
    @BindView(R.id.tv_allowpay)
    TextView mTvAllowpay;
    @BindView(R.id.tv_takeeffect)
    TextView mTvTakeEffect;
    @BindView(R.id.tv_billnote)
    TextView mTvBillNote;

    /**
     * Raw order total string as received, kept before currency formatting.
     */
    private String servicePrice;

    /**
     * Intent extra key under which callers such as OrderListActivity pass the order number.
     */
    public static final String PARAMS_ORDER_SN = "sn";

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_surebuyinfo;
    }

    @Override
    protected void initViews() {
        mTitleView.setMiddleTextRes(MyStrings.my_detail_order);
        // These rows only make sense while buying, so this view-only screen hides them, including
        // the pay button.
        mTvTakeEffect.setVisibility(View.GONE);
        mTvBillNote.setVisibility(View.GONE);
        mTvAllowpay.setVisibility(View.GONE);
        ((OrderDetailPresenter) presenter).loadOrderDetail(getIntent().getStringExtra(PARAMS_ORDER_SN));
    }

    @Override
    public void onGetOrderDetailSuccess(OrderDetail orderDetail) {
        OrderInfo orderInfo = orderDetail.payOrder;
        // The company name is placed after a fixed label prefix.
        mTvCompanyname.setText(String.format("订购单位:%s", orderInfo.companyName));
        mTvBuyType.setText(orderInfo.orderName);
        // The client count is concatenated with a unit suffix, so any numeric type prints without
        // a format string.
        mTvBuyCount.setText(orderInfo.clientNum + "人");
        // The service period is rendered as start date, a separator character and end date, each
        // passed through StringUtils.objectToString.
        mTvServiceTime.setText(StringUtils.objectToString(orderInfo.proStartDate) + "至" + StringUtils.objectToString(orderInfo.proEndDate));
        servicePrice = orderInfo.orderTotal;
        mTvServicePrice.setText(NumberUtil.formatCurrency(servicePrice));
        // The effective date shown is the same start date used for the service period.
        mTvTimeTakeeffect.setText(StringUtils.objectToString(orderInfo.proStartDate));
        mTvOrdernumber.setText(orderInfo.sn);
    }
}
