/*
 * Loads one price-approval record by priceApprovalId and passes it to initRecordDetail. It also
 * revokes a record through the revokeApproval call. Revocation goes through uploadWithCallback
 * from FileUploadPresenter, so that base class reports the result instead of a subscriber written
 * here.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.PriceRecordDetailContract;
import com.garleza.makeprice.bean.PriceRecordDetailBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class PriceRecordDetailPresenter extends FileUploadPresenter<PriceRecordDetailContract.PriceRecordDetailView> {

    public void queryRecordDetail(String priceApprovalId) {
        Map<String, Object> baseParams = ApiParams.baseParams();
        baseParams.put("priceApprovalId", priceApprovalId);
        subscribe(createService(PriceApi.class).getPriceApprovalDetail(baseParams), new BaseSubscriber<ResponseBean<PriceRecordDetailBean>, PriceRecordDetailContract.PriceRecordDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PriceRecordDetailBean> responseBean) {
                view.initRecordDetail(responseBean.data);
            }
        }, true);
    }

    /**
     * The id is sent under the key priceApprovalId, the same key the detail query uses.
     */
    public void deleteRecord(String id) {
        Map<String, Object> baseParams = ApiParams.baseParams();
        baseParams.put("priceApprovalId", id);
        uploadWithCallback(createService(PriceApi.class).revokeApproval(baseParams), true);
    }


}
