/*
 * Loads one contract by contractId and hands it to setContractDetail, not setDetail. The company
 * id comes from UserPrefs, while most other detail presenters read it from CurrentUser. The rest
 * follows the shared detail pattern, with base parameters, menu id 2030200 and approval actions
 * from ApprovalPresenter.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.ContractDetailBean;
import com.garleza.work.view2.ContractDetailContract.ContractDetailView;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ContractDetailPresenter extends ApprovalPresenter<ContractDetailView> {


    public void loadContractDetail(String contractId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("contractId", contractId);
        // The company id is stored under the same "companyId" key as in the other detail requests,
        // so only the source of the value differs.
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("menuId", 2030200);
        subscribe(createService(WorkApiService.class).queryContractById(params),
                new BeanSubscriber<ResponseBean<ContractDetailBean>, ContractDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ContractDetailBean> response) {
                        view.setContractDetail(response.data);
                    }
                }, true);
    }
}
