/*
 * Supports the stock-in form. Two lookups fetch option lists (plant models and stock level types),
 * and a third posts a new category stock entry as JSON. Both lookups report through the same
 * callback, initChooseDetails, so the view has to know which list it requested. Firing both at
 * once hands it two lists through one method, in whatever order the responses arrive.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.DictOptionBean;
import com.garleza.nursery.bean.NurseryCategoryDetailBean;
import com.garleza.nursery.contract.ChooseDetailContract;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 入库
 */
public class NurseryStockPresenter extends WorkflowUploadPresenter<ChooseDetailContract.ChooseDetailView> {

    /**
     * 加载苗木枝干选项
     */
    public void loadStockChooseDetails() {
        Map<String, Object> map = ApiParams.baseParams();
        // Same parameters and callback as loadCategoryChooseDetails; only the endpoint differs.
        subscribe(createService(NurseryApi.class).queryPlantModelList(map),
                new BaseSubscriber<ResponseBean<List<DictOptionBean>>, ChooseDetailContract.ChooseDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictOptionBean>> dictData) {
                        view.initChooseDetails(dictData.data);
                    }
                }, true);
    }

    /**
     * 加载苗木级别选项
     */
    public void loadCategoryChooseDetails() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(NurseryApi.class).queryStockLevelTypeList(map),
                new BaseSubscriber<ResponseBean<List<DictOptionBean>>, ChooseDetailContract.ChooseDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictOptionBean>> dictData) {
                        view.initChooseDetails(dictData.data);
                    }
                }, true);
    }

    /**
     * 新增苗木品种入库操作
     */
    public void addCategoryStock(NurseryCategoryDetailBean data) {
        Map<String, Object> map = ApiParams.baseParams();
        // The whole detail bean is serialized with GsonUtils and sent as the body; the map carries
        // only the base parameters.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(data));
        subscribe(createService(BaseApi.class).postBody(body,
                "mc/nursery/nurseryCategoryStock/addNurseryCategoryStock", map),
                new BaseSubscriber<ResponseBean, ChooseDetailContract.ChooseDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // A successful response with null data does not trigger uploadSuccess,
                        // unlike saveCategory.
                        if (data.data != null) {
                            view.uploadSuccess();
                        }
                    }
                }, true);
    }
}
