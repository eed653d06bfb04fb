/*
 * Shows an order's purchase details before payment and lets the user pay for it. initViews reads
 * the order number and the added and renew flags from the intent, adjusts labels and title, and
 * asks PayPresenter to load the order. onGetbuyInfoSuccess fills the views and stores the total in
 * price. Tapping the pay view sends orderSn and that stored price to the presenter, so payment
 * uses the last loaded total, which is null until the load returns. After paymentSuccess the
 * presenter takes over, and finishActivity lets it close the screen.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.my.R;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.MyResources.MyStrings;
import com.garleza.my.companyapproval.bean.OrderDetail;
import com.garleza.my.companyapproval.bean.OrderInfo;
import com.garleza.my.companyapproval.contract.BuyInfoContract;
import com.garleza.my.companyapproval.presenter.PayPresenter;
import com.garleza.ui.views.TitleView;

import java.util.Locale;

/**
 * Description:确认购买信息页
 */
public class SureBuyInfoActivity extends BaseLoadActivity implements BuyInfoContract.BuyInfoView {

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
    @BindView(R.id.tv_type_left)
    TextView mTvTypeLeft;
    @BindView(R.id.tv_count_left)
    TextView mTvCountLeft;
    @BindView(R.id.tv_allowpay)
    TextView mTvAllowPay;
    @BindView(R.id.tv_service_time_left)
    TextView mTvServiceTimeLeft;

    /**
     * Raw total string from the last load, passed unformatted to the presenter's pay call.
     */
    private String price;

    /**
     * 判断是否是增购
     */
    private boolean isAdded;

    /**
     * 判断是否续费
     */
    private boolean isRenew;

    /**
     * 订单号
     */
    private String orderSn;

    /**
     * Intent extra keys; PARAMS_SN carries the order number this screen loads and pays.
     */
    public static final String PARAMS_SN = "sn";
    public static final String PARAMS_IS_ADDED = "added";

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_surebuyinfo;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        orderSn = intent.getStringExtra(PARAMS_SN);
        isAdded = intent.getBooleanExtra(PARAMS_IS_ADDED, false);
        // The renew flag has no constant, so callers must use this literal key.
        isRenew = intent.getBooleanExtra("isRenew", false);
        //增购显示
        if (isAdded) {
            mTvTypeLeft.setText(MyStrings.my_type_add);
            mTvCountLeft.setText(MyStrings.my_count_add);
            mTvServiceTimeLeft.setText(MyStrings.my_date_add);
            mTitleView.setMiddleText("确认增购信息");
        } else if (isRenew) {
            mTitleView.setMiddleText("确认续费信息");
        } else {
            mTitleView.setMiddleText("确认订购信息");
        }
        ((PayPresenter) presenter).loadBuyInfo(orderSn);
    }

    @Override
    public void onGetbuyInfoSuccess(OrderDetail orderDetail) {
        OrderInfo orderInfo = orderDetail.payOrder;
        mTvCompanyname.setText(String.format("订购单位:%s", orderInfo.companyName));
        // Service name and type are fixed texts, whatever order is loaded.
        mTvServicename.setText("示例软件服务");
        mTvServiceType.setText("软件产品");
        mTvBuyType.setText(orderInfo.orderName);
        // %d requires clientNum to be an integral type; the default locale decides how digits are
        // written.
        mTvBuyCount.setText(String.format(Locale.getDefault(), "%d人", orderInfo.clientNum));
        // Dates are concatenated directly, so a null date appears as the text "null".
        mTvServiceTime.setText(orderInfo.proStartDate + "至" + orderInfo.proEndDate);
        price = orderInfo.orderTotal;
        mTvServicePrice.setText(NumberUtil.formatCurrency(price));
        mTvTimeTakeeffect.setText(orderInfo.proStartDate);
        mTvOrdernumber.setText(orderInfo.sn);
    }

    @Override
    public void requestPermissionCallback(boolean ok) {
    }

    @Override
    public void paymentSuccess(int statusCode, String str) {
        // Disabling the pay view stops a second tap from paying again.
        mTvAllowPay.setEnabled(false);
        showErrorInfo("支付成功");
        // The result is set before the presenter continues, so it is in place if the presenter
        // then finishes the screen.
        setResult(RESULT_OK);
        ((PayPresenter) presenter).handlePaymentSuccess();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @OnClick(R.id.tv_allowpay)
    void onPayClicked() {
        ((PayPresenter) presenter).pay(this, orderSn, price);
    }
}
