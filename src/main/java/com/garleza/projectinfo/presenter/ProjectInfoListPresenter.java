/*
 * Loads one page of the project list for ProjectInfoListView. loadProjectList builds the request
 * map and subscribes to queryProjectInfoList. On success it passes the page, total count and rows
 * to ViewUtils.applyListResult.
 */
package com.garleza.projectinfo.presenter;

import android.text.TextUtils;

import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectinfo.ProjectInfoApi;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.projectinfo.contract.ProjectInfoListContract;

import java.util.List;
import java.util.Map;

public class ProjectInfoListPresenter extends BasePresenter<ProjectInfoListContract.ProjectInfoListView> {

    /**
     * 查询项目列表
     */
    public void loadProjectList(int page, String searchKey, String type) {
        Map<String, Object> params = ApiParams.baseParams();
        // Page size is fixed at 20. The title filter is put even when searchKey is empty, while
        // the type filter is added only when type is non-empty.
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("bidProjectTitle", searchKey);
        if (!TextUtils.isEmpty(type)) {
            params.put("bidProjectType", type);
        }
        subscribe(createService(ProjectInfoApi.class).queryProjectInfoList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ProjectInfoMainListBean>>, ProjectInfoListContract.ProjectInfoListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ProjectInfoMainListBean>> beanResponseBean) {
                        // view is the subscriber's view taken from getView(), and page is the
                        // captured argument, so the result is applied to the page that was
                        // requested.
                        int totalCount = beanResponseBean.data.totalCount;
                        List<ProjectInfoMainListBean> items = beanResponseBean.data.recordList;
                        ViewUtils.applyListResult(view, page, totalCount, items);
                    }
                });
    }
}
