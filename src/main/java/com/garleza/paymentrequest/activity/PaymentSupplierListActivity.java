/*
 * Lets the user pick a supplier from a paged, searchable list and returns it to the caller.
 * Callers start it through the static helper with the currently selected supplier id and a
 * supplier type. The adapter marks the row whose id matches, loadPage fetches pages for that type
 * and keyword, and a tap returns the supplier's id, name and full bean with RESULT_OK and closes
 * the screen.
 */
package com.garleza.paymentrequest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.paymentrequest.adapter.PaymentSupplierAdapter;
import com.garleza.paymentrequest.bean.PaymentSupplierBean;
import com.garleza.paymentrequest.contract.SupplierContract;
import com.garleza.paymentrequest.presenter.SupplierListPresenter;

public class PaymentSupplierListActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, SupplierContract.SupplierView {

    @Override
    protected MvpPresenter createPresenter() {
        return createSupplierPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate because titleView is only available once the base setup has run.
        titleView.setMiddleText("选择供应商");
    }

    /**
     * 启动Activity
     */
    public static void startActivityForResult(Activity activity, String id, int supplierType, int requestCode) {
        Intent intent = new Intent(activity, PaymentSupplierListActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("supplierType", supplierType);
        // The chosen supplier comes back to the caller's onActivityResult under the given
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public PaymentSupplierAdapter getAdapter() {
        Intent intent = getIntent();
        String supplierId = intent.getStringExtra("ID");
        selectedId = supplierId;
        // The caller's id goes to the adapter so that the matching row shows the check icon.
        PaymentSupplierAdapter supplierAdapter = new PaymentSupplierAdapter(supplierId);
        supplierAdapter.setOnItemClickListener(this);
        return supplierAdapter;
    }

    private String selectedId;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PaymentSupplierBean item = (PaymentSupplierBean) adapter.getItem(position);
        // 设置结果集，返回给调用者
        Intent intent = new Intent();
        // The supplier is returned under the projectId and projectName keys, so the caller must
        // read those keys, or the bean extra, and not supplier-named ones.
        intent.putExtra("projectId", item.supplierId);
        intent.putExtra("projectName", item.supplierName);
        intent.putExtra("bean", item);
        setResult(RESULT_OK, intent);// 把结果传递给上一个Activity

        finish();
    }

    protected SupplierListPresenter createSupplierPresenter() {
        return new SupplierListPresenter();
    }

    private int supplierType;
    @Override
    protected void loadPage(int pageNum) {
        Intent intent = getIntent();
        // The type is read again from the intent on every page and defaults to 1 when the caller
        // sent none.
        supplierType = intent.getIntExtra("supplierType", 1);
        ((SupplierListPresenter) presenter).loadSuppliers(supplierType, keyword, pageNum);
    }
}
