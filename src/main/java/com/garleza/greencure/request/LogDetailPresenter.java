package com.garleza.greencure.request;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.FollowDetailBean;
import com.garleza.greencure.contract.LogDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * Loads one log entry by its id and hands the raw response data to the view.
 */
public class LogDetailPresenter extends BasePresenter<LogDetailContract.View2> {
    public void loadLogDetail(String logId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("logId", logId);
        // The trailing true is passed straight to subscribe; its meaning belongs to the base
        // presenter.
        subscribe(createService(GreenCureApi.class).queryOther(params), new BaseSubscriber<ResponseBean<FollowDetailBean>, LogDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<FollowDetailBean> info) {
                view.initLogDetail(info.data);
            }
        }, true);
    }
}
