/*
 * Fetches one page of notices for the list view, optionally filtered by title. The request carries
 * the company id from user preferences, the page number and a page size of 20. The records and
 * total count of the paged result are passed to ViewUtils.applyListResult, which updates the view.
 */
package com.garleza.notice.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.notice.bean.NoticeItem;
import com.garleza.notice.contract.NoticeContract;
import com.garleza.notice.network.NoticeApi;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeContract.NoticeBaseView> {
    /**
     * page is final because the anonymous subscriber reads it after the response arrives, to tell
     * applyListResult which page was loaded.
     */
    public void loadNoticeList(final int page, String title) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("currentPage", page);
        // Null and empty titles both skip this field, so an empty search sends no noticeTitle at
        // all.
        if (!TextUtils.isEmpty(title)) {
            params.put("noticeTitle", title);
        }
        // Fixed page size of 20; applyListResult uses totalCount to decide whether more pages
        // exist.
        params.put("pageSize", 20);
        subscribe(createService(NoticeApi.class).queryNoticeByTitle(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<NoticeItem>>, NoticeContract.NoticeBaseView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<NoticeItem>> responseBean) {
                        PagedResult<NoticeItem> pagedResult = responseBean.data;
                        List<NoticeItem> dataList = pagedResult.recordList;
                        // The view is cast to PagedDataView, so any view attached to this
                        // presenter must also implement that type, or the cast throws
                        // ClassCastException.
                        ViewUtils.applyListResult((PagedDataView) view, page, pagedResult.totalCount, dataList);
                    }
                });
    }
}
