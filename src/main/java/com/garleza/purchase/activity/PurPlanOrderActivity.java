/*
 * Shows one plan order and offers the next action for it. initViews reads the order id and role
 * from the Intent and asks the presenter to load the detail. The presenter calls initViewDetail
 * back, which stores the bean and planState, fills the header and rows, and then decides the
 * bottom button. The button opens PurOrderActivity for a result. A RESULT_OK return either reports
 * planState and closes this screen (when "approveBackOut" is true) or reloads, and needReload
 * makes that reload pass the fresh planState back to whoever opened this screen.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.PurStateColorHelper;
import com.garleza.purchase.adapter.SupplierOrderDetailAdapter;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.contract.ViewDetailContract;
import com.garleza.purchase.presenter.PurchaseDetailPresenter;
import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Collection;
import java.util.List;

/**
 * 采购计划单 详情
 */
public class PurPlanOrderActivity extends BaseLoadActivity implements ViewDetailContract.ViewDetailView {
    /**
     * Order id from the "ID" extra; every load and reload uses it.
     */
    private String purchaseId;
    /**
     * Bottom action button. It stays null until some planState and roleType pair first needs a
     * label, because it is looked up only in that branch.
     */
    private TextView submitView;
    private SupplierOrderDetailAdapter adapter;
    /**
     * Set only on the reload path of onActivityResult so that the next initViewDetail reports the
     * refreshed planState to the caller. It is cleared after that single report.
     */
    private boolean needReload = false;
    /**
     * Latest loaded detail, sent as the "bean" extra to PurOrderActivity.
     */
    private PurApplyDetailBean detailBean;
    /**
     * Copy of detailBean.planState; updateBottomButton reads it and returnPlanState sends it back.
     */
    private int planState;
    /**
     * Role from the "roleType" extra, -1 when absent. -1 matches no case in updateBottomButton, so
     * no button is shown.
     */
    private int roleType;
    private TitleView titleView;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    /**
     * Protected factory that returns the concrete presenter type, so a subclass can supply a
     * different PurchaseDetailPresenter.
     */
    protected PurchaseDetailPresenter createDetailPresenter() {
        return new PurchaseDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        purchaseId = intent.getStringExtra("ID");
        roleType = intent.getIntExtra("roleType", -1);
        // titleView must be found before the load starts, because initViewDetail calls initTitle
        // on it.
        titleView = findViewById(R.id.titleView);
        ((PurchaseDetailPresenter) presenter).loadViewDetail(purchaseId);
    }

    private void initTitle() {
        titleView.setMiddleText("采购计划单");
    }

    /**
     * Picks a label from planState and roleType: state 2 with role 2, state 3 or 5 with role 1,
     * and state 4 with role 2 each get a label, and every other pair gets none. For example,
     * planState 3 with roleType 2 leaves text null and hides the button.
     */
    private void updateBottomButton() {
        String text = null;
        switch (planState) {
            case 2:
                if (roleType == 2) {
                    text = "开始供货";
                }
                break;
            case 3:
            case 5:
                if (roleType == 1) {
                    text = "开始验收";
                }
                break;
            case 4:
                if (roleType == 2) {
                    text = "开始补货";
                }
                break;
            default:
        }

        if (text == null) {
            // With no action available, RESULT_OK is set without data and the button is hidden (8
            // is the value of View.GONE).
            setResult(RESULT_OK);
            ViewUtils.setViewVisibility(submitView, 8);
        } else {
            if (submitView == null) {
                findViewById(R.id.vs_submit).setVisibility(View.VISIBLE);
                submitView = findViewById(R.id.tv_submit);
            }
            submitView.setText(text);

            // A new listener replaces the old one on every update, so a click always sends the
            // current detailBean. The request code 1 is not checked in onActivityResult, which
            // looks only at resultCode.
            submitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ViewUtils.isFastClick()) {
                        Intent intent = new Intent(PurPlanOrderActivity.this, PurOrderActivity.class);
                        intent.putExtra("bean", detailBean);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        }
    }

    /**
     * The first call builds the list, the adapter and the header with its click handlers, then
     * appends the rows. Later calls only replace the rows through setNewData. The header fields
     * below are refilled on every call.
     */
    private void showDetail(PurApplyDetailBean detail) {
        if (adapter == null) {
            RecyclerView recyclerView = findViewById(R.id.rv_detail);
            ViewUtils.initLinearRecyclerView(recyclerView);

            adapter = new SupplierOrderDetailAdapter();
            recyclerView.setAdapter(adapter);

            View head = LayoutInflater.from(this).inflate(R.layout.pur_layout_plan_order_head, recyclerView, false);

            // These listeners are set once, so they keep using the detail object passed on the
            // first call.
            head.findViewById(R.id.ll_plan_code).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityLauncher.startDetail(PurPlanOrderActivity.this, PurApplyApproveDetailActivity.class
                            , detail.purchaseId, 3040400, false, 2);
                }
            });

            head.findViewById(R.id.tv_plan_process).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PurPlanOrderActivity.this, PurPlanningProcessListActivity.class);
                    intent.putExtra("purchaseId", detail.purchaseId);
                    startActivity(intent);
                }
            });
            adapter.addHeaderView(head);
            adapter.addData((Collection) detail.detailList);
        } else {
            adapter.setNewData((List) detail.detailList);
        }

        // The header is fetched from the adapter so the same filling code serves both the first
        // build and later reloads.
        View head = adapter.getHeaderLayout();
        TextView tvPlanCode = head.findViewById(R.id.tv_plan_code);
        TextView tvApproveState = head.findViewById(R.id.tv_approve_state);
        TextView tvProjectName = head.findViewById(R.id.tv_project_name);
        TableLinearLayout tllDate = head.findViewById(R.id.tll_date);
        TableLinearLayout tllAddress = head.findViewById(R.id.tll_address);
        TableLinearLayout tllBuyer = head.findViewById(R.id.tll_buyer);
        TableLinearLayout tllSeller = head.findViewById(R.id.tll_seller);
        TextView tvAcceptState = head.findViewById(R.id.tv_accept_state);
        TextView tvSupplierDate = head.findViewById(R.id.tv_supplier_date);
        TableLinearLayout tllDelivery = head.findViewById(R.id.tll_delivery);
        TableLinearLayout tllDeliveryDate = head.findViewById(R.id.tll_delivery_date);
        TableLinearLayout tllTel = head.findViewById(R.id.tll_tel);
        TableLinearLayout tllSupplierAddress = head.findViewById(R.id.tll_supplier_address);
        TableLinearLayout tllSupplierRemark = head.findViewById(R.id.tll_supplier_remark);

        tvPlanCode.setText("计划单号：" + detail.purchaseCode);
        tvApproveState.setText(detail.stateName);
        tvProjectName.setText(detail.projectName);
        tllDate.setRightText(detail.reqDate);
        tllAddress.setRightText(detail.reqAddress);
        tllBuyer.setRightText(detail.reqUser);
        tllSeller.setRightText(detail.supplyUserName);

        tvAcceptState.setText(detail.planStateName);
        // The colour resource for the state text is chosen by PurStateColorHelper from planState.
        tvAcceptState.setTextColor(getResources().getColor(PurStateColorHelper.statusColor(detail.planState)));

        // Only the text before the first space is kept, so a date followed by a time shows just
        // the date. An empty value becomes the dash placeholder, which has no space and passes
        // through unchanged.
        tllDeliveryDate.setRightText(valueOrDash(detail.sendDate).split(" ")[0]);
        tllTel.setRightText(valueOrDash(detail.sendMobile));
        // An empty phone number is drawn in ui_black_3f and a present one in pur_blue.
        if (TextUtils.isEmpty(detail.sendMobile)) {
            tllTel.setRightTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
        } else {
            tllTel.setRightTextColor(ViewUtils.getColorById(R.color.pur_blue));
        }
        tvSupplierDate.setText(detail.userApplyTypeName);
        tllDelivery.setRightText(valueOrDash(detail.sendUserName));
        tllSupplierAddress.setRightText(valueOrDash(detail.sendAddress));
        tllSupplierRemark.setRightText(valueOrDash(detail.sendDesc));
    }

    /**
     * Handles RESULT_OK for any request code. A true "approveBackOut" extra sends planState back
     * and closes this screen; otherwise the detail reloads and needReload makes initViewDetail
     * report the new state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("approveBackOut", false)) {
                returnPlanState();
                finish();
            } else {
                needReload = true;
                ((PurchaseDetailPresenter) presenter).loadViewDetail(purchaseId);
            }
        }
    }

    /**
     * Turns null or empty text into a dash placeholder so header rows are never blank.
     */
    private String valueOrDash(String s) {
        return TextUtils.isEmpty(s) ? "——" : s;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_plan_order;
    }

    @Override
    public void initViewDetail(PurApplyDetailBean viewDetailBean) {
        // planState must be assigned before updateBottomButton reads it. updateBottomButton may
        // set a result with no data, and the later returnPlanState call replaces that result when
        // needReload is true.
        this.detailBean = viewDetailBean;
        planState = viewDetailBean.planState;
        initTitle();
        showDetail(viewDetailBean);
        updateBottomButton();
        if (needReload) {
            returnPlanState();
            needReload = false;
        }
    }

    /**
     * Sets RESULT_OK with the current planState under "planState". It is called after
     * updateBottomButton, so this result overrides a data-less one set there.
     */
    private void returnPlanState() {
        Intent data = new Intent();
        data.putExtra("planState", planState);
        setResult(RESULT_OK, data);
    }
}
