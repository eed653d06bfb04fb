/*
 * Saves a nursery base by serializing the whole NurseryInfoBean to JSON and posting it to the
 * add-or-update endpoint through the generic BaseApi. When the response carries data, the view is
 * told to refresh; the returned value is not used for anything else.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.nursery.bean.NurseryInfoBean;
import com.garleza.nursery.contract.ApplyContract;

import java.util.Map;

import okhttp3.RequestBody;

public class NurseryBaseEditPresenter extends BasePresenter<ApplyContract.ApplyView> {

    /**
     * 保存苗圃基地
     */
    public void saveNurseryBase(NurseryInfoBean data) {
        Map<String, Object> map = ApiParams.baseParams();
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(data));
        subscribe(createService(BaseApi.class).postBody(body,
                "mc/nursery/nurseryBase/addOrUpdateNurseryBase", map),
                new BaseSubscriber<ResponseBean, ApplyContract.ApplyView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // A successful response whose data is null leaves the view untouched, so
                        // no refresh happens.
                        if (data.data != null) {
                            view.refreshData();
                        }
                    }
                }, true);
    }
}
