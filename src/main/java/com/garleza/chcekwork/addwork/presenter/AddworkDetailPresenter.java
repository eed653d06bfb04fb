/*
 * Loads one work detail by id from the detail endpoint and hands its data to the view; approval
 * actions come from ApprovalPresenter.
 */
package com.garleza.chcekwork.addwork.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.chcekwork.addwork.contract.AddworkDetailContract;
import com.garleza.chcekwork.addwork.model.api.AddworkApi;
import com.garleza.chcekwork.addwork.model.bean.WorkDetail;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class AddworkDetailPresenter extends ApprovalPresenter<AddworkDetailContract.DetailView> {
    public void loadDetail(String extarWorkId){
        Map<String, Object> maps = ApiParams.baseParams();
        maps.put("extarWorkId", extarWorkId);
        // Fixed menu id, the same value AddworkSubmitPresenter passes when it submits.
        maps.put("menuId", 2010400);
        maps.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(AddworkApi.class).queryExtarWorkDetailById(maps), new BeanSubscriber<ResponseBean<WorkDetail>, AddworkDetailContract.DetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<WorkDetail> responseBaseBean) {
                // Passes data as received, so setDetail must cope with a response that has no
                // data.
                view.setDetail(responseBaseBean.data);
            }
        }, true);
    }
}
