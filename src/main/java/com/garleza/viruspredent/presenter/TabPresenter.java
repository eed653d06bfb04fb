/*
 * Presenter for the tabbed prevention list. loadTabs fetches the tab entries and reports either
 * success or failure to the view. loadRecords sends one tab's filter as a JSON body, with the user
 * identity and paging as separate arguments. The resulting page goes through
 * ViewUtils.applyListResult.
 */
package com.garleza.viruspredent.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.viruspredent.PreventionService;
import com.garleza.viruspredent.bean.IntDictItem;
import com.garleza.viruspredent.bean.PreventionQuery;
import com.garleza.viruspredent.bean.PreventionRecord;
import com.garleza.viruspredent.contract.TabContract;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 防疫列表
 */

public class TabPresenter extends BasePresenter<TabContract.TabView> {
    /**
     * Requests the tab entries with only the base parameters and passes the list to
     * initTabSuccess.
     */
    public void loadTabs() {
        subscribe(createService(PreventionService.class).initMainPage((ApiParams.baseParams())), new BaseSubscriber<ResponseBean<List<IntDictItem>>, TabContract.TabView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<IntDictItem>> result) {
                view.initTabSuccess(result.data);
            }

            @Override
            public void onError(Throwable throwable) {
                // Runs the base error handling first, then tells the view the tabs failed so the
                // screen can react.
                super.onError(throwable);
                view.initTabError();
            }
        }, true);
    }

    /**
     * The page size is fixed at 20, so pageNo counts pages of 20 records.
     */
    public void loadRecords(String companyId, int diseasesType, int institutionalType, int pageNo) {
        // The three filter values travel in the body, while the page number and size travel
        // separately.
        PreventionQuery  query = new PreventionQuery();
        query.companyId = companyId;
        query.diseasesType = diseasesType;
        query.institutionalType1 = institutionalType;

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(query));
        // The user identity is read from UserPrefs on each call, not passed in by the caller. This
        // request uses LoadErrorSubscriber and no extra flag, unlike loadTabs.
        subscribe(createService(PreventionService.class).queryPreventionList(body, UserPrefs.getUserIdentity(), pageNo, 20), new LoadErrorSubscriber<ResponseBean<PagedResult<PreventionRecord>>, TabContract.TabView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<PreventionRecord>> result) {
                // Passes the requested pageNo, the server's total count and this page's records to
                // the shared list helper. With a total of 45, the pages hold 20, 20 and 5 records.
                ViewUtils.applyListResult(view, pageNo, result.data.getTotalCount(), result.data.getRecordList());
            }
        });

    }
}
