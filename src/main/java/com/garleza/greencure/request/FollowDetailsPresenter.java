package com.garleza.greencure.request;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.greencure.GreenCureApi;
import com.garleza.greencure.bean.FollowMenuItem;
import com.garleza.greencure.contract.FollowListContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * Loads the menu items for one follow type and follow code.
 */
public class FollowDetailsPresenter extends BasePresenter<FollowListContract.View2> {

    public void loadFollowDetails(int followType, int followCode) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("followType", followType);
        params.put("followCode", followCode);
        // Both ids are sent as ints in a form map; the list goes to the view unfiltered.
        subscribe(createService(GreenCureApi.class).queryTypeList(params), new BaseSubscriber<ResponseBean<List<FollowMenuItem>>, FollowListContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<FollowMenuItem>> info) {
                view.initFollowDetails(info.data);
            }
        }, true);
    }
}
