/*
 * Shows the signed-in company's invoice details and, for admins, opens the editing screen. On
 * start it asks InvoiceInfoPresenter to load the record, which arrives through initDetail and is
 * kept for passing to the editor. The editor is started with request code 1, and when it returns
 * RESULT_OK the record is loaded again so saved changes appear.
 */
package com.garleza.my.invoice.activity;

import com.garleza.my.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.my.MyResources;
import com.garleza.my.invoice.bean.InvoiceCompany;
import com.garleza.my.invoice.contract.InvoiceInfoContract;
import com.garleza.my.invoice.presenter.InvoiceInfoPresenter;
import com.garleza.ui.views.TitleView;

public class MyInvoiceInfoActivity extends BaseLoadActivity implements InvoiceInfoContract.InfoView {

    @BindView(R.id.titleView)
    TitleView 	mTitleView;

    @BindView(R.id.tv_company_name)
    TextView 		mTvCompanyName;
    @BindView(R.id.tv_duty)
    TextView 		mTvDuty;
    @BindView(R.id.tv_open_bank)
    TextView 		mTvOpenBank;
    @BindView(R.id.tv_bank)
    TextView 		mTvBank;
    @BindView(R.id.tv_mobile)
    TextView 		mTvMobile;
    @BindView(R.id.tv_address)
    TextView 		mTvAddress;

    /**
     * Read once from the "isAdmin" extra, which defaults to false; the title bar gets the edit
     * action only when it is true.
     */
    private boolean isAdmin;
    private InvoiceCompany invoiceInfo = null;

    @Override
    protected void initViews() {
        isAdmin = getIntent().getBooleanExtra("isAdmin", false);
        if (isAdmin) {
            mTitleView.setRightText("编辑");
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MyInvoiceInfoActivity.this, MyEditInvoiceInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // invoiceInfo is null if loading has not finished or found no record, and the
                    // editor then treats the save as a new entry.
                    bundle.putParcelable("bean", invoiceInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);
                }
            });
        }
        ((InvoiceInfoPresenter) presenter).loadInvoiceInfo();
    }

    @Override
    protected int getLayoutId() {
        return MyResources.MyLayouts.my_activity_invoice_info;
    }

    @Override
    protected InvoiceInfoPresenter createPresenter() {
        return new InvoiceInfoPresenter();
    }

    @Override
    public void initDetail(InvoiceCompany bean) {
        // Stored so that the next edit tap passes the latest loaded record.
        invoiceInfo = bean;
        mTvCompanyName.setText(bean.taxCompanyName);
        mTvDuty.setText(bean.taxCode);
        mTvOpenBank.setText(bean.openingBank);
        mTvBank.setText(bean.bankAccount);
        mTvMobile.setText(bean.mobile);
        mTvAddress.setText(bean.address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches the request started from the edit action, and a cancelled edit returns
        // another result, which skips the reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ((InvoiceInfoPresenter) presenter).loadInvoiceInfo();
        }
    }
}
