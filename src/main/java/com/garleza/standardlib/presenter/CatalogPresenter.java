/*
 * Loads an atlas's catalog and adds it to or removes it from the collection for the content
 * screen. All three methods start from ApiParams.baseParams() and add the book ID. Each calls
 * BookHouseApi through subscribe with a trailing true and sends success to the matching view
 * callback. Only the catalog load passes response data on.
 */
package com.garleza.standardlib.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.BookCatalog;
import com.garleza.standardlib.contract.CatalogContract;

import java.util.Map;

/**
 * 标准图集内容表
 */
public class CatalogPresenter extends BasePresenter<CatalogContract.CatalogView> {


    public CatalogPresenter() {
    }

    /**
     * 电子版标准图集内容查询
     */
    public void loadCatalog(String bookId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bookId", bookId);
        subscribe(createService(BookHouseApi.class).queryBookCatalogList(params),
                new BaseSubscriber<ResponseBean<BookCatalog>, CatalogContract.CatalogView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<BookCatalog> response) {
                        view.queryBookCatalogListSuccess(response.data);
                    }
                }, true);
    }

    /**
     * 取消收藏
     */
    public void cancelCollection(String bookId) {
        // Cancelling is keyed by the book ID alone; no catalog ID is sent.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bookId", bookId);
        subscribe(createService(BookHouseApi.class).cancelCollection(params),
                new BaseSubscriber<ResponseBean, CatalogContract.CatalogView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.cancleCollectionSuccess();
                    }
                }, true);
    }

    /**
     * 添加收藏
     */
    public void addCollection(String bookId, String catalogId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bookId", bookId);
        // TextUtils.isEmpty is true for both null and "", so either one leaves out the catalogId
        // key. addCollection("b1", null) sends bookId=b1 plus the base params.
        if (!TextUtils.isEmpty(catalogId)) {
            params.put("catalogId", catalogId);
        }
        subscribe(createService(BookHouseApi.class).addCollection(params),
                new BaseSubscriber<ResponseBean, CatalogContract.CatalogView>(getView()) {
                    // The response body is not read; success alone triggers the callback.
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.addCollectionSuccess();
                    }
                }, true);
    }
}
