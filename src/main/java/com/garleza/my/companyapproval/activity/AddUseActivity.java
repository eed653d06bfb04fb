/*
 * Shows the purchase form for adding more seats to the company's current service, priced only for
 * the days left until that service ends. initViews attaches a watcher that turns the typed count
 * into a total, then asks the presenter for order and company info. The presenter answers through
 * initOrderInfo and initCompanyInfo, which fill the labels and set the fields that onBuySubmit
 * later reads. So serviceInfo, serialNumber and unitPrice must come from initOrderInfo before a
 * submit. A successful submit opens the confirmation screen, and an OK result from it closes this
 * screen with RESULT_OK.
 */
package com.garleza.my.companyapproval.activity;

import com.garleza.my.R;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.company.CompanyInfo;
import com.garleza.my.companyapproval.bean.OrderRequest;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.my.companyapproval.contract.CompanyApprovalContract;
import com.garleza.my.companyapproval.presenter.ApprovalPresenter;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.MyResources.MyStrings;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 增购页面
 */
public class AddUseActivity extends BaseErrorActivity implements CompanyApprovalContract.CompanyApprovalView{

    @BindView(R.id.tv_now_service)
    TextView                  mTvNowService;
    @BindView(R.id.tv_base_price)
    TextView                  mTvBasePrice;
    @BindView(R.id.tv_now_buynum)
    TextView                  mTvNowBuynum;
    @BindView(R.id.tv_service_time)
    TextView                  mTvServiceTime;
    @BindView(R.id.tv_add_service)
    TextView                  mTvAddService;
    @BindView(R.id.tv_addbuy_time)
    TextView                  mTvAddbuyTime;
    @BindView(R.id.tv_addprice)
    TextView                  mTvAddprice;
    @BindView(R.id.et_addnum)
    ContainsEmojiEditText     mEtAddnum;
    @BindView(R.id.tv_allmoney)
    TextView                  mTvAllmoney;
    @BindView(R.id.tv_alldaycount)
    TextView mTvAllDayCount;

    /**
     * Count of extra seats, kept in step with the input field by the watcher; 0 while the field is
     * empty.
     */
    private int buyNum = 0;
    /**
     * Prorated price per seat for the days remaining, set in initOrderInfo; it stays 0.0 until the
     * order loads, so totals show zero before then.
     */
    private double unitPrice = 0.0;
    private OrderWithItems.OrderBrief serviceInfo;
    private String serialNumber;

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_adduse;
    }

    @Override
    protected ApprovalPresenter createPresenter() {
        return new ApprovalPresenter();
    }

    @Override
    protected void initViews() {
        mEtAddnum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so the total label always matches the current text.
                String numStr = s.toString();
                if (TextUtils.isEmpty(numStr)){
                    buyNum = 0;
                }else {
                    buyNum = Integer.parseInt(numStr);
                }
                // For example, 3 seats at a unit price of 20.0 show a total of 60.0.
                mTvAllmoney.setText(NumberUtil.formatCurrencyValue(buyNum * unitPrice));
            }
        });
        showError(3);
        ((ApprovalPresenter) presenter).loadOrderInfo();
        ((ApprovalPresenter) presenter).loadCompanyInfo();
    }

    @OnClick(R.id.tv_buysubmit)
    void onBuySubmit(){
        // An empty field shows a toast, while a typed zero such as "0" or "00" parses to 0 and
        // gets the separate error message instead.
        if (TextUtils.isEmpty(mEtAddnum.getText().toString())){
            showToast(MyStrings.my_adduse_input);
        }else if (buyNum == 0){
            showErrorInfo("增购名额不能为0");
        }else {
            OrderRequest orderRequest = new OrderRequest();
            orderRequest.clientNum = buyNum;
            orderRequest.orderName = serviceInfo.orderName;
            // Uses the same seats times unitPrice product as the total label, so the submitted
            // amount matches what the user saw.
            orderRequest.orderTotal = NumberUtil.formatAmount(buyNum * unitPrice);
            // Type 2 marks an added-seat order, matching the order-type labels in the order list
            // adapter.
            orderRequest.orderType = 2;
            // Added seats start today and end on the current service's end date, so they expire
            // together with the existing seats.
            orderRequest.proStartDate = DateUtil.getCurrentDate();
            orderRequest.proEndDate = serviceInfo.proEndDate;
            orderRequest.orderRes = 1;
            // Uses the price id taken from the first order item in initOrderInfo.
            orderRequest.productPriceId = serialNumber;
            ((ApprovalPresenter) presenter).submitPayment(orderRequest);
        }
    }

    @Override
    public void initCompanyInfo(CompanyInfo companyInfo) {
        mTvNowBuynum.setText(String.valueOf(companyInfo.clientNum));
    }

    @Override
    public void uploadeAddUsePaySuccess(ResponseBean<String> response) {
        Intent intent = new Intent(this, SureBuyInfoActivity.class);
        // The order number returned by the submit call is handed on under "sn", and "added" tells
        // the next screen this is an added-seat order.
        intent.putExtra("sn", response.data);
        intent.putExtra("added", true);
        // Request code 1 is what onActivityResult checks to pass success back to the caller.
        startActivityForResult(intent, 1);
    }

    @Override
    public void initOrderInfo(OrderWithItems orderWithItems) {
        // Only the first order item is read; its price and title describe the current service.
        OrderWithItems.OrderItem orderItem = orderWithItems.orderItems.get(0);
        serialNumber = orderItem.productPriceId;
        mTvNowService.setText(orderItem.productPriceTitle);
        mTvAddService.setText(orderItem.productPriceTitle);
        double basePrice = NumberUtil.parseDoubleOrZero(orderItem.productPrice);
        mTvBasePrice.setText(NumberUtil.formatAmount(basePrice));
        serviceInfo = orderWithItems.order;
        mTvServiceTime.setText(serviceInfo.proEndDate);
        mTvAddbuyTime.setText(String.format("今日至%s", serviceInfo.proEndDate));
        // The number of days from today to the service end date drives the prorated price below.
        int allDayCount = DateUtil.daysBetween(DateUtil.getCurrentDate(), serviceInfo.proEndDate);
        mTvAllDayCount.setText(String.format("(共%s天)", allDayCount));
        // Prorates the yearly price to the remaining days and rounds to 2 places; for example, a
        // base of 100 with 73 days left gives 100 / 365 * 73 = 20.0 per seat.
        unitPrice = NumberUtil.roundDouble(basePrice / 365 * allDayCount, 2);
        mTvAddprice.setText(String.format("%s元/365天*%s天=%s元/人", basePrice, allDayCount, unitPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 1 closes this screen and reports success upward.
        if (resultCode == RESULT_OK && requestCode == 1){
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Retry reloads only the order info; the current seat count from the company info is not
     * requested again.
     */
    @Override
    public void initLoadData() {
        ((ApprovalPresenter) presenter).loadOrderInfo();
    }
}
