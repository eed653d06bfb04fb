/*
 * Fetches one project record by id for the tracking detail screen and hands the bean to
 * RootDetailView, while inheriting ApprovalPresenter.
 */
package com.garleza.projectinfo.presenter;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectinfo.ProjectInfoApi;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.projectinfo.contract.RootDetailContract;
import com.garleza.workflow.approval.ApprovalPresenter;

import java.util.Map;

public class ProjectInfoRootDetailPresenter extends ApprovalPresenter<RootDetailContract.RootDetailView> {

    /**
     * Called from ProjectInfoRootDetailActivity.run; the id joins the base params, and the
     * response data goes unchanged to onQueryRootDetailSuccess.
     */
    public void loadRootDetail(String rootId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("", rootId);
        subscribe(createService(ProjectInfoApi.class).queryProjectInfoById(params),
                new BeanSubscriber<ResponseBean<ProjectInfoRootDetailBean>, RootDetailContract.RootDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProjectInfoRootDetailBean> beanResponseBean) {
                        view.onQueryRootDetailSuccess(beanResponseBean.data);
                    }
                }, true);
    }
}
