/*
 * Drives the meeting list screen through ShareDocApi. One call fetches dictionary items for the
 * view's initSuccess callback. Another fetches a page of meeting summaries, filtered by company,
 * type and title, and hands the records to ViewUtils.applyListResult together with the page number
 * and total count. Both calls subscribe with the view taken from getView() at call time.
 */
package com.garleza.sharedoc.meeting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.meeting.bean.DictItem;
import com.garleza.sharedoc.meeting.bean.MeetingSummary;
import com.garleza.sharedoc.meeting.contract.MeetingListContract;

import java.util.List;
import java.util.Map;

public class MeetingListPresenter extends BasePresenter<MeetingListContract.ListView2> {

    public void loadDictItems() {
        subscribe(createService(ShareDocApi.class).initMeetingSummary(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<List<DictItem>>, MeetingListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItem>> result) {
                        view.initSuccess(result.data);
                    }
                }, true);
    }

    public void loadSummaries(int page, String title, String type) {
        // Starts from the paging parameters for the requested page, then adds the company, meeting
        // type and title filters under the server's field names.
        Map<String, Object> params = ApiParams.pageParams(null, null, page);
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("meetingType", type);
        params.put("meetingTitle", title);
        subscribe(createService(ShareDocApi.class).queryMeetingSummary(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<MeetingSummary>>, MeetingListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<MeetingSummary>> result) {
                        // result.data is dereferenced directly, so the success path expects a
                        // non-null paged result.
                        int totalCount = result.data.totalCount;
                        List<MeetingSummary> list = result.data.recordList;
                        ViewUtils.applyListResult(view, page, totalCount, list);
                    }
                });
    }
}
