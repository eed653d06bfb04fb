/*
 * Fetches one expense record for the detail screen and deletes a cached record. The fetch response
 * is converted in the stream before it reaches the view: data becomes an ExpenseRecord, and its
 * raw attachList becomes FileBean items that the fragment then previews.
 */
package com.garleza.smallforecast.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.smallforecast.bean.ExpenseRecord;
import com.garleza.smallforecast.contract.RecordDetailContract;

import java.util.Map;

import rx.functions.Func1;

public class RecordDetailPresenter extends BasePresenter<RecordDetailContract.RecordDetailView> {
    public void loadRecordDetail(String recordId, int expenseFlag) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("recordId", recordId);
        // The fragment's type is passed on as expenseFlag.
        params.put("expenseFlag", expenseFlag);
        subscribe(createService(BaseApi.class).post(params, "finance/smallExpense/querySmallExpenseInfo").map(new Func1<ResponseBean, ResponseBean<ExpenseRecord>>() {
            @Override
            public ResponseBean<ExpenseRecord> call(ResponseBean responseBean) {
                ExpenseRecord record = GsonUtils.fromJsonObject(responseBean.data, ExpenseRecord.class);
                // Gson left the raw list as generic objects; converting it here gives the preview
                // adapter FileBean items.
                record.attachList = GsonUtils.convertList(record.attachList, FileBean.class);
                responseBean.data = record;
                return responseBean;
            }
        }), new BaseSubscriber<ResponseBean<ExpenseRecord>, RecordDetailContract.RecordDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ExpenseRecord> responseBean) {
                view.showRecordDetail(responseBean.data);
            }
        }, true);
    }

    /**
     * 删除缓存的记录
     */
    public void deleteCache(String expenseCacheId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The detail screen passes its record id here; on success, onDeleted closes that screen.
        params.put("expenseCacheId", expenseCacheId);
        subscribe(createService(BaseApi.class).post(params, "finance/smallExpense/deleteSmallExpenseCache"), new BaseSubscriber<ResponseBean, RecordDetailContract.RecordDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.onDeleted();
            }
        }, true);
    }
}
