/*
 * Requests one page of official letters for the current user's company, filtered by title keyword,
 * and feeds that page through ViewUtils.applyListResult to the bound list view.
 */
package com.garleza.sharedoc.letters.request;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.letters.bean.LetterListItem;
import com.garleza.sharedoc.letters.contract.LetterBaseContract;

import java.util.List;
import java.util.Map;

public class LetterListPresenter extends BasePresenter<LetterBaseContract.View2> {

    public void loadList(final String keyword, final int page) {
        Map<String, Object> params = ApiParams.baseParams();
        // companyId comes from the CurrentUser singleton, so a user must be set before a list is
        // loaded.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        params.put("currentPage", page);
        // Page size is fixed at 20; the page number is sent exactly as the caller gave it.
        params.put("pageSize", 20);
        params.put("letterTitle", keyword);
        subscribe(createService(ShareDocApi.class).queryOfficialLetterList(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<LetterListItem>>,
                        LetterBaseContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<LetterListItem>> result) {
                        int totalCount = result.data.totalCount;
                        List<LetterListItem> itemList = result.data.recordList;
                        // page is captured final so the callback can tell applyListResult which
                        // page this response belongs to, together with the server's totalCount.
                        ViewUtils.applyListResult(view, page, totalCount, itemList);
                    }
                });
    }
}
