/*
 * Lets the user enter or change a company's invoice details and submit them. Fields are prefilled
 * from the record passed in the "bean" extra, if there is one. On submit, the six fields are
 * checked in screen order, and the first empty one shows a prompt and stops the save. A new
 * InvoiceCompany is then built with the signed-in company id and handed to EditInvoicePresenter,
 * which posts it and calls updateSuccess. That returns RESULT_OK and closes the screen.
 */
package com.garleza.my.invoice.activity;

import com.garleza.my.R;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyResources;
import com.garleza.my.invoice.bean.InvoiceCompany;
import com.garleza.my.invoice.contract.EditInvoiceContract;
import com.garleza.my.invoice.presenter.EditInvoicePresenter;
import com.garleza.ui.views.TableLinearLayout;

public class MyEditInvoiceInfoActivity extends BaseLoadActivity implements EditInvoiceContract.EditView {

    @BindView(R.id.tll_company_name)
    TableLinearLayout mTllCompanyName;
    @BindView(R.id.tll_duty)
    TableLinearLayout mTllDuty;
    @BindView(R.id.tll_open_bank)
    TableLinearLayout mTllOpenBank;
    @BindView(R.id.tll_bank)
    TableLinearLayout mTllBank;
    @BindView(R.id.tll_mobile)
    TableLinearLayout mTllMobile;
    @BindView(R.id.tll_address)
    TableLinearLayout mTllAddress;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Record sent by the caller, or null when no saved details were loaded; submitClick uses this
     * to choose between the add and update endpoints.
     */
    private InvoiceCompany invoiceInfo;

    @Override
    protected void initViews() {
        mTvSubmit.setText("保存");
        // The info screen sends the record it last loaded, which is still null if loading has not
        // finished or found nothing.
        invoiceInfo = getIntent().getParcelableExtra("bean");
        if (invoiceInfo != null) {
            mTllCompanyName.setRightText(invoiceInfo.taxCompanyName);
            mTllDuty.setRightText(invoiceInfo.taxCode);
            mTllOpenBank.setRightText(invoiceInfo.openingBank);
            mTllBank.setRightText(invoiceInfo.bankAccount);
            mTllMobile.setRightText(invoiceInfo.mobile);
            mTllAddress.setRightText(invoiceInfo.address);
        }
    }

    @Override
    protected int getLayoutId() {
        return MyResources.MyLayouts.my_activity_edit_invoice_info;
    }

    @Override
    protected EditInvoicePresenter createPresenter() {
        return new EditInvoicePresenter();
    }

    @Override
    public void updateSuccess() {
        // RESULT_OK is set before finish so that the info screen, which started this one for a
        // result, reloads its data.
        showErrorInfo("保存开票资料成功");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Validation stops at the first empty field, so one tap shows only one prompt; with a name but
     * no tax code, only the tax-code prompt appears.
     */
    @OnClick(R.id.tv_submit)
    public void submitClick() {
        String companyName = mTllCompanyName.getRightText();
        if (TextUtils.isEmpty(companyName)) {
            showErrorInfo("请输入企业名称");
            return;
        }
        String duty = mTllDuty.getRightText();
        if (TextUtils.isEmpty(duty)) {
            showErrorInfo("请输入税号");
            return;
        }
        String openBank = mTllOpenBank.getRightText();
        if (TextUtils.isEmpty(openBank)) {
            showErrorInfo("请输入开户行");
            return;
        }
        String bank = mTllBank.getRightText();
        if (TextUtils.isEmpty(bank)) {
            showErrorInfo("请输入银行账号");
            return;
        }
        String mobile = mTllMobile.getRightText();
        if (TextUtils.isEmpty(mobile)) {
            showErrorInfo("请输入电话");
            return;
        }
        String address = mTllAddress.getRightText();
        if (TextUtils.isEmpty(address)) {
            showErrorInfo("请输入公司地址");
            return;
        }
        // A fresh object is filled rather than invoiceInfo, so the passed-in record stays
        // unchanged; a null invoiceInfo sends it to the add endpoint and any other value to the
        // update endpoint.
        InvoiceCompany invoice = new InvoiceCompany();
        invoice.taxCompanyName  = companyName; // 公司名
        invoice.taxCode = duty;                 // 税号
        invoice.openingBank = openBank;         // 开户行
        invoice.bankAccount = bank;             // 银行账号
        invoice.mobile = mobile;                // 电话
        invoice.address = address;              // 地址
        // companyId is the signed-in company's id, the same key the info presenter queries with, so
        // saved data is found on reload.
        invoice.companyId = UserPrefs.getCompanyId();
        ((EditInvoicePresenter) presenter).saveInvoiceInfo(invoice,
                (invoiceInfo == null ? "usercent/company/company/addCompanyTaxInfo"
                        : "usercent/company/company/updateCompanyTaxInfo"));
    }
}
