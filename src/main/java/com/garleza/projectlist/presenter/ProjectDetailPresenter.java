/*
 * Loads one project's detail for the current user's company and hands the payload to the view.
 */
package com.garleza.projectlist.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectlist.ProjectListService;
import com.garleza.projectlist.contract.ProjectDetailContract.ProjectDetailView;
import com.garleza.projectlist.bean.ProjectDetailBean;

import java.util.Map;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {
    public void loadProjectDetail(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The company id comes from the signed-in user held by CurrentUser, so a user must be set
        // before this call.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        params.put("projectId", projectId);
        subscribe(createService(ProjectListService.class).queryProjectDetail(params),
                new BaseSubscriber<ResponseBean<ProjectDetailBean>, ProjectDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProjectDetailBean> data) {
                        // Only the inner data of the response goes to the view; a null payload is
                        // passed through as it is.
                        view.initProjectDetail(data.data);
                    }
                }, true);
    }
}
