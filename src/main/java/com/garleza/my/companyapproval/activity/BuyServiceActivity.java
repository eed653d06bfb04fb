/*
 * Runs the purchase form for both a first purchase and a renewal, chosen by a string intent extra.
 * For a renewal, applyRenewDate sets the title, icon and start date and then requests the latest
 * order. The presenter answers through initOrderInfo, which fills in price and period and then
 * requests the buy form. A first purchase requests the buy form directly, and
 * onGetBuyFormInfoSuccess fills the picker, the staff count and the first price option. unitPrice,
 * years and buyNum are shared by the watcher, selectServiceType and initOrderInfo, and each
 * recomputes total = unitPrice × years × buyNum. A valid submit goes to the presenter, and on
 * success the confirmation screen is opened for a result.
 */
package com.garleza.my.companyapproval.activity;

import com.garleza.my.R;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.my.MyResources.MyDrawables;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.MyResources.MyStrings;
import com.garleza.my.companyapproval.bean.BuyForm;
import com.garleza.my.companyapproval.bean.OrderRequest;
import com.garleza.my.companyapproval.bean.OrderWithItems;
import com.garleza.my.companyapproval.bean.ProductPrice;
import com.garleza.my.companyapproval.contract.BuyFormContract;
import com.garleza.my.companyapproval.presenter.BuyFormPresenter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 购买服务页,包含首次购买和续费
 */
public class BuyServiceActivity extends BaseErrorActivity implements BuyFormContract.BuyFormView {
    public static final String           IS_RENEW     = "isRenew";
    public static final String           SERVICE_DATE = "serviceDate";
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_versiontype)
    TextView  mTvVersiontype;
    @BindView(R.id.tv_moneydeclar)
    TextView  mTvMoneydeclar;
    @BindView(R.id.tv_buytype)
    TextView  mTvBuytype;
    @BindView(R.id.et_buy_num)
    EditText  mEtBuyNum;
    @BindView(R.id.tv_starttime)
    TextView  mTvStarttime;
    @BindView(R.id.tv_endtime)
    TextView  mTvEndtime;
    @BindView(R.id.tv_allmoney)
    TextView  mTvAllmoney;
    @BindView(R.id.tv_employee_count)
    TextView  mTvEmployeeCount;
    @BindView(R.id.iv_ico_buytype)
    ImageView mIvIcoBuyType;

    /**
     * Picker labels, filled in the same order as serviceTypes so a picked index can be passed
     * straight to selectServiceType.
     */
    private ArrayList<String> typeNames         = new ArrayList<>();
    private List<ProductPrice>   serviceTypes;                             //选项的类型
    /**
     * Number of years in the chosen price period; it multiplies into the total and is added to the
     * start date to get the end date.
     */
    private int               years;                               //选择的产品购买是几年
    private int               staffCount;                          //公司的在职员工人数
    private double            totalMoney;                          //总金额
    private double            unitPrice;                           //单价
    private String            productCode;
    private boolean isRenew;
    /**
     * Set only on the renewal path by applyRenewDate and written to the start label once the order
     * info arrives.
     */
    private String  startDate;                            //购买时间，续费时使用
    private int     buyNum       = 0;                          //购买人数

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_buyservice;
    }

    @Override
    protected BuyFormPresenter createPresenter() {
        return new BuyFormPresenter();
    }

    @Override
    protected void initViews() {
        // The flag is read as a string extra and parsed, with false as the given default, so an
        // absent extra means a first purchase.
        isRenew = NumberUtil.parseBooleanOrDefault(getIntent().getStringExtra(IS_RENEW), false);
        mEtBuyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //购买人数
                String buynum = s.toString();
                // For example, a unit price of 100, 2 years and 10 seats give a total of 2000.
                buyNum = NumberUtil.parseIntOrZero(buynum);
                //计算总金额
                totalMoney = unitPrice * years * buyNum;
                mTvAllmoney.setText(NumberUtil.formatCurrencyValue(totalMoney));
            }
        });
        if (isRenew) {
            //续费，查询最新的订单
            applyRenewDate(DateUtil.getCurrentDate());
        } else {
            //新订单，获取版本列表和公司员工数量
            ((BuyFormPresenter) presenter).loadBuyForm();
        }
    }

    /**
     * startDate must be set before loadOrderInfo, because initOrderInfo copies it into the start
     * label and computes the end date from that text.
     */
    private void applyRenewDate(String proStartDate) {
        mTitleView.setMiddleTextRes(MyStrings.my_buy_service);
        mIvIcoBuyType.setImageResource(MyDrawables.my_ico_renew);
        startDate = proStartDate;
        ((BuyFormPresenter) presenter).loadOrderInfo();
    }

    @Override
    public void onGetBuyFormInfoSuccess(BuyForm buyForm) {
        // In renewal mode this runs after initOrderInfo, so unitPrice and years already come from
        // the existing order.
        serviceTypes = buyForm.getProProductPriceList();
        for (int i = 0; i < serviceTypes.size(); i++) {
            typeNames.add(serviceTypes.get(i).productPriceTitle);
        }
        //公司在职人数
        staffCount = buyForm.getCompanyUserNum();
        //公司现有人数
        mTvEmployeeCount.setText(String.format("当前公司已有%s名员工", staffCount));
        // A first purchase defaults to today and the first price option; a renewal keeps the
        // order's price and prefills the seat count with the staff count.
        if (!isRenew) {
            //首次购买默认今天
            mTvStarttime.setText(DateUtil.getCurrentDate("yyyy-MM-dd"));
            //默认选择一条购买项
            selectServiceType(0);
        } else {
            //续费时购买数量默认为公司员工人数
            buyNum = staffCount;
            // setText fires the watcher, which parses the count again and refreshes the total.
            mEtBuyNum.setText(String.valueOf(staffCount));
        }
    }

    /**
     * Lets a caller start the renewal flow from a given start date instead of today.
     */
    public void initOrderList(String serviceDate) {
        applyRenewDate(serviceDate);
    }

    @Override
    public void initOrderInfo(OrderWithItems orderWithItems) {
        OrderWithItems.OrderBrief order = orderWithItems.order;
        mTvVersiontype.setText(order.orderName);
        OrderWithItems.OrderItem orderItem = orderWithItems.orderItems.get(0);
        //单价
        unitPrice = NumberUtil.parseDoubleOrZero(orderItem.productPrice);
        //时间
        years = orderItem.productPricePeriod;
        //产品编码
        productCode = orderItem.productId;
        mTvMoneydeclar.setText(String.format("年费:%s元/人/年", NumberUtil.formatAmountSafe(orderItem.productPrice)));
        //购买类型
        mTvBuytype.setText(orderItem.productPriceTitle);
        //购买时间
        mTvStarttime.setText(startDate);
        // End date = start label + productPricePeriod years, computed by getDayByYearDay.
        mTvEndtime.setText(getDayByYearDay(mTvStarttime.getText().toString(), orderItem.productPricePeriod));
        //总计
        totalMoney = unitPrice * years * buyNum;
        mTvAllmoney.setText(NumberUtil.formatCurrencyValue(totalMoney));
        //获取最新的版本信息
        ((BuyFormPresenter) presenter).loadBuyForm();
    }

    @Override
    public void submitSuccess(ResponseBean<String> response) {
        //进入支付页面
        Intent intent = new Intent(this, SureBuyInfoActivity.class);
        intent.putExtra("sn", response.data);
        // The renewal flag is passed on so the confirmation screen knows the order kind.
        intent.putExtra(IS_RENEW, isRenew);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tv_buysubmit)
    void buySubmitClick() {
        // An empty field shows a toast; otherwise the count must be at least the company's staff
        // count, so with 12 staff a count of 10 is refused.
        if (TextUtils.isEmpty(mEtBuyNum.getText()
                .toString())) {
            showToast(MyStrings.my_buynum_input);
        } else {
            //提交购买
            if (buyNum < staffCount) {
                showToast(MyStrings.my_buynum_compare_nownum);
            } else {
                OrderRequest orderRequest = new OrderRequest();
                orderRequest.clientNum = buyNum;
                orderRequest.orderName = mTvBuytype.getText()
                        .toString();
                orderRequest.orderTotal = NumberUtil.formatAmount(totalMoney);
                // Type 3 is a renewal and type 1 is a first purchase, matching the order-type
                // labels in the order list adapter.
                orderRequest.orderType = isRenew ? 3 : 1;
                // The dates are taken from the labels as shown, so the request carries what the
                // user saw.
                orderRequest.proStartDate = ViewUtils.getTrimmedText(mTvStarttime);
                orderRequest.proEndDate = ViewUtils.getTrimmedText(mTvEndtime);
                orderRequest.orderRes = 1;
                orderRequest.productPriceId = productCode;
                ((BuyFormPresenter) presenter).submitOrder(orderRequest);
            }
        }
    }

    @OnClick(R.id.tv_buytype)
    void onBuyTypeClick() {
        // A non-cyclic, cancelable picker over typeNames; the first-column index it returns
        // selects the price option.
        final OptionPickerView<String> optionPickerView = new OptionPickerView<String>(this);
        optionPickerView.setPicker(typeNames);
        optionPickerView.setCyclic(false);
        optionPickerView.setCancelable(true);
        optionPickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int option2, int options3) {
                selectServiceType(options1);
            }
        });
        optionPickerView.show();
    }

    /**
     * Guards against a tap on the picker before the buy form has loaded.
     */
    private void selectServiceType(int typeIndex) {
        if (serviceTypes == null || serviceTypes.isEmpty()) {
            return;
        }
        ProductPrice productPrice = serviceTypes.get(typeIndex);
        //单价
        unitPrice = NumberUtil.parseDoubleOrZero(productPrice.productPrice);
        //时间
        years = productPrice.productPricePeriod;
        //产品编码
        productCode = productPrice.productId;
        //总计
        totalMoney = unitPrice * years * buyNum;
        mTvAllmoney.setText(NumberUtil.formatCurrencyValue(totalMoney));
        String typeName = productPrice.productPriceTitle;
        mTvBuytype.setText(typeName);
        mTvVersiontype.setText(typeName);
        // The yearly fee label is rebuilt from the parsed unit price rather than from the raw
        // price string.
        mTvMoneydeclar.setText(String.format("年费:%s元/人/年", NumberUtil.formatPlain(unitPrice)));
        //结束时间
        mTvEndtime.setText(getDayByYearDay(mTvStarttime.getText().toString(), productPrice.productPricePeriod));
    }

    /**
     * Parses a yyyy-MM-dd string, adds yearDay years with Calendar, and formats the result the
     * same way; a day that does not exist in the target year is moved to that month's last day.
     */
    public String getDayByYearDay(String dateStr, int yearDay) {
        Calendar calendar = Calendar.getInstance();
        Date      date     = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date); //需要将date数据转移到Calender对象中操作
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.add(Calendar.YEAR, yearDay);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 1 closes the form and reports success upward.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void paymentSuccess(int price, String code) {
    }

    @Override
    public void initLoadData() {
        // Retry repeats the first request of whichever flow is active; on renewal, initOrderInfo
        // then loads the buy form again.
        if (isRenew) {
            ((BuyFormPresenter) presenter).loadOrderInfo();
        } else {
            ((BuyFormPresenter) presenter).loadBuyForm();
        }
    }
}
