/*
 * Loads one page of workflows started by the user whose id and company are read from UserPrefs, 20
 * per page, and gives the page to ViewUtils.applyListResult. The request has the same shape as the
 * one in ApplyListPresenter, but it calls queryUserAllStartWorkFlow and never reports the total
 * separately.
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
import com.garleza.work.view2.ApproveListContract.ApproveListView;

import java.util.Map;

/**
 * Lists the current user's own applications (我的申请), 20 per page; the class and method names say
 * otherwise.
 */
public class PendingApproveListPresenter extends BasePresenter<ApproveListView> {


    /**
     * pageNo must be final because the anonymous subscriber still reads it when the response
     * arrives.
     */
    public void loadPendingApprovals(final int pageNo) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userId", UserPrefs.getUserId());
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        subscribe(createService(WorkApiService.class).queryUserAllStartWorkFlow(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<MyNeedApproveBean>>, ApproveListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MyNeedApproveBean>> response) {
                        // The result goes only to applyListResult. Unlike ApplyListPresenter, no
                        // extra callback with the total follows.
                        ViewUtils.applyListResult(view, pageNo, response.data.totalCount, response.data.recordList);
                    }
                });
    }
}
