/*
 * Creates a new file entry under a parent catalog by sending a JSON body with its name, number,
 * attachments and add type, and tells the view when the server accepts it.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumCatalogAddBean;
import com.garleza.datum.contract.UploadContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

public class FileUploadPresenter extends WorkflowUploadPresenter<UploadContract.View2> {
    /**
     * 上传文件
     *
     * @param imageList
     * @param catalogName
     * @param fileNo
     * @param upCatalogId
     * @param projectId
     */
    public void uploadFile(List imageList, String catalogName, String fileNo, String upCatalogId, String projectId, int addType) {
        // Unlike FolderPresenter.createFolder, this request also sets addType, fileNo and
        // attachList, though both go to the same addProjectCatalog endpoint; imageList is placed
        // in attachList as given and serialized by GsonUtils with the rest of the bean.
        DatumCatalogAddBean requestBean = new DatumCatalogAddBean();
        requestBean.addType = addType;
        requestBean.catalogName = catalogName;
        requestBean.fileNo = fileNo;
        requestBean.upCatalogId = upCatalogId;
        requestBean.projectId = projectId;
        requestBean.attachList = imageList;
        subscribe(createService(DatumService.class).addProjectCatalog(ApiParams.jsonBody(GsonUtils.toJson(requestBean))), new BaseSubscriber<ResponseBean, UploadContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.uploadSuccess();
            }
        }, true);
    }
}
