/*
 * Fetches one construction log by its id and passes the parsed detail straight to the view's
 * initLogDetail.
 */
package com.bratevex.constructionlog.presenter;

import com.bratevex.constructionlog.BuildLogApi;
import com.bratevex.constructionlog.bean.BuildLogDetailBean;
import com.bratevex.constructionlog.view.LogDetailContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 类描述：施工日志详情
 */
public class LogDetailPresenter extends BasePresenter<LogDetailContract.LogDetailView> {
    public void loadDetail(String buildLogId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("buildLogId", buildLogId);
        // Here subscribe gets true as a third argument, as the permission and upload requests do;
        // the paged list loads leave it out.
        subscribe(createService(BuildLogApi.class).queryBuildLogById(params), new BaseSubscriber<ResponseBean<BuildLogDetailBean>, LogDetailContract.LogDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<BuildLogDetailBean> result) {
                // result.data is passed on as it is, so a null data field reaches initLogDetail
                // unchanged.
                view.initLogDetail(result.data);
            }
        }, true);
    }
}
