/*
 * Loads one page of cached expense records and hands it to the paged list view. The type argument
 * picks both the endpoint and the response shape. Each shape is reshaped into a RecordPage inside
 * the stream before it reaches the subscriber.
 */
package com.garleza.smallforecast.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.smallforecast.SmallForecastApi;
import com.garleza.smallforecast.bean.RecordPage;
import com.garleza.smallforecast.contract.CacheContract;

import java.util.Map;

import rx.functions.Func1;

public class CachePresenter extends BasePresenter<CacheContract.CacheView> {

    public void loadCacheList(int page, int type, String month) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // With no month, no filter key is sent.
        if (!TextUtils.isEmpty(month)) {
            params.put("month", month);
        }
        subscribe(createService(SmallForecastApi.class).queryCacheList(params, (type == 1) ? "querySmallExpenseCache" : "pageQuerySmallExpenseCacheDetail").map(new Func1<ResponseBean, ResponseBean<RecordPage>>() {
            @Override
            public ResponseBean<RecordPage> call(ResponseBean responseBean) {
                // Type 1 wraps the page: data holds the page under "data" and the sum under
                // "total", which is copied into payTotal. Other types return the page itself as
                // data.
                if (type == 1) {
                    Map<String, Object> map = GsonUtils.toMap(responseBean.data);
                    RecordPage page = GsonUtils.fromJsonObject(map.get("data"), RecordPage.class);
                    page.payTotal = StringUtils.objectToString(map.get("total"));
                    responseBean.data = page;
                } else {
                    responseBean.data = GsonUtils.fromJsonObject(responseBean.data, RecordPage.class);
                }
                return responseBean;
            }
        }), new LoadErrorSubscriber<ResponseBean<RecordPage>, CacheContract.CacheView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<RecordPage> responseBean) {
                RecordPage recordPage = responseBean.data;
                // The total is shown only on the first page of a type 1 list; later pages leave it
                // unchanged.
                if (type == 1 && page == 1) {
                    CachePresenter.this.getView().showPayTotal(recordPage.payTotal);
                }
                // totalCount and the page number let the shared helper place this page's records.
                ViewUtils.applyListResult(view, page, recordPage.totalCount, recordPage.recordList);
            }
        });
    }
}
