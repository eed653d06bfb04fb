/*
 * Runs a keyword search over CAD catalog entries for CadSearchContract.View2. It picks the
 * endpoint and parameters by client type and hands the returned CatalogFile list to the view
 * through ViewUtils.applyListResult.
 */
package com.garleza.constructionplans.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.SearchHistoryPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.ConstructionPlansApi;
import com.garleza.constructionplans.bean.CatalogFile;
import com.garleza.constructionplans.contract.CadSearchContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class CadSearchPresenter extends SearchHistoryPresenter<CadSearchContract.View2> {

    /**
     * @param upCatalogId 上级目录id
     * @param catalogName 查询的关键字
     */
    public void searchCatalogs(final int page, String catalogName, String upCatalogId, String projectId) {
        Map<String, Object> parameterMap = ApiParams.baseParams();
        parameterMap.put("catalogName", catalogName);
        // catalogId is sent only when a parent folder id is present; the key differs from the
        // upCatalogId key that CatalogPresenter sends.
        if (!TextUtils.isEmpty(upCatalogId)) {
            parameterMap.put("catalogId", upCatalogId);
        }
        // Client type 2 uses the bangcad endpoint and sends no projectId; other clients use the
        // cad endpoint and include projectId.
        boolean isBang = UserPrefs.getClientType() == 2;
        if (!isBang) {
            parameterMap.put("projectId", projectId);
        }

        String url = isBang ? "mc/constructManage/bangcad/queryCadCatalogListByName" : "mc/constructManage/cad/queryCadCatalogListByName";
        subscribe(createService(ConstructionPlansApi.class).queryCadCatalogByUrl(url, parameterMap),
                new LoadErrorSubscriber<ResponseBean<List<CatalogFile>>, CadSearchContract.View2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CatalogFile>> responseBean) {
                        List<CatalogFile> response = responseBean.data;
                        // The result is always applied as page 1 with total 0, whatever page was
                        // requested, and the rows are not split or given headers as in
                        // CatalogPresenter.
                        ViewUtils.applyListResult(view, 1, 0, response);
                    }
                }, true);
    }

}
