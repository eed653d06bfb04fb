/*
 * Runs the book-name search for SearchView2. It sends the name and page to the same paged
 * book-list endpoint that LibraryPresenter uses and hands each page to ViewUtils.applyListResult.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.SearchContract;

import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView2> {

    public SearchPresenter() {
    }

    public void searchBooks(String folderId, String bookName, String largeArea, String province, String city,
                            final int page) {
        // On top of the base params the request carries bookName, currentPage and a page size of
        // 20, so a search for "X" on page 2 asks for the second block of 20 matches.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("bookName", bookName);
        params.put("currentPage", page);
        params.put("pageSize", 20);
        subscribe(createService(BookHouseApi.class).queryBookListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ScanBook>>, SearchContract.SearchView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ScanBook>> response) {
                        final PagedResult<ScanBook> data = response.data;
                        // page is final so this anonymous subscriber can still read it when the
                        // response arrives.
                        ViewUtils.applyListResult(view, page, data.totalCount, response.data.recordList);
                    }
                });
    }
}
