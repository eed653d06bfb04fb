/*
 * Fetches one page of maintenance records matching a title keyword, for a project and company, on
 * behalf of the current user. The filter is built as a MaintenanceSearchBean, serialised with Gson
 * into a JSON body and sent to queryListPage with the page number. On success the page is applied
 * to the list view, and then the whole response is passed to initBottomNum.
 */
package com.garleza.maintenance.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.bean.MaintenanceSearchBean;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.maintenance.contract.ReadCountContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

public class MaintenanceSearchPresenter extends BasePresenter<ReadCountContract.View2> {


    /**
     * The page size is fixed at 20.
     */
    public void loadRecords(String projectId, String companyId, String keyword, int searchType, final int page) {

        MaintenanceSearchBean searchBean = new MaintenanceSearchBean();
        searchBean.companyId = companyId;
        // The keyword filters by manage title and is passed on as it is, including null.
        searchBean.manageTitle = keyword;
        searchBean.projectId = projectId;
        searchBean.userId = UserPrefs.getUserId();
        searchBean.searchType = searchType;

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(searchBean));

        // page is final so the anonymous subscriber can pass the same value on when the response
        // arrives. Both the total and the rows are read from data.pageBean.
        subscribe(createService(MaintenanceApi.class).queryListPage(body, page, 20, UserPrefs
                .getUserIdentity()), new BaseSubscriber<ResponseBean<ReadCountBean>, ReadCountContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ReadCountBean> maintenanceListBean) {
                ViewUtils.applyListResult(view, page, maintenanceListBean.data.pageBean.totalCount,
                        maintenanceListBean.data.pageBean.recordList);


                view.initBottomNum(maintenanceListBean.data);
            }
        });

    }
}
