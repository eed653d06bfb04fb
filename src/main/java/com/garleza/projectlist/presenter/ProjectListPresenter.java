/*
 * Fetches paged project and warehouse lists by name filter and feeds each page into the view's
 * paged list. Both methods share one flow: build paging params, call the service, then apply total
 * count and records for the requested page.
 */
package com.garleza.projectlist.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.projectlist.ProjectListService;
import com.garleza.projectlist.contract.ProjectEditContract.ProjectEditView;
import com.garleza.projectlist.bean.ProjectSummaryBean;
import com.garleza.projectlist.bean.WarehouseSummaryBean;

import java.util.Map;

public class ProjectListPresenter extends BasePresenter<ProjectEditView> {
    public void loadProjects(final int page, String projectName) {
        // Builds the paging map with the filter under the key "projectName" plus the page number.
        Map<String, Object> params = ApiParams.pageParams("projectName", projectName, page);
        subscribe(createService(ProjectListService.class).queryProjectPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ProjectSummaryBean>>, ProjectEditView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ProjectSummaryBean>> data) {
                        // page is captured as final so the callback knows which page these records
                        // belong to. The view must also implement PagedDataView, or the cast
                        // throws.
                        ViewUtils.applyListResult((PagedDataView) view, page, data.data.totalCount, data.data.getRecordList());
                    }
                });
    }

    public void loadWarehouses(final int page, String warehouseName) {
        // Warehouses are filtered under the key "name" rather than a type-specific key.
        Map<String, Object> params = ApiParams.pageParams("name", warehouseName, page);
        subscribe(createService(ProjectListService.class).queryWarehousePage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<WarehouseSummaryBean>>, ProjectEditView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<WarehouseSummaryBean>> data) {
                        // Same handling as the project list: the requested page, the server total
                        // count and the records go to the paged view.
                        ViewUtils.applyListResult((PagedDataView) view, page, data.data.totalCount, data.data.getRecordList());
                    }
                });
    }
}
