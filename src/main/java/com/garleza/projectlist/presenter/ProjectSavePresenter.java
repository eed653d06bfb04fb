/*
 * Sends a project as a JSON body to an add or update endpoint, chosen by whether it already has an
 * id.
 */
package com.garleza.projectlist.presenter;

import android.text.TextUtils;

import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.projectlist.contract.ProjectListView;
import com.garleza.projectlist.bean.ProjectInfoBean;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.api.WorkflowApi;

public class ProjectSavePresenter extends WorkflowUploadPresenter<ProjectListView> {


    /**
     * An empty or null projectId selects addMcProject; any non-empty id, such as "12", selects
     * updMcProject. The request carries the stored user identity, and the upload goes through the
     * inherited callback flow.
     */
    public void saveProject(ProjectInfoBean projectInfoBean) {
        uploadWithCallback(createService(WorkflowApi.class).postJsonWithToken(
                ApiParams.jsonBody(GsonUtils.toJson(projectInfoBean)),
                TextUtils.isEmpty(projectInfoBean.projectId)
                        ? "mc/coordinateManage/manageProject/addMcProject"
                        : "mc/coordinateManage/manageProject/updMcProject",
                UserPrefs.getUserIdentity()
        ), true);
    }
}
