/*
 * Fetches the work circle's data for WorkCircleFragment through WorkCircleApi: one paged record
 * list per menu, and the company's menu buttons. Both requests start from the shared base
 * parameters plus the company id. Each success handler passes its result to the attached view:
 * records go through ViewUtils.applyListResult and menus through showMenus.
 */
package com.garleza.workcircle.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.workcircle.contract.WorkCircleContract;
import com.garleza.workcircle.model.api.WorkCircleApi;
import com.garleza.workcircle.model.bean.WorkMenu;
import com.garleza.workcircle.model.bean.WorkRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkCirclePresenter extends BasePresenter<WorkCircleContract.WorkCircleView> {

    /**
     * 加载工作圈记录
     */
    public void loadWorkPage(final int currentPage, final int menuId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("currentPage", currentPage);
        params.put("menuId", menuId);
        // Asks for 20 records per page, for the menu and page the fragment passed in.
        params.put("pageSize", 20);

        subscribe(createService(WorkCircleApi.class).queryWorkRecordList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<WorkRecord>>, WorkCircleContract.WorkCircleView>(getView
                        ()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<WorkRecord>> pagedResultResponseBean) {
                        List<WorkRecord> recordList = pagedResultResponseBean.data.recordList;

                        if (recordList != null && recordList.size() != 0) {
                            // Only the first record is tagged with the requested menuId. A null or
                            // empty list skips the tagging but is still passed on below.
                            recordList.get(0).type = menuId;
                        }

                        // Passes the page number and the server's total count along with the
                        // records to the paged view.
                        ViewUtils.applyListResult((PagedDataView) view, currentPage, pagedResultResponseBean.data.getTotalCount(), recordList);
                    }
                });
    }

    /**
     * 加载工作圈菜单按钮
     */
    public void loadMenuItems() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        subscribe(createService(WorkCircleApi.class).queryWorkRecordMenu(params),
                new LoadErrorSubscriber<ResponseBean<List<WorkMenu>>, WorkCircleContract.WorkCircleView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<WorkMenu>> listResponseBean) {
                        // The response list is copied into a new ArrayList before showMenus
                        // receives it.
                        ArrayList<WorkMenu> menuItems = new ArrayList<>();
                        menuItems.addAll(listResponseBean.data);
                        view.showMenus(menuItems);
                    }
                }, true);
    }

}
