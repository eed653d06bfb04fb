/*
 * Searches contracts page by page for the tip view, filtering by name, contract type and project,
 * and applies each page to the view as paged list data.
 */
package com.garleza.invoices.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoicesService;
import com.garleza.invoices.beans.InvoicesContractBean;
import com.garleza.invoices.contracts.InvoiceTipContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class InvoicesContractPresenter extends BasePresenter<InvoiceTipContract.TipView> {

    /**
     * 合同列表
     *
     * @param invoiceType  类型
     * @param contractName 合同名称
     * @param page         页码
     * @param projectId    项目id
     */
    public void loadContracts(int invoiceType, String contractName, int page, String projectId) {
        // The name filter and page number come from pageParams, and the remaining filters are
        // added to the same map.
        Map<String, Object> params = ApiParams.pageParams("contractName", contractName, page);
        // type is always sent as the fixed value 2, while the caller's invoiceType is sent as
        // contractType.
        params.put("type", 2);
        params.put("contractType", invoiceType);
        params.put("projectId", projectId);

        subscribe(createService(InvoicesService.class).queryInvoiceContractList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<InvoicesContractBean>>, InvoiceTipContract.TipView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<PagedResult<InvoicesContractBean>> t) {
                        // data is dereferenced without a null check, so a response without data
                        // throws here.
                        List<InvoicesContractBean> result = t.data.recordList;
                        int totalCount = t.data.totalCount;
                        ViewUtils.applyListResult((PagedDataView) view, page, totalCount, result);
                    }
                });
    }
}
