/*
 * Creates a folder under a parent catalog and renames a catalog entry. Creation sends a JSON body
 * built from DatumCatalogAddBean, while renaming sends a parameter map from ApiParams. Each
 * success triggers its own view callback.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.NumberUtil;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumCatalogAddBean;
import com.garleza.datum.contract.FolderContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

public class FolderPresenter extends WorkflowUploadPresenter<FolderContract.View2> {
    /**
     * 新建文件夹
     *
     * @param upCatalogId
     * @param catalogName
     * @param projectId
     */
    public void createFolder(String upCatalogId, String catalogName, String projectId) {
        // Only name, parent and project are set here; addType, fileNo and attachList stay unset,
        // whereas FileUploadPresenter fills them when it calls the same endpoint to create a file.
        DatumCatalogAddBean requestBean = new DatumCatalogAddBean();
        requestBean.catalogName = catalogName;
        requestBean.upCatalogId = upCatalogId;
        requestBean.projectId = projectId;
        subscribe(createService(DatumService.class).addProjectCatalog(ApiParams.jsonBody(GsonUtils.toJson(requestBean))), new BaseSubscriber<ResponseBean, FolderContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.folderCreateSuccess();
            }
        }, true);
    }

    /**
     * 重命名
     *
     * @param catalogId
     * @param catalogName
     * @param catalogType
     */
    public void renameFolder(String catalogId, String catalogName, int catalogType) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id passes through NumberUtil.zeroIfEmpty, as in CatalogListPresenter.deleteCatalog.
        params.put("catalogId", NumberUtil.zeroIfEmpty(catalogId));
        params.put("catalogName", catalogName);
        subscribe(createService(DatumService.class).renameCatalog(params), new BaseSubscriber<ResponseBean, FolderContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.renameSuccess();
            }
        }, true);
    }
}
