/*
 * Loads one page of labor records and hands it to the list view. The caller's LaborQueryParams are
 * serialized whole into the JSON body, and the page number goes into query parameters. On success,
 * the total count and record list from the PagedResult go to ViewUtils.applyListResult.
 */
package com.garleza.labor.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.labor.LaborApi;
import com.garleza.labor.bean.LaborQueryParams;
import com.garleza.labor.bean.LaborRecord;
import com.garleza.labor.contract.LaborContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class LaborRecordPresenter extends BasePresenter<LaborContract.LaborBaseView> {

    public void loadRecords(LaborQueryParams params, int page) {
        Map<String, Object> paramMap = ApiParams.pageOnlyParams(page);
        // Every field of params is sent, including workMode and searchType, which are 0 when the
        // caller never sets them.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(params));
        subscribe(createService(LaborApi.class).queryPersonelListPage(body, paramMap), new BaseSubscriber<ResponseBean<PagedResult<LaborRecord>>, LaborContract.LaborBaseView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<LaborRecord>> response) {
                ViewUtils.applyListResult(view, page, response.data.totalCount, response.data.recordList);
            }
        }, false);
    }
}
