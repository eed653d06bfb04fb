/*
 * Pages through projects whose name matches a search term and applies each page to the view as a
 * refresh or a further page.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumProjectBean;
import com.garleza.datum.contract.EmptyContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ProjectSearchPresenter extends BasePresenter<EmptyContract.View2> {
    /**
     * 按项目名称分页查询项目
     *
     * @param type        1刷新2加载
     * @param projectName 检索条件
     */
    public void searchProjects(final int type, String projectName) {
        // ApiParams.pageParams combines the projectName filter with the paging parameters for
        // type.
        Map<String, Object> params = ApiParams.pageParams("projectName", projectName, type);
        // No trailing flag is passed to subscribe here, unlike the other presenters in this
        // package, so the overload without it is used.
        subscribe(createService(DatumService.class).queryProjectList(params), new LoadErrorSubscriber<ResponseBean<PagedResult<DatumProjectBean>>, EmptyContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<DatumProjectBean>> responseBean) {
                ViewUtils.applyListResult(view, type, responseBean.data.totalCount,
                        responseBean.data.recordList);
            }
        });
    }
}
