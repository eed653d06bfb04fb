/*
 * Drives the library screen: it loads the region list, the child folders of a chosen folder, and
 * filtered pages of books. Each method builds params from ApiParams.baseParams(), calls
 * BookHouseApi through subscribe and forwards the result to FolderView. Book pages go through
 * ViewUtils.applyListResult. None of these calls passes a trailing true to subscribe.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.BookFolderResult;
import com.garleza.standardlib.bean.LargeAreaInfo;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.FolderContract;

import java.util.List;
import java.util.Map;

/**
 * 【标准图集】文件夹列表
 */
public class LibraryPresenter extends BasePresenter<FolderContract.FolderView> {

    public LibraryPresenter() {
    }

    /**
     * 获取大区
     */
    public void loadLargeAreas() {
        Map<String, Object> params = ApiParams.baseParams();
        // Same endpoint as LargeAreaPresenter, answered here through queryLargeAreaListSuccess.
        subscribe(createService(BookHouseApi.class).queryLargeAreaList(params), new BaseSubscriber<ResponseBean<List<LargeAreaInfo>>,
                FolderContract.FolderView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<LargeAreaInfo>> response) {
                view.queryLargeAreaListSuccess(response.data);
            }
        });
    }

    /**
     * 获取非首级文件夹列表
     */
    public void loadChildFolders(String folderId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("folderId", folderId);
        // The result carries both the child folders and the default folder ID and is passed whole
        // to the view.
        subscribe(createService(BookHouseApi.class).queryChildrenFolderList(params), new LoadErrorSubscriber<ResponseBean<BookFolderResult>,
                FolderContract.FolderView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<BookFolderResult> response) {
                view.queryChildrenFolderListSuccess(response.data);
            }
        });
    }

    public void searchBooks(String folderId, String bookName, String largeArea, String province, String city,
                            final int page) {
        Map<String, Object> params = ApiParams.baseParams();
        // All five filters are put in unconditionally, unlike catalogId in CatalogPresenter.
        // searchBooks("f1", "", "", "", "", 1) puts empty strings for the four text filters next
        // to folderId f1.
        params.put("bookName", bookName);
        params.put("largeArea", largeArea);
        params.put("province", province);
        params.put("city", city);
        params.put("folderId", folderId);
        params.put("currentPage", page);
        // Page size 20, the same as the collection and search lists.
        params.put("pageSize", 20);
        subscribe(createService(BookHouseApi.class).queryBookListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ScanBook>>, FolderContract.FolderView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ScanBook>> response) {
                        final PagedResult<ScanBook> data = response.data;

                        // page is final so this anonymous subscriber can read it.
                        ViewUtils.applyListResult(view, page, data.totalCount,
                                response.data.recordList);
                    }
                });
    }

}
