/*
 * Loads two paged instant-price lists for the same list view. One is the general list, filtered by
 * target text, state and type. The other is the user's approval list, filtered by target text and
 * isApprove. Both carry pageNum into the success callback, so ViewUtils.applyListResult knows
 * which page the records belong to.
 */
package com.garleza.makeprice.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.PriceListContract;
import com.garleza.makeprice.bean.PriceInstantBean;
import com.garleza.makeprice.bean.PriceNewTabQueryBean;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class PriceListPresenter extends BasePresenter<PriceListContract.PriceListView> {

    /**
     * The subscriber captures pageNum to tell applyListResult which page has arrived.
     */
    public void queryPriceList(final int pageNum, String keyword, int state, int type) {
        Map<String, Object> map = ApiParams.pageOnlyParams(pageNum);
        PriceNewTabQueryBean bean = new PriceNewTabQueryBean();
        bean.priceTaraget = keyword;
        // With state -1 the bean keeps state 0, and since an int is never null, Gson still writes
        // state as 0.
        if (state != -1) bean.state = state;
        // type is sent as a query parameter, while the keyword and state go in the JSON body.
        map.put("type", type);
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(bean));

        subscribe(createService(PriceApi.class).getInstantPriceList(map, body), new LoadErrorSubscriber<ResponseBean<PagedResult<PriceInstantBean>>, PriceListContract.PriceListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PriceInstantBean>> responseBean) {
                PagedResult<PriceInstantBean> bean = responseBean.data;
                // The view must implement PagedDataView, or this cast fails.
                ViewUtils.applyListResult((PagedDataView) view, pageNum, bean.totalCount, bean.recordList);
            }
        });
    }

    /**
     * state -1 leaves out isApprove; other values go as is.
     */
    public void queryMyApproveList(final int pageNum, String keyword, int state) {
        Map<String, Object> map = ApiParams.pageOnlyParams(pageNum);
        // Here the keyword goes in the parameter map, not in a JSON body as in queryPriceList.
        map.put("priceTaraget", keyword);
        if (state != -1) map.put("isApprove", state);

        subscribe(createService(PriceApi.class).getMyApproveInstantPriceList(map), new LoadErrorSubscriber<ResponseBean<PagedResult<PriceInstantBean>>, PriceListContract.PriceListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PriceInstantBean>> responseBean) {
                PagedResult<PriceInstantBean> bean = responseBean.data;
                ViewUtils.applyListResult((PagedDataView) view, pageNum, bean.totalCount, bean.recordList);
            }
        });
    }
}
