/*
 * Loads the marketplace list and category data for GoodsCategoryContract.View. loadList routes by
 * skipType to one of five loaders. Four of them put the filter in a JSON body and the paging
 * values in the parameter map, while the goods loader sends everything as parameters. All five
 * finish in loadPage, which hands the page to ViewUtils.applyListResult. The category loaders,
 * createAdapter, loadCompanyAuth and isInfoType are separate entry points and share no state with
 * the list path.
 */
package com.garleza.store.goods.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.goods.adapter.GoodsListAdapter;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.goods.bean.GoodsPageResult;
import com.garleza.store.goods.bean.PageBean;
import com.garleza.store.goods.contract.GoodsCategoryContract;
import com.garleza.store.logistics.bean.GoodsFilterBean;
import com.garleza.store.purchase.adapter.PurchaseListAdapter;
import com.garleza.store.purchase.bean.PurchaseQueryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 商品列表
 **/
public class GoodsListPresenter extends BasePresenter<GoodsCategoryContract.View> {

    /**
     * 获取网上交易类型列表
     *
     * @param page 当前页数
     */
    public void loadList(final int page, String goodsTypeIndex, String provinceId, String cityId, int skipType) {
        // Codes: 50 to 52 are tender, 10 is goods, 20 is info, 30 is transport, and 70, 80 and 90
        // are financial. Any other value sends nothing, so the view gets no result for that page.
        switch (skipType) {
            case 50:
            case 51:
            case 52:
                // skipType is copied into the query body, so 50, 51 and 52 reach the server as
                // different requests.
                loadPurchaseList(page, skipType, goodsTypeIndex, provinceId, cityId);
                break;
            case 10:
                loadGoodsList(page, goodsTypeIndex, provinceId, cityId);
                break;
            case 20:
                //信息列表
                loadInfoList(page, goodsTypeIndex, provinceId, cityId);
                break;
            case 30:
                //物流列表
                loadTransportList(page, goodsTypeIndex, provinceId, cityId);
                break;
            case 70:
            case 80:
            case 90:
                //金融理财列表
                loadFinancialList(page, goodsTypeIndex, provinceId, cityId);
                break;
            default:
                break;
        }
    }

    /**
     * Info list: the page size is 20, and the filter is serialized to JSON by GsonUtils and sent
     * as the request body.
     */
    private void loadInfoList(int page, String goodsTypeIndex, String provinceId, String cityId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("currentPage", page);
        mapParams.put("pageSize", 20);
        GoodsFilterBean goodsFilterBean = new GoodsFilterBean();
        goodsFilterBean.goodsTypeIndex = goodsTypeIndex;
        // Empty or null province and city ids are left unset on the bean rather than sent as empty
        // strings.
        if (!TextUtils.isEmpty(provinceId)) {
            goodsFilterBean.provinceId = provinceId;
        }
        if (!TextUtils.isEmpty(cityId)) {
            goodsFilterBean.cityId = cityId;
        }
        Observable observable = createService(StoreApi.class)
                .queryMallInfoList(ApiParams.jsonBody(GsonUtils.toJson(goodsFilterBean)), mapParams);
        loadPage(observable, page);
    }

    /**
     * 网上集市招标列表
     */
    private void loadPurchaseList(int page, int skipType, String goodsTypeIndex, String provinceId, String cityId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("currentPage", page);
        mapParams.put("pageSize", 20);
        PurchaseQueryBean queryBean = new PurchaseQueryBean();
        if (!TextUtils.isEmpty(provinceId)) {
            queryBean.provinceId = provinceId;
        }
        if (!TextUtils.isEmpty(cityId)) {
            queryBean.cityId = cityId;
        }
        queryBean.skipType = skipType;
        queryBean.goodsTypeIndex = goodsTypeIndex;
        Observable observable = createService(StoreApi.class)
                .queryTenderPage(ApiParams.jsonBody(GsonUtils.toJson(queryBean)), mapParams);
        loadPage(observable, page);
    }

    /**
     * 网上集市 商品
     */
    private void loadGoodsList(int page, String goodsTypeIndex, String provinceId, String cityId) {
        // Regular goods are sent as plain parameters with a fixed state of 5. goodsTypeIndex is
        // put even when it is null, unlike the province and city ids.
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("currentPage", page);
        mapParams.put("pageSize", 20);
        mapParams.put("state", 5);
        mapParams.put("goodsTypeIndex", goodsTypeIndex);
        if (!TextUtils.isEmpty(provinceId)) {
            mapParams.put("provinceId", provinceId);
        }
        if (!TextUtils.isEmpty(cityId)) {
            mapParams.put("cityId", cityId);
        }
        Observable<ResponseBean<PageBean<GoodsListBean>>> observable = createService(StoreApi.class)
                .postFormToUrlForGoodsPage(mapParams, "mall/goods/queryGoodsListPage");
        loadPage(observable, page);
    }

    /**
     * Shared by all five loaders. The Observable is raw, so each endpoint's page type passes
     * through this one subscriber and its records reach applyListResult untyped. The last argument
     * is page == 1: it is true for page 1 and false for page 2, so only a first-page load passes
     * true to subscribe.
     */
    private void loadPage(Observable observable, final int page) {
        subscribe(observable, new LoadErrorSubscriber<ResponseBean<PageBean<GoodsListBean>>, GoodsCategoryContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PageBean<GoodsListBean>> response) {
                PageBean pageBean = response.data;
                // The requested page number, not a value from the response, goes to
                // applyListResult together with totalCount and the records.
                ViewUtils.applyListResult(view, page, pageBean.totalCount, pageBean.records);
            }
        }, page == 1);
    }

    /**
     * 网上集市物流列表
     *
     * @param page 当前页数
     */
    private void loadTransportList(int page, String goodsTypeIndex, String provinceId, String cityId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("currentPage", page);
        mapParams.put("pageSize", 20);
        GoodsFilterBean goodsFilterBean = new GoodsFilterBean();
        goodsFilterBean.goodsTypeIndex = goodsTypeIndex;
        if (!TextUtils.isEmpty(provinceId)) {
            goodsFilterBean.provinceId = provinceId;
        }
        if (!TextUtils.isEmpty(cityId)) {
            goodsFilterBean.cityId = cityId;
        }
        Observable observable = createService(StoreApi.class)
                .queryTransportList(ApiParams.jsonBody(GsonUtils.toJson(goodsFilterBean)), mapParams);
        loadPage(observable, page);
    }

    /**
     * The financial list follows the same filter-body pattern as info and transport, sent through
     * queryFinancialList.
     */
    private void loadFinancialList(int page, String goodsTypeIndex, String provinceId, String cityId) {
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("currentPage", page);
        mapParams.put("pageSize", 20);
        GoodsFilterBean goodsFilterBean = new GoodsFilterBean();
        goodsFilterBean.goodsTypeIndex = goodsTypeIndex;
        if (!TextUtils.isEmpty(provinceId)) {
            goodsFilterBean.provinceId = provinceId;
        }
        if (!TextUtils.isEmpty(cityId)) {
            goodsFilterBean.cityId = cityId;
        }
        Observable observable = createService(StoreApi.class)
                .queryFinancialList(ApiParams.jsonBody(GsonUtils.toJson(goodsFilterBean)), mapParams);
        loadPage(observable, page);
    }

    /**
     * 获取2级分类数据
     */
    public void loadTwoCategory(final String goodsTypeId) {
        // The id is sent as typeId, and the request is subscribed with the flag set to true.
        Map<String, Object> mapParams = ApiParams.baseParams();
        mapParams.put("typeId", goodsTypeId);
        Observable observable = createService(StoreApi.class)
                .getGoodsTypeChildren(mapParams);
        subscribe(observable, new BeanSubscriber<ResponseBean<List<StoreCategoryBean>>, GoodsCategoryContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<StoreCategoryBean>> response) {
                // A null or empty list calls showEmpty instead, so initTwoCategory never sees an
                // empty list.
                if (null == response.data || response.data.isEmpty()) {
                    view.showEmpty();
                } else {
                    view.initTwoCategory(response.data);
                }
            }
        }, true);
    }

    /**
     * 三级分类列表
     *
     * @param typeIndex 对应二级typeIndex
     */
    public void loadThreeCategory(final String typeIndex, final int currentPage, String cityId, int skipType) {

        // pageParams fills the paging values for currentPage, with its first two arguments left
        // null.
        Map<String, Object> mapParams = ApiParams.pageParams(null, null, currentPage);
        mapParams.put("goodsTypeIndex", typeIndex);
        // cityId is sent only when it is non-empty. No province id is sent here, unlike in the
        // list loaders.
        if (!TextUtils.isEmpty(cityId)) {
            mapParams.put("cityId", cityId);
        }
        mapParams.put("state", 5);
        showLoading(true);
        BaseSubscriber<ResponseBean<GoodsPageResult>, GoodsCategoryContract.View> subscriber = new BaseSubscriber<ResponseBean<GoodsPageResult>, GoodsCategoryContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<GoodsPageResult> response) {
                GoodsPageResult goodsPageResult = response.data;
                // Child categories are set before the list page is applied, and both come from the
                // same response.
                view.initThreeCategory(goodsPageResult.goodsTypeVoList);
                ViewUtils.applyListResult(view, currentPage, goodsPageResult.pageBeanVo.totalCount, goodsPageResult.pageBeanVo.records);
            }
        };

        String url;
        // The path segment picks the endpoint: 70, 80 and 90 use financial, 20 uses info, and
        // every other code, including 10, 30 and 50 to 52, uses goods.
        switch (skipType) {
            case 70:
            case 80:
            case 90:
                url = "financial";
                break;
            case 20:
                url = "info";
                break;
            default:
                url = "goods";
                break;
        }

        Observable<ResponseBean<GoodsPageResult>> result = createService(StoreApi.class).queryChildrenGoodsPage(mapParams, url);
        subscribe(result, subscriber, true);
    }

    /**
     * @param skipType 列表数据类型
     */
    public BaseEmptyAdapter createAdapter(int skipType) {
        // Stays null for codes outside both groups, such as 0 or 60, so the caller must handle a
        // null adapter.
        BaseEmptyAdapter adapter = null;
        switch (skipType) {
            //常规货物，信息列表，物流
            case 10:
            case 20:
            case 30:
            case 70:
            case 80:
            case 90:
                // Goods, info, transport and financial rows share GoodsListAdapter, while tender
                // rows use PurchaseListAdapter.
                adapter = new GoodsListAdapter();
                break;
            case 50:
            case 51:
            case 52:
                adapter = new PurchaseListAdapter();
                break;
        }
        return adapter;
    }

    /**
     * 判断是否认证
     */
    public void loadCompanyAuth() {
        Map<String, Object> params = ApiParams.baseParams();
        // Asks about the signed-in user by the id stored in UserPrefs. The integer in
        // response.data goes straight to initCompanyAuthState.
        params.put("userId", UserPrefs.getUserId());
        subscribe(createService(StoreApi.class).getCompanyAuthenState(params), new
                BaseSubscriber<ResponseBean<Integer>, GoodsCategoryContract.View>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<Integer> response) {
                        view.initCompanyAuthState(response.data);
                    }
                }, true);
    }

    /**
     * 是否为信息列表
     */
    public boolean isInfoType(int skipType) {
        // True only for 10, 20 and 80. 70 and 90, which are grouped with 80 elsewhere in this
        // class, return false, as do 30 and 50 to 52.
        return skipType == 20 ||
                skipType == 80 ||
                skipType == 10;
    }

}
