/*
 * Loads the signed-in company's invoice details and passes them to the info screen. It starts from
 * the base request parameters, adds the company id, queries the server and forwards the record
 * through initDetail.
 */
package com.garleza.my.invoice.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.invoice.bean.InvoiceCompany;
import com.garleza.my.invoice.contract.InvoiceInfoContract;

import java.util.Map;

public class InvoiceInfoPresenter extends BasePresenter<InvoiceInfoContract.InfoView> {

    /**
     * 开票资料
     */
    public void loadInvoiceInfo() {
        Map<String, Object> params = ApiParams.baseParams();
        // The details are keyed by the company id, matching the companyId sent on save.
        params.put("companyId", UserPrefs.getCompanyId());
        MyApi api = createService(MyApi.class);
        subscribe(api.queryCompanyTaxInfo(params),
                new BaseSubscriber<ResponseBean<InvoiceCompany>, InvoiceInfoContract.InfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<InvoiceCompany> bean) {
                        // The view is updated unless the server sends its no-data message, and
                        // even then if the response still holds a record with a company name. That
                        // message with null data leaves the screen blank and its stored record
                        // null, so the next edit adds a new entry.
                        if (!TextUtils.equals(bean.message, "未查询到数据") ||
                                (bean.data != null && !TextUtils.isEmpty(bean.data.taxCompanyName))) {
                            view.initDetail(bean.data);
                        }
                    }
                }, true);
    }
}
