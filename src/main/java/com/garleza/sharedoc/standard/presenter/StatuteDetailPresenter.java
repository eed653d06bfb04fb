/*
 * Loads one statute by id and passes the outcome to the detail view. On success the view gets the
 * response data; when the subscriber reports a message, the view is told the load failed.
 */
package com.garleza.sharedoc.standard.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.standard.bean.StatuteDetail;
import com.garleza.sharedoc.standard.view.StatuteDetailContract;

import java.util.Map;

public class StatuteDetailPresenter extends BasePresenter<StatuteDetailContract.DetailView> {


    public void loadStatuteDetail(String statuteId) {
        // The request starts from the shared base parameters, so those go out along with the
        // statute id.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("statuteId", statuteId);

        ShareDocApi api = createService(ShareDocApi.class);

        subscribe(api.queryIndustryStatuteById(params), new BaseSubscriber<ResponseBean<StatuteDetail>, StatuteDetailContract.DetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<StatuteDetail> responseBean) {
                view.onGetDetailSuccess(responseBean.data);
            }

            @Override
            protected void onMessage(String message) {
                // The subscriber's own message handling runs first, and only then is the view told
                // the load failed.
                super.onMessage(message);
                view.onGetDetailFail();
            }
        });

    }
}
