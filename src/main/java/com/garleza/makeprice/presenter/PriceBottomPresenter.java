/*
 * Loads the price-approval list with its unread counts, and asks whether the user has permission
 * for a project. queryBottomNum sends a PriceQueryBean as a JSON body together with paging
 * parameters. On success it updates the unread counts first and then the paged list.
 * queryPermission sends the project id only when one is given, and passes the integer result to
 * initPermission.
 */
package com.garleza.makeprice.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceApi;
import com.garleza.makeprice.contract.PriceBottomContract;
import com.garleza.makeprice.bean.PriceQueryBean;
import com.garleza.makeprice.bean.PriceReadStatusBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class PriceBottomPresenter extends BasePresenter<PriceBottomContract.PriceBottomView> {

    public void queryBottomNum(String projectId, String data, int type, int pageNum) {
        PriceQueryBean priceQueryBean = new PriceQueryBean();
        priceQueryBean.companyId = UserPrefs.getCompanyId();
        priceQueryBean.projectId = projectId;
        // searchType is always type plus one, so type 0 sends 1 and type 2 sends 3.
        priceQueryBean.searchType = type+1;
        priceQueryBean.priceApprovalObj = data;
        // For type 0, readType stays null and is left out of the JSON. Any other type is also sent
        // as readType, so type 2 gives searchType 3 and readType 2.
        if (type != 0) priceQueryBean.readType = type;
        Map<String, Object> map = ApiParams.pageParams(null, null, pageNum);
        subscribe(createService(PriceApi.class).getPriceApprovalList(ApiParams.jsonBody(GsonUtils.toJson(priceQueryBean)), map), new LoadErrorSubscriber<ResponseBean<PriceReadStatusBean>, PriceBottomContract.PriceBottomView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PriceReadStatusBean> responseBean) {
                PriceReadStatusBean bean = responseBean.data;
                view.initBottomNum(bean.readLogCountVo);
                // The view is cast to PagedDataView, so the view here must also implement it, or
                // the cast throws ClassCastException.
                ViewUtils.applyListResult((PagedDataView) view, pageNum, bean.pageBeanVo.totalCount, bean.pageBeanVo.recordList);
            }
        });
    }

    public void queryPermission(String projectId) {
        Map<String, Object> params = ApiParams.baseParams();
        // A null or empty projectId sends no projectId key at all.
        if (!TextUtils.isEmpty(projectId)) {
            params.put("projectId", projectId);
        }
        subscribe(createService(PriceApi.class).isHavePermission(params), new BaseSubscriber<ResponseBean<Integer>, PriceBottomContract.PriceBottomView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> responseBean) {
                view.initPermission(responseBean.data.intValue());
            }
        }, true);
    }
}
