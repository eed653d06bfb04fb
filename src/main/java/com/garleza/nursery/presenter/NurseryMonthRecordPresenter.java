/*
 * Loads one page of stock-in or stock-out records for a month and a nursery base, filtered by the
 * current user's id. It builds every paging field itself, with twenty records per page, and passes
 * the result to ViewUtils.applyListResult at the requested page index.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryStockOperateBean;
import com.garleza.nursery.contract.SimpleContract;

import java.util.Map;

/**
 * 本月记录
 */
public class NurseryMonthRecordPresenter extends BasePresenter<SimpleContract.SimpleView> {


    /**
     * 获取入库或者出库的记录列表
     *
     * @param pageIndex      当前页
     * @param monthStr       月份
     * @param nurseryBaseId  苗圃基地
     * @param applyType      类型
     */
    public void loadMonthRecords(final int pageIndex, String monthStr, String nurseryBaseId, int applyType) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("monthStr", monthStr);
        map.put("nurseryBaseId", nurseryBaseId);
        // applyType selects stock in or stock out records.
        map.put("applyType", applyType);
        // The creator id is read from UserPrefs when the page is requested, so each request sends
        // whichever user is stored at that moment.
        map.put("createUserId", UserPrefs.getUserId());
        map.put("currentPage", pageIndex);
        // Fixed at 20; pageIndex is sent unchanged as currentPage.
        map.put("pageSize", 20);
        // Unlike the other paged loads, subscribe gets false here for every page, the first one
        // included.
        subscribe(createService(NurseryApi.class).queryNurseryStockRecordList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<NurseryStockOperateBean>>, SimpleContract.SimpleView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<NurseryStockOperateBean>> data) {
                        ViewUtils.applyListResult(view, pageIndex, data.data.totalCount, data.data.recordList);
                    }
                }, false);
    }
}
