/*
 * Loads one page of archived logs for a project and group, then hands the records to the paged
 * list view through ViewUtils.applyListResultDefault. That call receives only the page number and
 * the records, with no total count.
 */
package com.bratevex.constructionlog.presenter;

import com.bratevex.constructionlog.BuildLogApi;
import com.bratevex.constructionlog.bean.BuildLogAttachBean;
import com.bratevex.constructionlog.view.GroupContract;
import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * 类描述：历史存档
 */
public class GroupPresenter extends BasePresenter<GroupContract.GroupView> {


    public void loadGroupList(final int pageNo, int groupName, String projectID) {
        Map<String, Object> params = ApiParams.pageParams("projectId", projectID, pageNo);
        // groupName is sent as an int and is added after the paging parameters built from
        // projectId and pageNo.
        params.put("groupName", groupName);
        subscribe(createService(BuildLogApi.class).queryBuildLogHistoryPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<BuildLogAttachBean>>, GroupContract.GroupView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<BuildLogAttachBean>> result) {
                List<BuildLogAttachBean> recordList = result.data.getRecordList();
                // GroupView extends the raw PagedDataView, so this cast to
                // PagedDataView<BuildLogAttachBean> is unchecked at compile time.
                ViewUtils.applyListResultDefault((PagedDataView<BuildLogAttachBean>) view, pageNo, recordList);
            }
        });
    }
}
