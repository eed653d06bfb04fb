/*
 * Fetches one official letter by id and withdraws (deletes) one by id, passing each response's
 * data to the bound view. Both methods build the shared base parameter map, add letterId, and hand
 * the API observable plus a subscriber wrapping getView() to subscribe.
 */
package com.garleza.sharedoc.letters.request;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.letters.bean.LetterDetail;
import com.garleza.sharedoc.letters.contract.LetterDetailContract;

import java.util.Map;

public class LetterDetailPresenter extends BasePresenter<LetterDetailContract.View2> {
    public void loadDetail(String letterId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("letterId", letterId);
        // result.data is passed unchecked to onGetDetailSuccess, so the view receives whatever the
        // server put in data, null included.
        subscribe(createService(ShareDocApi.class).queryOfficialLetterById(params),
                new BeanSubscriber<ResponseBean<LetterDetail>, LetterDetailContract.View2>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<LetterDetail> result) {
                        view.onGetDetailSuccess(result.data);
                    }
                }, true);
    }

    public void backOut(String letterId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("letterId", letterId);
        // Same parameter shape as loadDetail; the server's string in result.data is handed to
        // backOutSuccess unchanged.
        subscribe(createService(ShareDocApi.class).deleteOfficialLetter(params),
                new BaseSubscriber<ResponseBean<String>, LetterDetailContract.View2>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<String> result) {
                        view.backOutSuccess(result.data);
                    }
                }, true);
    }


}
