/*
 * Shows one process document that belongs to a purchase plan. processType from the Intent first
 * selects the adapter subclass and the title in setupAdapter, and later selects which list of the
 * loaded PurReceiptBean feeds that adapter in loadData. initViews must run setupAdapter before it
 * binds the adapter and before it asks the presenter to load, because the presenter answers
 * through loadData. Types 2 and 4 share SupplyInfoAdapter and the supplyReplenishmentVos list,
 * differing only in the boolean given to the adapter.
 */
package com.garleza.purchase.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.adapter.BaseInfoAdapter;
import com.garleza.purchase.adapter.CheckInfoAdapter;
import com.garleza.purchase.adapter.RequestInfoAdapter;
import com.garleza.purchase.adapter.SupplyInfoAdapter;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.purchase.contract.LoadDataContract;
import com.garleza.purchase.presenter.PurchaseProcessPresenter;
import com.garleza.res.R;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

/**
 * 采购计划 的单据详情
 */
public class PurPlanningProcessInfoActivity extends BaseLoadActivity implements LoadDataContract.LoadDataView {

    private BaseInfoAdapter adapter;
    /**
     * Kept from the Intent (0 when absent) because loadData switches on it again when the data
     * arrives.
     */
    private int processType;
    private TitleView titleView;

    @Override
    protected MvpPresenter createPresenter() {
        return createProcessPresenter();
    }

    protected PurchaseProcessPresenter createProcessPresenter() {
        return new PurchaseProcessPresenter();
    }

    @Override
    protected void initViews() {
        String purchaseId = getIntent().getStringExtra("purchaseId");
        String processId = getIntent().getStringExtra("processId");
        processType = getIntent().getIntExtra("processType", 0);

        titleView = findViewById(R.id.titleView);
        RecyclerView recyclerView = findViewById(R.id.rv_body);
        ViewUtils.initLinearRecyclerView(recyclerView);

        // Must run after titleView is found, since it sets the title as well as creating the
        // adapter.
        setupAdapter(processType);

        adapter.bindToRecyclerView(recyclerView);
        ((PurchaseProcessPresenter) presenter).loadProcessData(purchaseId, processId, processType);
    }

    /**
     * Starts this screen with the three extras initViews reads. The process list screen calls it
     * for a tapped row.
     */
    public static void startActivity(Activity activity, String purchaseId, String processId, int processType) {
        Intent intent = new Intent(activity, PurPlanningProcessInfoActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        intent.putExtra("processId", processId);
        intent.putExtra("processType", processType);
        activity.startActivity(intent);
    }

    /**
     * Types 1 to 4 each get their own title; types 2 and 4 build the same adapter class with true
     * and false respectively.
     */
    private void setupAdapter(int processType) {
        switch (processType) {
            case 1:
                adapter = new RequestInfoAdapter();
                titleView.setMiddleText("采购申请单");
                break;
            case 2:
                adapter = new SupplyInfoAdapter(true);
                titleView.setMiddleText("供货单");
                break;
            case 3:
                adapter = new CheckInfoAdapter();
                titleView.setMiddleText("验收单");
                break;
            case 4:
                adapter = new SupplyInfoAdapter(false);
                titleView.setMiddleText("补货单");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_planning_process_info;
    }

    /**
     * Fills the header first, then appends rows with addData, so a second load adds to the rows
     * already shown rather than replacing them. The raw Collection casts are needed because the
     * row list differs per type.
     */
    @Override
    public void loadData(PurReceiptBean data) {
        adapter.setHeaderData(this, data);
        switch (processType) {
            case 1:
                adapter.addData((Collection) data.detailList);
                break;
            case 2:
                adapter.addData((Collection) data.supplyReplenishmentVos);
                break;
            case 3:
                adapter.addData((Collection) data.purchaseAcceptanceDetailsVos);
                break;
            case 4:
                adapter.addData((Collection) data.supplyReplenishmentVos);
                break;
        }
    }
}
