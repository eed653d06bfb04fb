/*
 * Runs the collections screen: it loads collected books page by page, deletes a chosen set of
 * collections, or clears them all. Each method builds params from ApiParams, calls BookHouseApi
 * through subscribe, and either hands the page to ViewUtils.applyListResult or fires the matching
 * view callback. The delete and clear calls pass a trailing true to subscribe; the paged load does
 * not.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.BookInfo;
import com.garleza.standardlib.contract.BookCollectionContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class BookCollectPresenter extends BasePresenter<BookCollectionContract.BookCollectionView> {

    public BookCollectPresenter() {
    }

    /**
     * 标准图书收藏列表
     */
    public void loadCollectedBooks(final int page) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("currentPage", page);
        // The page size is fixed at 20, so page 3 asks the server for the third block of 20
        // records.
        params.put("pageSize", 20);
        subscribe(createService(BookHouseApi.class).queryMyCollectionListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<BookInfo>>, BookCollectionContract
                        .BookCollectionView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<BookInfo>> response) {
                        final PagedResult<BookInfo> data = response.data;
                        // page is final so this anonymous subscriber can capture it. It is passed
                        // with the server's total and this page's records.
                        ViewUtils.applyListResult(view, page, data.totalCount,
                                response
                                        .data.recordList);
                    }
                });
    }

    /**
     * 标准图集批量删除我的收藏
     */
    public void batchCancelCollection(ArrayList<String> collectionIds) {
        MultipartBody.Builder requestBody = ApiParams.newMultipartBuilder();
        // All IDs travel in one form field, as the JSON that GsonUtils.toJson makes from the list.
        requestBody.addFormDataPart("collectionIdsJson", GsonUtils.toJson(collectionIds));

        // The body is built only to take its parts, because the API method takes a list of parts.
        List<MultipartBody.Part> formData = requestBody.build().parts();

        subscribe(createService(BookHouseApi.class).batchCancelCollection(formData),
                new SimpleSubscriber<ResponseBean<String>, BookCollectionContract.BookCollectionView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        // The response payload is not read; the callback only signals that the
                        // delete finished.
                        this.view.batchCancelCollectionSuccess();
                    }
                }, true);
    }

    //清空我的所有收藏
    public void clearAllCollection() {
        // No IDs are sent; the clear request carries only the base parameters.
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(BookHouseApi.class).clearAllCollection(params),
                new BaseSubscriber<ResponseBean, BookCollectionContract
                        .BookCollectionView>(getView()) {
                    // The raw ResponseBean type is enough because no payload is read.
                    @Override
                    public void onSuccess(ResponseBean response) {
                        (view).clearAllCollectionSuccess();
                    }
                }, true);
    }
}
