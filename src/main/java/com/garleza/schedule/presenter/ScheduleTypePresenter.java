/*
 * Builds a default single-branch project tree from the type the user picks and uploads it with the
 * user identity. On success the response payload goes to the view.
 */
package com.garleza.schedule.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.schedule.ScheduleApi;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.contract.ScheduleBaseContract;
import com.garleza.schedule.bean.ScheduleProjectTreeBean;

import java.util.Arrays;

import okhttp3.RequestBody;

public class ScheduleTypePresenter extends FileUploadPresenter<ScheduleBaseContract.ScheduleBaseView> {

    /**
     * 根据用户选择的进度类型，上传默认的结构树到服务器。
     */
    public void uploadProjectType(int tag) {
        String[] types = ViewUtils.getStringArray2(ScheduleR.array.schedule_project_type);

        ScheduleProjectTreeBean rootNode = new ScheduleProjectTreeBean();
        // tag indexes the type-name array and projectType is tag + 1, so tag 0 gives a root named
        // types[0] with projectType 1.
        rootNode.projectName = types[tag];
        rootNode.projectType = tag + 1;

        // Tracing tag 0, the children are types[1] with type 2, types[2] with type 3 and types[3]
        // with type 4, each the only child of the one before. Tag 2 adds just types[3] with type
        // 4.
        buildTypeTree(rootNode, tag + 1, 3, types);

        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(rootNode));
        subscribe(createService(ScheduleApi.class).saveScheduleManageAll(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean, ScheduleBaseContract.ScheduleBaseView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.uploadSuccess(response.data);
            }
        }, true);
    }

    /**
     * 组装多级树结构
     *
     * @param parent    父节点，用于添加子节点
     * @param current   当前要添加的节点类型坐标
     * @param last      最后一级节点类型坐标
     * @param typeNames 所有级别项目类型名
     */
    private void buildTypeTree(ScheduleProjectTreeBean parent, int current, int last,
                               String[] typeNames) {

        ScheduleProjectTreeBean child = new ScheduleProjectTreeBean();
        child.projectName = typeNames[current];
        child.projectType = current + 1;

        // Only projectType 4 gets leaf 0; every other level gets 1.
        child.leaf = child.projectType == 4 ? 0 : 1;
        // Arrays.asList yields a fixed-size one-element list, which replaces any children the
        // parent had.
        parent.children = Arrays.asList(child);

        // The depth check comes after the child is built, so one child is added even when current
        // already equals last. typeNames needs an entry at every index this recursion reads.
        if (current < last) {
            buildTypeTree(child, current + 1, last, typeNames);
        }
    }
}
