/*
 * Loads one page of records for the user and company read from UserPrefs and feeds the page into
 * the paged list view. ViewUtils.applyListResult receives the page number, the total count and the
 * records. After that the view is also given the total through getListSuccess. LoadErrorSubscriber
 * receives the result, and unlike the detail presenters this call passes no third argument to
 * subscribe.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.view2.ApplyListContract.ApplyListView;

import java.util.Map;

/**
 * Lists the approvals waiting for the current user (待我审批), 20 per page; the class name says
 * otherwise.
 */
public class ApplyListPresenter extends BasePresenter<ApplyListView> {

    /**
     * pageNo is final because the anonymous subscriber reads it later, when the response arrives.
     * The page size is fixed at 20.
     */
    public void loadApplyList(final int pageNo) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        subscribe(createService(WorkApiService.class).queryUserAllMyApprove(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<MyNeedApproveBean>>, ApplyListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MyNeedApproveBean>> response) {
                        ViewUtils.applyListResult(view, pageNo, response.data.totalCount, response.data.recordList);
                        // This runs after applyListResult, so the list already holds the new
                        // records when getListSuccess is given the total, for example 45.
                        view.getListSuccess(response.data.totalCount);
                    }
                });
    }
}
