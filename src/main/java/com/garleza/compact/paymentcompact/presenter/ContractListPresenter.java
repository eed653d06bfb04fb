/*
 * Fetches the dictionary items of one type through queryFeeContractReceiptItems and shows them as
 * a list on a PaymentDetailView.
 */
package com.garleza.compact.paymentcompact.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactApi;
import com.garleza.compact.paymentcompact.bean.DictItemBean;
import com.garleza.compact.paymentcompact.contract.PaymentDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class ContractListPresenter extends BasePresenter<PaymentDetailContract.PaymentDetailView> {

    public void loadDictItems(int type) {
        Map<String, Object> params = ApiParams.baseParams();
        // The integer type is the only filter added to the base parameters.
        params.put("type", type);

        subscribe(createService(CompactApi.class).queryFeeContractReceiptItems(params),
                new LoadErrorSubscriber<ResponseBean<List<DictItemBean>>, PaymentDetailContract.PaymentDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> response) {
                        // The response is a bare List with no total count, so it is applied as
                        // page 1 through applyListResultDefault; the view must also implement
                        // PagedDataView or the cast throws.
                        ViewUtils.applyListResultDefault((PagedDataView) view, 1, response.data);
                    }
                });
    }

}
