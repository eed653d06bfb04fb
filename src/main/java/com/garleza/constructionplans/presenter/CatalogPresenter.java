/*
 * Loads one level of the CAD catalog tree and reshapes it for the list. Entries are split into
 * folders and files, each non-empty group gets a synthetic header row, and folders are placed
 * before files. The endpoint depends on client type, and projectId is sent only for clients other
 * than type 2. The merged list is applied as page 1 with total 0.
 */
package com.garleza.constructionplans.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.ConstructionPlansApi;
import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.constructionplans.contract.CatalogListContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CatalogPresenter extends BasePresenter<CatalogListContract.View2> {

    /**
     * @param upCatalogId 上级目录id
     * @param projectId   项目id
     */
    public void loadCatalogs(String upCatalogId, String projectId, String catalogName) {
        Map<String, Object> parameterMap = ApiParams.baseParams();
        boolean isBang = UserPrefs.getClientType() == 2;
        if (!isBang) {
            parameterMap.put("projectId", projectId);
        }
        // The root fragment passes a null catalogId, which goes through NumberUtil.zeroIfEmpty
        // before being sent.
        parameterMap.put("upCatalogId", NumberUtil.zeroIfEmpty(upCatalogId));

        subscribe(isBang ? createService(ConstructionPlansApi.class).queryBangCadCatalogList(parameterMap) : createService(ConstructionPlansApi.class).queryCadCatalogList(parameterMap),
                new LoadErrorSubscriber<ResponseBean<List<CatalogFile>>, CatalogListContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CatalogFile>> responseBean) {
                        List<CatalogFile> response = responseBean.data;
                        ArrayList<CatalogFile> fileList = new ArrayList<>();
                        ArrayList<CatalogFile> folderList = new ArrayList<>();

                        if (ViewUtils.isNotEmpty(response)) {
                            for (CatalogFile t : response) {
                                // Only type 1 counts as a file; every other type, including 0,
                                // lands in the folder group.
                                if (t.catalogType == 1) {
                                    fileList.add(t);
                                } else {
                                    folderList.add(t);
                                }
                            }
                        }

                        // Example: a response of fileA(1), folderB(0), fileC(1) becomes header
                        // 文件夹, folderB, header 文件, fileA, fileC. An empty or null response yields
                        // an empty list with no headers.
                        addFolderHeader(folderList, 0);
                        addFolderHeader(fileList, 1);

                        folderList.addAll(fileList);

                        ViewUtils.applyListResult(view, 1, 0, folderList);
                    }
                }, true);
    }

    /**
     * Inserts a catalogType 2 row at index 0 that names the group: type 1 means the file group and
     * any other value the folder group. The fragment's click handler ignores type 2 rows.
     */
    private void addFolderHeader(ArrayList<CatalogFile> catalogFiles, int type) {
        if (!catalogFiles.isEmpty()) {
            CatalogFile catalogFile = new CatalogFile();
            catalogFile.catalogType = 2;
            catalogFile.catalogName = type == 1 ? "文件" : "文件夹";
            catalogFiles.add(0, catalogFile);
        }
    }

}
