/*
 * Requests one page of work records for the stored user and company and passes the result to the
 * view twice. First the whole response goes through getDataSuccess. Then the page number, total
 * count and records go through ViewUtils.applyListResult for paging.
 */
package com.garleza.chcekwork.addwork.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.addwork.contract.AddworkListContract;
import com.garleza.chcekwork.addwork.model.api.AddworkApi;
import com.garleza.chcekwork.addwork.model.bean.WorkRecordPage;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class AddworkListPresenter extends BasePresenter<AddworkListContract.ListView2> {

    /**
     * page is final because the subscriber reads it after the response arrives; a null or empty
     * date leaves out the yearMonth filter.
     */
    public void loadPage(String date, final int page) {
        Map<String, Object> maps = ApiParams.baseParams();
        maps.put("userId", UserPrefs.getUserId());
        maps.put("companyId", UserPrefs.getCompanyId());
        maps.put("currentPage", page);
        maps.put("pageSize", 20);
        if (!TextUtils.isEmpty(date)) {
            maps.put("yearMonth", date);
        }
        subscribe(createService(AddworkApi.class).queryRecord(maps), new LoadErrorSubscriber<ResponseBean<WorkRecordPage>, AddworkListContract.ListView2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<WorkRecordPage> responseBean) {
                view.getDataSuccess(responseBean);
                // Expects data and its pageBean to be present; getDataSuccess has already run by
                // this point.
                int totalCount = responseBean.data.getPageBean().getTotalCount();
                List<WorkRecordPage.RecordPage.WorkRecord> recordList = responseBean.data.getPageBean().getRecordList();
                ViewUtils.applyListResult(view, page, totalCount, recordList);
            }
        });
    }
}
