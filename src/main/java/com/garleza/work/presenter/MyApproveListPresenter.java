/*
 * Drives the list of approvals the user has already handled, and has three parts.
 * loadApprovalTypes fills the type selector. loadApprovals fetches pages of 20, filtered by the
 * selected type and a keyword. openApproval opens one record through ApprovalNavigator. The user
 * id and the company id come from UserPrefs, and the paged results reach the view through
 * ViewUtils.applyListResult.
 */
package com.garleza.work.presenter;

import android.app.Activity;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.work.ApprovalNavigator;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.MenuFlowBean;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.view2.ApproveTypeContract.ApproveTypeView;

import java.util.List;
import java.util.Map;

public class MyApproveListPresenter extends BasePresenter<ApproveTypeView> {


    /**
     * Only the company id is added, and the flow types go unchanged to getTypesSuccess.
     */
    public void loadApprovalTypes() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(WorkApiService.class).queryFlowType(params),
                new BaseSubscriber<ResponseBean<List<MenuFlowBean>>, ApproveTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<MenuFlowBean>> response) {
                        view.getTypesSuccess(response.data);
                    }
                }, true);
    }

    /**
     * pageNo is final because the subscriber reads it after the response arrives. menuId comes
     * from the chosen type, and keyword filters by creator name.
     */
    public void loadApprovals(final int pageNo, int menuId, String keyword) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // The keyword is stored as given, so a null or empty keyword is still sent under
        // createUserName.
        params.put("createUserName", keyword);
        // 0 means all menus, sent as an empty value
        params.put("menuId", menuId == 0 ? "" : Integer.valueOf(menuId));
        subscribe(createService(WorkApiService.class).queryUserAudited(params),
                new BaseSubscriber<ResponseBean<PagedResult<MyNeedApproveBean>>, ApproveTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MyNeedApproveBean>> response) {
                        // LoadErrorSubscriber is not used here, because both calls in this class
                        // use BaseSubscriber.
                        ViewUtils.applyListResult(view, pageNo, response.data.totalCount, response.data.recordList);
                    }
                });
    }

    /**
     * Opens the approval screen for one record. The record's dataPkId is the business key and the
     * record supplies the menu id and node instance id. requestCode goes to ApprovalNavigator with
     * them.
     */
    public void openApproval(Activity activity, MyNeedApproveBean bean, int requestCode) {
        String bussinessKey = bean.getDataPkId();
        // The true flag is passed to startApproval; its meaning is defined in ApprovalNavigator.
        ApprovalNavigator.startApproval(activity, bean.getMenuId(), bussinessKey,
                bean.getNodeInstanceId(), true, requestCode);
    }

}
