/*
 * Fills the settlement form for one contract with two independent requests. One loads the
 * contract's balance by id and passes it to initContractInfo. The other posts a ContractIdBean as
 * JSON and feeds the returned settlement list into the paged-list helper. The two calls can run in
 * either order.
 */
package com.garleza.compact.clearcompact.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactApi;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;
import com.garleza.compact.clearcompact.bean.ClearSettlementBean;
import com.garleza.compact.clearcompact.bean.ContractIdBean;
import com.garleza.compact.clearcompact.view.ClearInfoView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.List;
import java.util.Map;

/**
 * @desc 填充结算信息Presenter
 */
public class ClearInfoPresenter extends BasePresenter<ClearInfoView.ContractInfoView> {
    //加载合同结算信息
    public  void  loadContractInfo(String  contractId) {
        final Map<String, Object> params = ApiParams.baseParams();
        params.put("contractId", contractId);
        // The contract id goes into the shared base parameters as a form-style map, unlike the
        // list call below, which sends a JSON body.
        subscribe(createService(CompactApi.class).queryContractById(params),
                new BaseSubscriber<ResponseBean<ClearBalanceBean>, ClearInfoView.ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ClearBalanceBean> data) {
                        view.initContractInfo(data.data);
                    }
                });
    }
    //加载合同列表
    public void loadContractItems(ContractIdBean contractIdBean) {
        // The bean is serialised with GsonUtils and sent as the request body, so its field names
        // form the request keys.
        subscribe(createService(CompactApi.class).querySettlementList(ApiParams.jsonBody(GsonUtils.toJson(contractIdBean))),
                new SimpleSubscriber<ResponseBean<List<ClearSettlementBean>>, ClearInfoView.ContractInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<ClearSettlementBean>> data) {
                        // The cast holds because ContractInfoView extends PagedDataView; page is
                        // always 1, so each response is applied as the first and only page.
                        ViewUtils.applyListResultDefault((PagedDataView) view, 1, data.data);
                    }
                }, false);
    }
}
