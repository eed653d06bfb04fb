/*
 * Loads one page of papers, optionally filtered, and hands the records and the server's total
 * count to ViewUtils.applyListResult for the paged view.
 */
package com.garleza.work.seal.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.seal.PapersApi;
import com.garleza.work.seal.bean.PapersListBean;
import com.garleza.work.seal.view.ListContract;

import java.util.List;
import java.util.Map;

public class ListPresenter extends BasePresenter<ListContract.ListView2> {

    public void loadPapersList(final int page, int signetFlag, String signetFile) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        // -1 means no flag filter, so the key is left out. For example, loadPapersList(1, -1, "")
        // sends only the paging params.
        if (signetFlag != -1) {
            params.put("signetFlag", signetFlag);
        }
        // Null or empty search text is not sent.
        if (!TextUtils.isEmpty(signetFile)) {
            params.put("signetFile", signetFile);
        }

        subscribe(createService(PapersApi.class).queryPapersList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<PapersListBean>>, ListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<PapersListBean>> responseBean) {
                        List<PapersListBean> data = responseBean.data.recordList;
                        int totalCount = responseBean.data.totalCount;
                        // page is final so the callback can use it to tell the helper which page
                        // these records fill.
                        ViewUtils.applyListResult(view, page, totalCount, data);
                    }
                });
    }
}
