/*
 * Shows the current company's name, employee count and valid-client count, and routes taps to the
 * order, organization, invoice, transfer, dissolve, add-quota and renew flows. initViews asks the
 * presenter for company info, which returns through initCompanyInfo and also sets the admin flag
 * that reveals admin-only rows. Add-quota and renew taps first fetch the order state and branch on
 * it in setCompanyOrderState. A renew that passes the checks fetches the last order and opens the
 * purchase page with that order's end date.
 */
package com.garleza.my.company;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.my.R;
import com.garleza.my.companyapproval.activity.AddUseActivity;
import com.garleza.my.companyapproval.activity.OrderListActivity;
import com.garleza.my.invoice.activity.MyInvoiceInfoActivity;
import com.garleza.my.setting.activity.MyDissolveEnterpriseActivity;
import com.garleza.ui.dialog.MessageDialog;

/**
 * 企业信息详情
 */
public class CompanyDetailActivity extends BaseLoadActivity<CompanyPresenter> implements CompanyContract.CompanyView {

    /**
     * Intent extra key under which invoicClick passes isAdmin to the invoice info screen.
     */
    public static final String IS_ADMIN = "isAdmin";
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;//企业名称
    @BindView(R.id.tv_employee_sum)
    TextView mTvEmployeeSum;//注册员工数
    @BindView(R.id.tv_effective_num)
    TextView mTvEffectiveNum;//有效客户数
    @BindView(R.id.ll_is_admin)
    LinearLayout mLlIsAdmin;//是否是管理员
    @BindView(R.id.fl_transfer)
    FrameLayout mFlTransfer;
    @BindView(R.id.fl_dissolve)
    FrameLayout mDissolve;
    /**
     * Stays false until initCompanyInfo runs, so an invoice tap before the load finishes passes
     * false.
     */
    private boolean isAdmin;
    /**
     * Last value from getCompanyOrderState, read by the dialog texts as 0 not opened, 1 still
     * running, and 2 or 3 expired.
     */
    private int orderState;//当前企业状态
    private String orderEndTime;//订单结束时间
    private int employeeSum;//注册员工数


    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_companydetail;
    }

    @Override
    protected void initViews() {
        // The views keep their layout values until the presenter's response reaches
        // initCompanyInfo.
        presenter.loadCompanyInfo();
    }

    @Override
    public void initCompanyInfo(CompanyInfo companyInfo) {
        employeeSum = companyInfo.companyUserNum;
        mTvCompanyName.setText(companyInfo.companyName);
        mTvEmployeeSum.setText(String.format("%d人", companyInfo.companyUserNum));
        mTvEffectiveNum.setText(String.format("%d人", companyInfo.availableClientNum));
        //是否显示管理员身份
        isAdmin = companyInfo.adminFlag == 1;
        //移交和解散只有管理员显示
        if (isAdmin) {
            // These rows are only ever made visible, never hidden again, so what a non-admin sees
            // is the rows' starting visibility.
            mLlIsAdmin.setVisibility(View.VISIBLE);
            mFlTransfer.setVisibility(View.VISIBLE);
            mDissolve.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void setCompanyOrderState(boolean isRenew, int orderState) {
        this.orderState = orderState;
        // isRenew is the flag the tapped button passed to loadOrderState and the presenter hands
        // back, so one state query serves both buttons.
        if (isRenew)
            renewOrder();
        else
            addAdditionalQuota();
    }


    @Override
    public void initOrderEndTime(String serviceDate) {
        orderEndTime = serviceDate;
        openServiceBuy();
    }

    //region 追加额度
    @OnClick(R.id.fl_additional_quota)
    void additionalQuotaClick() {
        presenter.loadOrderState(false);
    }

    private void addAdditionalQuota() {
        // Example: state 1 passes both checks and opens AddUseActivity; only 0, 2 and 3 are
        // blocked here.
        if (orderState == 0) {//未开通
            MessageDialog.builder(this)
                    .setMessage("您还未开通管控功能，暂无法增购")
                    .setNonCancelable(true)
                    .setPositiveButton("我知道了", null)
                    .create().show();
        } else if (orderState == 2 || orderState == 3) {
            MessageDialog.builder(this)
                    .setMessage("当前订单已到期，请续费后增购")
                    .setNonCancelable(true)
                    .setPositiveButton("我知道了", null)
                    .create().show();
        } else {
            Intent intent = new Intent(this, AddUseActivity.class);
            startActivityForResult(intent, 1);
        }
    }
    //endregion

    //region 续费
    @OnClick(R.id.fl_renew)
    void renewClick() {
        presenter.loadOrderState(true);
    }

    private void renewOrder() {
        if (orderState == 0) {
            MessageDialog.builder(this)
                    .setMessage("您还未开通管控功能，暂无法续费")
                    .setNonCancelable(true)
                    .setPositiveButton("我知道了", null)
                    .create().show();
        } else if (orderState == 1) {
            MessageDialog.builder(this)
                    .setMessage("当前订单还未到期，暂无法续费")
                    .setNonCancelable(true)
                    .setPositiveButton("我知道了", null)
                    .create().show();
        } else {
            // Reached for any state other than 0 or 1, such as 2 or 3; the last order's end time
            // comes back through initOrderEndTime, which opens the purchase page.
            presenter.loadLastOrder();
        }
    }

    //endregion

    //region 解散
    @OnClick(R.id.fl_dissolve)
    void dissolveEnterprise() {
        MyDissolveEnterpriseActivity.startActivit(this);
    }
    //endregion

    /**
     * 打开续费购买页面，并传入订单结束时间
     */
    private void openServiceBuy() {
        // The bundle is sized for its single serviceDate entry, and the route carries isRenew=true
        // as a query parameter.
        Bundle bundle = new Bundle(1);
        bundle.putString("serviceDate", orderEndTime);
        RouterUtils.openForResultWithBundle(this, "mineServiceBuy?isRenew=true", bundle, 1);
    }

    @OnClick(R.id.fl_order_list)
    void orderClick() {
        startActivity(new Intent(this, OrderListActivity.class));
    }

    @OnClick(R.id.fl_organization)
    void organizationClick() {
        RouterUtils.openUrl(this, "contactsDepartmentShow");
    }

    @OnClick(R.id.fl_invoice)
    void invoicClick() {
        Intent intent = new Intent(this, MyInvoiceInfoActivity.class);
        intent.putExtra(IS_ADMIN, isAdmin);
        startActivity(intent);
    }

    @OnClick(R.id.fl_transfer)
    void transferClick() {
        MessageDialog.builder(this)
                .setTitle("移交管理员")
                .setTitleTextColor(ViewUtils.getColorById(R.color.ui_blue))
                .setMessage("移交管理员后，您将不再拥有管理员的相关权限，确定移交吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirmation is dismissed before the route to the contact list with
                        // friendshipType=3 is opened.
                        dialog.dismiss();
                        RouterUtils.openUrl(CompanyDetailActivity.this, "contactsList?friendshipType=3");
                    }
                })
                .create().show();
    }

    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 covers both AddUseActivity and the renew purchase page, so RESULT_OK from
        // either refreshes the counts and the admin state, and a cancelled return changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.loadCompanyInfo();
        }
    }
}
