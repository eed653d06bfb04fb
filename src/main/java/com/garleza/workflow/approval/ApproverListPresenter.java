/*
 * Loads one page of users or roles from which an approver is chosen and hands it to the paged list
 * view, optionally dropping the signed-in user from that page. loadApprovers builds the query
 * fields, picks the role or the user call by isRole, and its success callback filters the page and
 * applies it to the view.
 */
package com.garleza.workflow.approval;

import android.text.TextUtils;
import android.util.Log;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.api.WorkflowApi;
import com.garleza.workflow.bean.ApproverChangeItemBean;
import com.garleza.workflow.contract.ApproveContract;

import java.util.Map;

import rx.Observable;

public class ApproverListPresenter extends BasePresenter<ApproveContract.ApproveView> {

    /**
     * 审批人列表 加载人员/角色
     */
    public void loadApprovers(String cid, final int currentPage, boolean isRole, String userName, final boolean filterFlag) {
        Map<String, Object> params = ApiParams.baseParams();
        // roleId is sent only when cid is non-empty; otherwise the query is not narrowed by role.
        if (!TextUtils.isEmpty(cid)) {
            params.put("roleId", cid);
        }
        params.put("currentPage", currentPage);
        // Page size is fixed at 20; currentPage is sent to the server and is also handed to the
        // view to place the rows.
        params.put("pageSize", 20);

        if (!isRole) {
            params.put("companyId", UserPrefs.getCompanyId());//查询人员才需要
        }

        if (!TextUtils.isEmpty(userName)) {
            params.put("userName", userName);
        }
        WorkflowApi api = createService(WorkflowApi.class);
        Observable<ResponseBean<PagedResult<ApproverChangeItemBean>>> observable;
        // isRole picks the call here and, above, also decides whether companyId was added.
        if (isRole)
            observable = api.queryRole(params);
        else
            observable = api.queryAllUsers(params);
        subscribe(observable, new LoadErrorSubscriber<ResponseBean<PagedResult<ApproverChangeItemBean>>, ApproveContract.ApproveView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<ApproverChangeItemBean>> response) {
                PagedResult<ApproverChangeItemBean> result = response.data;
                int totalCount = result.totalCount;
                // Only the first record whose userId matches the signed-in user is removed, and
                // only from this page; totalCount stays as returned. With totalCount 0 the list is
                // not scanned.
                if (filterFlag && totalCount > 0) {//如果是审批相关，过滤自己
                    ApproverChangeItemBean filterItem = null;
                    for (ApproverChangeItemBean item : result.recordList) {
                        if (TextUtils.equals(item.userId, UserPrefs.getUserId())) {
                            filterItem = item;
                            Log.d("POST","filterFlag="+filterItem.userId);
                            break;
                        }
                    }
                    if (filterItem != null)
                        result.recordList.remove(filterItem);
                }
                // The view is cast to PagedDataView without a check.
                ViewUtils.applyListResultDefault((PagedDataView) view, currentPage, result.recordList);
            }
        });
    }
}
