/*
 * Loads price reference data for one view: a paged list filtered by type, date, province, city and
 * name, and a detail query by id that returns a list of files. Both methods build a parameter map
 * on top of ApiParams.baseParams() and get a PriceReferenceService from createService. They pass
 * the Observable and a subscriber to subscribe(), and the success callbacks push the results into
 * the view.
 */
package com.garleza.pricemade.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.pricemade.PriceReferenceService;
import com.garleza.pricemade.contract.PriceReferenceContract;
import com.garleza.pricemade.bean.PriceReferenceBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class PriceReferencePresenter extends BasePresenter<PriceReferenceContract.PriceReferenceView> {

    public void loadPriceList(int referenceType, String referenceDate, String provinceId, String cityId, final int page, String referenceName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("priceReferenceType", referenceType);
        params.put("priceReferenceDate", referenceDate);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("currentPage", page);
        // Page size is fixed at 20 records a request, and currentPage is whatever the caller
        // passes in.
        params.put("pageSize", 20);
        params.put("priceReferenceName", referenceName);

        Observable<ResponseBean<PagedResult<PriceReferenceBean>>> observable = createService(PriceReferenceService.class).queryPriceReferenceList(params);

        // The subscriber is built with getView(), and the `view` used inside onSuccess comes from
        // that.
        subscribe(observable, new LoadErrorSubscriber<ResponseBean<PagedResult<PriceReferenceBean>>, PriceReferenceContract.PriceReferenceView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PriceReferenceBean>> bean) {
                // page is final so the anonymous subscriber can read it; the same page number goes
                // to applyListResult with the total count and this page's records, and then to
                // toTop.
                ViewUtils.applyListResult(view, page, bean.data.totalCount, bean.data.recordList);
                view.toTop(page);
            }
        });
    }

    public void loadPriceDetail(String priceReferenceId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("priceReferenceId", priceReferenceId);

        BaseSubscriber<ResponseBean<List<FileBean>>, PriceReferenceContract.PriceReferenceView> subscriber = new BaseSubscriber<ResponseBean<List<FileBean>>, PriceReferenceContract.PriceReferenceView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<FileBean>> bean) {
                // bean.data, the list of files, goes to setPriceDetail as it is.
                view.setPriceDetail(bean.data);
            }
        };

        Observable<ResponseBean<List<FileBean>>> observable = createService(PriceReferenceService.class).queryPriceReferenceDetail(params);
        subscribe(observable, subscriber);
    }
}
