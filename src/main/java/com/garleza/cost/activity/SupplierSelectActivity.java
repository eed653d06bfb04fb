/*
 * A paged, searchable supplier picker that is started for a result. startActivity puts the
 * previous supplier id and the supplier type into the intent. getAdapter reads both, passes the
 * old id to the adapter and keeps the type for loadPage. loadPage sends the keyword, type and page
 * to SupplierPresenter, and tapping a row returns that supplier's name, id and contacts with
 * RESULT_OK.
 */
package com.garleza.cost.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.cost.CostResources;
import com.garleza.cost.adapter.SupplierSelectAdapter;
import com.garleza.cost.bean.SupplierBean;
import com.garleza.cost.contract.DetailContract;
import com.garleza.cost.presenter.SupplierPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 选择供应商
 */
public class SupplierSelectActivity extends BaseSearchListActivity
        implements BaseQuickAdapter.OnItemClickListener, DetailContract.DetailView {

    public static final String SUPPLIER_NAME = "supplierName";
    /**
     * Used both as the input key for the previously chosen supplier and as the output key for the
     * newly chosen one.
     */
    public static final String SUPPLIER_ID = "supplierId";
    public static final String SUPPLIER_USER = "supplierContacts";
    public static final String SUPPLIER_TYPE = "supplierType";
    /**
     * Set only in getAdapter, with a default of 0. loadPage sends 0 if it runs before getAdapter.
     */
    private int supplierType;

    @Override
    protected MvpPresenter createPresenter() {
        return createSupplierPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        titleView.setMiddleTextRes(CostResources.CostStringResource.cost_base_supplier_list);
        searchView.setHint(CostResources.CostStringResource.cost_base_search_supplier);
    }

    /**
     * Subclasses can override this to supply another SupplierPresenter. loadPage casts presenter
     * to that type.
     */
    protected SupplierPresenter createSupplierPresenter() {
        return new SupplierPresenter();
    }
    @Override
    public BaseEmptyAdapter getAdapter() {
        Intent intent = getIntent();
        supplierType = intent.getIntExtra(SUPPLIER_TYPE, 0);
        SupplierSelectAdapter adapter = new SupplierSelectAdapter(intent.getStringExtra(SUPPLIER_ID));
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * @param supplierType 供应商类型
     * @param supplierId   旧供应商ID
     */
    public static void startActivity(Activity context, int supplierType, String supplierId, int requestCode) {
        Intent intent = new Intent(context, SupplierSelectActivity.class);
        intent.putExtra(SUPPLIER_ID, supplierId);
        intent.putExtra(SUPPLIER_TYPE, supplierType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void loadPage(int page) {
        ((SupplierPresenter) presenter).loadSuppliers(keyword, supplierType, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The tapped row's bean supplies the three result extras, and the screen closes at once.
        SupplierBean supplier = (SupplierBean) adapter.getItem(i);
        Intent intent = new Intent();
        intent.putExtra(SUPPLIER_NAME, supplier.supplierName);
        intent.putExtra(SUPPLIER_ID, supplier.supplierId);
        intent.putExtra(SUPPLIER_USER, supplier.supplierContacts);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

}
