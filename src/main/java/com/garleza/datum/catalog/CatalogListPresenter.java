/*
 * Loads one level of a project's catalog and shapes it for display, deletes a catalog entry, and
 * checks the current user's permission before an action. Each request builds a base parameter map
 * from ApiParams, sends it through DatumService and acts only in the success callback.
 * loadCatalogs splits entries into type-1 entries and all others, puts a display-only header row
 * before each non-empty group, and shows the type-1 group first. checkCatalogPower either hands
 * the requested action back through view.showFileCount or reports a refusal message chosen by that
 * action.
 */
package com.garleza.datum.catalog;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.DatumService;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.contract.CountContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CatalogListPresenter extends BasePresenter<CountContract.View2> {
    /**
     * 获取目录
     *
     * @param upCatalogId
     * @param projectId
     */
    public void loadCatalogs(String upCatalogId, String projectId, String folderIds) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("projectId", projectId);
        // upCatalogId passes through NumberUtil.zeroIfEmpty before sending, so an empty parent id
        // is replaced rather than sent as is.
        param.put("upCatalogId", NumberUtil.zeroIfEmpty(upCatalogId));
        subscribe(createService(DatumService.class).queryProjectCatalogList(param), new LoadErrorSubscriber<ResponseBean<List<DatumCatalogBean>>, CountContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DatumCatalogBean>> responseBean) {
                List<DatumCatalogBean> catalogBeanList = responseBean.data;
                ArrayList<DatumCatalogBean> fileList = new ArrayList<>();
                ArrayList<DatumCatalogBean> folderList = new ArrayList<>();
                // When ViewUtils.isNotEmpty rejects the data, both groups stay empty,
                // addHeaderItem adds nothing, and the view receives an empty list.
                if (ViewUtils.isNotEmpty(catalogBeanList)) {
                    for (DatumCatalogBean trustPlanBean : catalogBeanList) {
                        // Only catalogType 1 goes to fileList; every other value, including 2 if
                        // the server sent it, lands in folderList.
                        if (trustPlanBean.catalogType == 1) {
                            fileList.add(trustPlanBean);
                        } else {
                            folderList.add(trustPlanBean);
                        }
                    }
                }
                // Headers are inserted before merging so each one sits at the head of its own
                // group: for data [A type 0, B type 1, C type 1] the result is [file header, B, C,
                // folder header, A].
                addHeaderItem(fileList, 1);
                addHeaderItem(folderList, 0);
                fileList.addAll(folderList);
                ViewUtils.applyListResult(view, 1, 0,
                        fileList);
            }
        }, true);
    }

    /**
     * Prepends a display-only row with catalogType 2 whose label is the file label for type 1 and
     * the folder label for any other type; an empty list is left unchanged, so an empty group gets
     * no header.
     */
    private void addHeaderItem(ArrayList<DatumCatalogBean> fileList, int type) {
        if (!fileList.isEmpty()) {
            DatumCatalogBean fileItem = new DatumCatalogBean();
            fileItem.catalogType = 2;
            fileItem.catalogName = type == 1 ? "文件" : "文件夹";
            fileList.add(0, fileItem);
        }
    }

    /**
     * 删除目录、文件
     *
     * @param catalogId
     */
    public void deleteCatalog(String catalogId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("catalogId", NumberUtil.zeroIfEmpty(catalogId));
        subscribe(createService(DatumService.class).deleteDocumentProjectCatalog(param), new BaseSubscriber<ResponseBean, CountContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // After deletion the view is only told to update through showCatalogDeleted; the
                // list is not reloaded here.
                view.showCatalogDeleted();
            }
        }, true);
    }

    /**
     * 检查权限
     *
     * @param projectId
     * @param showAction
     */
    public void checkCatalogPower(String projectId, int showAction) {
        Map<String, Object> param = ApiParams.baseParams();
        String id = NumberUtil.zeroIfEmpty(projectId);
        String url;
        // Actions 3 and 4 ask for the user's power over a single catalog and send the id as
        // catalogId; any other action asks for the user's project role and sends the same id as
        // projectId.
        if (showAction == 4 || showAction == 3) {
            param.put("catalogId", id);
            url = "mc/constructManage/documentLibrary/getCurrentUserCatalogPower";
        } else {
            param.put("projectId", id);
            url = "mc/constructManage/documentLibrary/getCurrentUserRole";
        }
        subscribe(createService(DatumService.class).postToUrlForCount(url, param), new BaseSubscriber<ResponseBean<Integer>, CountContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<Integer> responseBean) {
                // A data value of 1 means permission is granted, and the same showAction is passed
                // back to the view; any other value picks a message by action.
                if (1 == responseBean.data) {
                    //具备权限
                    view.showFileCount(showAction);
                } else {
                    String info = null;
                    switch (showAction) {
                        case 1:
                            info = "只有系统管理员、项目负责人、项目成员可新建";
                            break;
                        case 2:
                            info = "只有系统管理员、项目负责人、项目成员可上传";
                            break;
                        case 3:
                            info = "您无删除权限";
                            break;
                        case 4:
                            info = "您无重命名权限";
                            break;
                    }
                    // Actions outside 1 to 4 leave info null, so a refusal for them shows nothing.
                    if (info != null)
                        view.showErrorInfo(info);
                }
            }
        }, true);
    }
}
