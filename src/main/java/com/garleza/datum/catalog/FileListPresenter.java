/*
 * Loads one page of file records, either the user's usage records or the cart's files, and applies
 * it to the view as a refresh or a further page.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumFileRecordBean;
import com.garleza.datum.contract.DatumSimpleContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class FileListPresenter extends BasePresenter<DatumSimpleContract.View2> {
    /**
     * @param type 1刷新 2加载
     * @param way  1我的使用 其他为档案车
     */
    public void loadFileList(final int type, int way) {
        // Paging parameters come from ApiParams.pageOnlyParams(type); no other filter is added.
        Map<String, Object> params = ApiParams.pageOnlyParams(type);
        // way 1 selects the usage-record endpoint; every other value, not only 2, selects the cart
        // endpoint.
        String url = way == 1 ? "mc/constructManage/documentLibrary/queryMyUseDocumentFileRecordListPage" : "mc/constructManage/documentLibrary/queryDocumentCartFileListPage";
        // The final subscribe argument is type == 1, so it is true for a refresh and false when
        // loading more pages.
        subscribe(createService(DatumService.class).postToUrl(url, params), new BaseSubscriber<ResponseBean<PagedResult<DatumFileRecordBean>>, DatumSimpleContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<DatumFileRecordBean>> responseBean) {
                ViewUtils.applyListResult(view, type, responseBean.data.totalCount,
                        responseBean.data.recordList);
            }
        }, type == 1);
    }
}
