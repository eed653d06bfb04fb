/*
 * Loads one schedule's progress tree and turns it into nested list entries for the detail view,
 * and posts a finish-state change for a schedule. The load puts only the root entry in the list
 * handed to refresh. Levels one to three hang under it as sub-items, each carrying its parent's
 * edit flag, planned dates and name. The finish call goes through the generic form endpoint with a
 * path string instead of ScheduleApi.
 */
package com.garleza.schedule.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.contract.ScheduleDetailContract;
import com.garleza.schedule.bean.ScheduleNodeItems;
import com.garleza.schedule.bean.ScheduleProgressBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScheduleDetailPresenter extends FileUploadPresenter<ScheduleDetailContract.ScheduleDetailView> {
    public void loadScheduleDetail(String scheduleId, String type) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        // TextUtils.isEmpty treats null and an empty string alike, so type is sent only when it
        // has text.
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        subscribe(createService(ScheduleApi.class).queryScheduleManageById(map), new LoadErrorSubscriber<ResponseBean<ScheduleProgressBean>, ScheduleDetailContract.ScheduleDetailView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleProgressBean> response) {
                ScheduleProgressBean model = response.data;
                // A null payload shows the empty state and builds no list.
                if (model == null) {
                    view.showEmpty();
                    return;
                }
                view.setScheduleDetailData(model);
                List<ScheduleProgressBean> children = model.children;
                // 构建多级分组
                ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> dataNodes = new ArrayList<>();
                ScheduleNodeItems.ScheduleNodeItem openNode = null;
                // The root entry has no parent, so it gets true in place of the parent edit flag,
                // null dates and name, and level 0.
                openNode = new ScheduleNodeItems.ScheduleNodeItem(model, true, null, null, null, 0);
                dataNodes.add(openNode);
                if (children != null && !children.isEmpty()) {
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        ScheduleProgressBean type1 = children.get(i);
                        // Each child's flag is true when its parent's isEdit is 0. For example, a
                        // root with isEdit 0 and children A and B yields two level-1 entries with
                        // true, both carrying the root's planBeginDate, planEndDate and
                        // projectName.
                        ScheduleNodeItems.ScheduleNodeItem level1Type = new ScheduleNodeItems.ScheduleNodeItem(type1, model.isEdit == 0, model.planBeginDate, model.planEndDate, model.projectName, 1);
                        openNode.addSubItem(level1Type);

                        List<ScheduleProgressBean> grandChildren = type1.children;
                        if (grandChildren != null && !grandChildren.isEmpty()) {
                            int grandSize = grandChildren.size();
                            for (int j = 0; j < grandSize; j++) {
                                ScheduleProgressBean type2 = grandChildren.get(j);
                                ScheduleNodeItems.ScheduleNodeItem level2Type = new ScheduleNodeItems.ScheduleNodeItem(type2, type1.isEdit == 0, type1.planBeginDate, type1.planEndDate, type1.projectName, 2);
                                level1Type.addSubItem(level2Type);

                                List<ScheduleProgressBean> leafs = type2.children;
                                if (leafs != null && !leafs.isEmpty()) {
                                    int leafSize = leafs.size();
                                    for (int k = 0; k < leafSize; k++) {
                                        ScheduleProgressBean type3 = leafs.get(k);
                                        // Level 3 is the deepest level built; children of a
                                        // level-3 bean are not read.
                                        ScheduleNodeItems.ScheduleNodeItem level3Type = new ScheduleNodeItems.ScheduleNodeItem(type3, type2.isEdit == 0, type2.planBeginDate, type2.planEndDate, type2.projectName, 3);
                                        level2Type.addSubItem(level3Type);
                                    }
                                }
                            }
                        }
                    }
                }
                // The list passed to refresh holds only the root entry; nested entries reach the
                // view through its sub-items.
                view.refresh(dataNodes, false);
                if (dataNodes.isEmpty()) {
                    view.showEmpty();
                }
            }
        });
    }

    public void confirmScheduleFinish(String scheduleId, int action) {
        // An action of 1 maps to finish state 2, and any other action, such as 0 or 2, maps to 3.
        // The same value is later reported to confirmScheduleSuccess.
        int state = action == 1 ? 2 : 3;
        Map<String, Object> map = ApiParams.baseParams();
        map.put("scheduleId", scheduleId);
        map.put("finishState", state);
        subscribe(createService(ApiService.class).postForm(map, "mc/constructManage/scheduleManage/updateScheduleFinishState"),
                new BaseSubscriber<ResponseBean, ScheduleDetailContract.ScheduleDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.confirmScheduleSuccess(state);
                    }
                }, true);
    }

}
