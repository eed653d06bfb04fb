/*
 * Loads paged countersign lists for two endpoints: one for approval-filtered lists and one for all
 * countersigns filtered by state. Both methods start from page-only parameters, add the title
 * filter and optionally a status filter, and then push the page into the view through
 * ViewUtils.applyListResult. The view must implement PagedDataView as well as CompactEmptyView.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactCounterSignItemBean;
import com.garleza.compactmanager.contract.CompactEmptyContract.CompactEmptyView;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 待审批的会签列表和已审批的列表和全部的会签列表的Presenter
 */
public class CounterSignStatePresenter extends BasePresenter<CompactEmptyView> {

    /**
     * 待审批的和已审批的会签列表接口
     *
     * @param state isApprove 筛选值，-1 表示不筛选
     */
    public void loadApproveCounterSignList(int page, String counterSignTitle, int state) {
        // Starts from page-only parameters, so no other base parameters are added here.
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("counterSignTitle", counterSignTitle);
        // The value -1 omits the key entirely. For example, state 0 sends isApprove=0, while state
        // -1 sends no isApprove, so the server returns both approved and unapproved items.
        if (state != -1) {
            params.put("isApprove", state);
        }
        // LoadErrorSubscriber is used for both lists, and subscribe is called without the trailing
        // true argument.
        subscribe(createService(CompactManagerApi.class).queryApproveCounterSignListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<CompactCounterSignItemBean>>, CompactEmptyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CompactCounterSignItemBean>> pagedResultResponseBean) {
                PagedResult<CompactCounterSignItemBean> pagedResult = pagedResultResponseBean.data;
                // The captured page tells applyListResult which page these records fill, with
                // totalCount as the overall total.
                ViewUtils.applyListResult((PagedDataView) view, page, pagedResult.totalCount, pagedResult.recordList);
            }
        });
    }

    /**
     * 全部会签列表接口
     *
     * @param state state 筛选值，-1 表示不筛选
     */
    public void loadCounterSignList(int page, String counterSignTitle, int state) {
        Map<String, Object> params = ApiParams.pageOnlyParams(page);
        params.put("counterSignTitle", counterSignTitle);
        // Here the same -1 rule controls the state key instead of isApprove. For example, state 2
        // sends state=2.
        if (state != -1) {
            params.put("state", state);
        }
        subscribe(createService(CompactManagerApi.class).queryCounterSignListPage(params), new LoadErrorSubscriber<ResponseBean<PagedResult<CompactCounterSignItemBean>>, CompactEmptyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<CompactCounterSignItemBean>> pagedResultResponseBean) {
                PagedResult<CompactCounterSignItemBean> pagedResult = pagedResultResponseBean.data;
                ViewUtils.applyListResult((PagedDataView) view, page, pagedResult.totalCount, pagedResult.recordList);
            }
        });
    }
}
