/*
 * Loads two kinds of schedule data for a report view: a paged list of names, and the full tree for
 * one schedule. A recursive helper turns the tree into nested list entries. It puts only top-level
 * nodes in the list and attaches every deeper node to the entry built for its parent.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleReportContract;
import com.garleza.schedule.bean.ScheduleNameBean;
import com.garleza.schedule.bean.ScheduleTreeNodeBean;
import com.garleza.schedule.bean.ScheduleTreeNodeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScheduleListPresenter extends BasePresenter<ScheduleReportContract.ScheduleReportView> {
    public void loadScheduleLogs(final int page) {
        // Only the page goes into the query; no filter key is added.
        Map<String, Object> map = ApiParams.pageOnlyParams(page);
        subscribe(createService(ScheduleApi.class).queryFourCostScheduleManageListPage(map), new LoadErrorSubscriber<ResponseBean<PagedResult<ScheduleNameBean>>, ScheduleReportContract.ScheduleReportView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<PagedResult<ScheduleNameBean>> response) {
                ViewUtils.applyListResult(view, page, response.data.totalCount, response.data.recordList);
            }
        });
    }

    public void loadScheduleList(String scheduleId) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        subscribe(createService(ScheduleApi.class).queryScheduleManageList(map), new LoadErrorSubscriber<ResponseBean<List<ScheduleTreeNodeBean>>, ScheduleReportContract.ScheduleReportView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ScheduleTreeNodeBean>> response) {
                List<ScheduleTreeNodeBean> nodes = response.data;
                // A tree that ViewUtils.isNotEmpty rejects shows the empty state and skips
                // refresh.
                if (!ViewUtils.isNotEmpty(nodes)) {
                    view.showEmpty();
                    return;
                }
                // 构建多级分组
                ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> dataNodes = new ArrayList<>();
                flattenScheduleTree(dataNodes, nodes, 0, null);
                view.refresh(dataNodes, false);
            }
        }, true);
    }

    /**
     * Walks the tree depth first, turning each node into an entry at its depth. An entry is added
     * to dataNodes only at level 0; otherwise it is added as a sub-item of parentNode. For roots A
     * and B where A has child C, dataNodes ends as [A, B] and C sits under A at level 1. Recursion
     * goes as deep as the tree, with one call per non-empty children list.
     */
    private void flattenScheduleTree(ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> dataNodes, List<ScheduleTreeNodeBean> nodes, int level, ScheduleTreeNodeItem parentNode) {

        for (ScheduleTreeNodeBean type : nodes) {
            ScheduleTreeNodeItem typeNode = new ScheduleTreeNodeItem(type, level);
            if (level == 0) {
                dataNodes.add(typeNode);
            }

            if (parentNode != null) {
                parentNode.addSubItem(typeNode);
            }

            List<ScheduleTreeNodeBean> children = type.children;
            if (ViewUtils.isNotEmpty(children)) {
                flattenScheduleTree(dataNodes, children, level + 1, typeNode);
            }
        }
    }


}
