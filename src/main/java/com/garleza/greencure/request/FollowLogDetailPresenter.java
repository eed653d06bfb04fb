package com.garleza.greencure.request;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.WeatherLogBean;
import com.garleza.greencure.contract.WeatherLogContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * Loads one follow log by id.
 */
public class FollowLogDetailPresenter extends BasePresenter<WeatherLogContract.View2> {
    public void loadFollowLogDetail(String logId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("logId", logId);
        subscribe(createService(GreenCureApi.class).queryById(params), new BaseSubscriber<ResponseBean<WeatherLogBean>, WeatherLogContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<WeatherLogBean> info) {
                // info.data goes to the view unchecked, so the view must cope with a null detail.
                view.initLogDetail(info.data);
            }
        }, true);
    }
}
