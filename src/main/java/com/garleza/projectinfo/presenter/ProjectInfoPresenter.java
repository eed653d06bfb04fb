/*
 * Serves the create and edit project screen on top of WorkflowUploadPresenter. It loads tender
 * types, loads an existing record, uploads local files and saves the record as JSON. Results reach
 * ProjectInfoView through initTenderTypeSuccess, onQueryRootDetailSuccess and uploadFileSuccess,
 * while saving goes through the inherited uploadWithCallback.
 */
package com.garleza.projectinfo.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ListUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectinfo.ProjectInfoApi;
import com.garleza.projectinfo.bean.DictItemBean;
import com.garleza.projectinfo.bean.ProjectInfoEditBean;
import com.garleza.projectinfo.bean.ProjectInfoRootDetailBean;
import com.garleza.projectinfo.contract.ProjectInfoContract.ProjectInfoView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @Description 创建，编辑项目信息
 */
public class ProjectInfoPresenter extends WorkflowUploadPresenter<ProjectInfoView> {

    /**
     * 查询项目招标方式
     */
    public void loadTenderTypes() {
        Map<String, Object> params = ApiParams.baseParams();
        // Only the base params are sent, and the whole data list is handed to the view unchanged.
        subscribe(createService(ProjectInfoApi.class).queryProjectInfoItems(params),
                new BaseSubscriber<ResponseBean<List<DictItemBean>>, ProjectInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> responseBean) {
                        view.initTenderTypeSuccess(responseBean.data);
                    }
                }, true);
    }

    /**
     * 新增工地信息
     */
    public void saveProjectInfo(ProjectInfoEditBean projectInfo) {
        // Gson serializes the edit bean, so its SerializedName values become the JSON keys; the
        // user identity travels as a separate argument.
        uploadWithCallback(createService(ProjectInfoApi.class).addProjectInformation(ApiParams.jsonBody(GsonUtils.toJson(projectInfo)),
                UserPrefs.getUserIdentity()), true);
    }

    /**
     * 加载项目招标信息
     */
    public void loadRootDetail(String rootId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("", rootId);
        // Sends the same request as ProjectInfoRootDetailPresenter.loadRootDetail, but delivers
        // the result to ProjectInfoView through a BaseSubscriber.
        subscribe(createService(ProjectInfoApi.class).queryProjectInfoById(params),
                new BaseSubscriber<ResponseBean<ProjectInfoRootDetailBean>, ProjectInfoView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ProjectInfoRootDetailBean> responseBean) {
                        view.onQueryRootDetailSuccess(responseBean.data);
                    }
                }, true);
    }

    /**
     * Mutates the caller's list: it removes the entries that ListUtils.isUrl accepts and uploads
     * the rest. Null, empty or all-URL input reports uploadFileSuccess(null) without a request.
     * For a list holding one URL and one local path, only the path is passed to uploadStringFiles.
     */
    public void uploadFiles(List<String> files) {
        ProjectInfoView infoView = getView();
        if (files == null || files.isEmpty()) {
            infoView.uploadFileSuccess(null);
            return;
        }
        Iterator<String> iterator = files.iterator();
        while (iterator.hasNext()) {
            if (ListUtils.isUrl(iterator.next())) {
                iterator.remove();
            }
        }
        if (files.isEmpty()) {
            infoView.uploadFileSuccess(null);
            return;
        } else {
            uploadStringFiles(true, files);
        }
    }
}
