/*
 * Fetches one page of statutes for the current user's company, filtered by title and type. The
 * page number, total count and records are then handed to a shared helper that updates the paged
 * list view.
 */
package com.garleza.sharedoc.standard.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.sharedoc.standard.view.StatuteListContract;

import java.util.List;
import java.util.Map;

public class StatuteListPresenter extends BasePresenter<StatuteListContract.ListView2> {

    public void loadStatuteList(String title, String statueType, int page){

        Map<String, Object> params = ApiParams.baseParams();
        // The company id comes from the signed-in user singleton, so that user must be set before
        // this is called.
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        params.put("currentPage", page);
        // Page size is fixed at 20 here, and callers cannot change it.
        params.put("pageSize", 20);
        params.put("statuteTitle", title);
        params.put("statueType", statueType);

        ShareDocApi api = createService(ShareDocApi.class);

        subscribe(api.queryIndustryStatuteListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<RegulationItem>>, StatuteListContract.ListView2>(getView()){

            @Override
            public void onSuccess(ResponseBean<PagedResult<RegulationItem>> responseBean) {
                int count = responseBean.data.totalCount;
                List<RegulationItem> data = responseBean.data.recordList;

                // The captured page argument goes along with the count and records, so the helper
                // knows which page these rows belong to.
                ViewUtils.applyListResult(view, page, count, data);

            }
        });

    }
}
