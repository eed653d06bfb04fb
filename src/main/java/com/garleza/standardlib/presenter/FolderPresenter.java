/*
 * Feeds FolderListView. loadFolders fetches the top-level folders and, once they arrive, starts
 * page 1 of the newest-book list through searchBooks. Results reach the view through showFolders
 * and ViewUtils.applyListResult.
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
import com.garleza.standardlib.bean.FolderInfo;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.FolderListContract;

import java.util.List;
import java.util.Map;

public class FolderPresenter extends BasePresenter<FolderListContract.FolderListView> {

    public FolderPresenter() {
    }

    /**
     * 获取首级文件夹列表
     */
    public void loadFolders() {

        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(BookHouseApi.class).queryFirstFolderList(params), new BaseSubscriber<ResponseBean<List<FolderInfo>>,
                FolderListContract.FolderListView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<FolderInfo>> response) {
                // The folders are shown first. Page 1 of the book list is requested from inside
                // this success callback, so through loadFolders the book load starts only after
                // the folders load.
                view.showFolders(response.data);
                //查询默认显示
                searchBooks("", "", "", "", "", 1);
            }
        });
    }

    public void searchBooks(String folderId, String bookName, String largeArea, String province, String city,
                            final int page) {
        // The request is built by ApiParams.pageParams(null, null, page) and sent to the
        // newest-book endpoint, not to queryBookListPage.
        Map<String, Object> params = ApiParams.pageParams(null, null, page);
        subscribe(createService(BookHouseApi.class).queryNewestBookListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ScanBook>>, FolderListContract.FolderListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ScanBook>> response) {
                        final PagedResult<ScanBook> data = response.data;
                        // page is final so this anonymous subscriber can capture it for
                        // applyListResult.
                        ViewUtils.applyListResult(view, page, data.totalCount, response.data.recordList);
                    }
                });
    }

}
