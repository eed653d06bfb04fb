/*
 * Backs the form for adding a nursery category. One request fetches the category type options, and
 * another posts the filled-in CategoryInfoBean as JSON to the add-or-update endpoint. The two
 * calls are independent. The view gets the options through initCategoryTypeDetails and the save
 * result through uploadSuccess.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.BaseApi;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.CategoryInfoBean;
import com.garleza.nursery.bean.DictItemBean;
import com.garleza.nursery.contract.CategoryTypeContract;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 品种新增
 */
public class NurseryCategoryPresenter extends BasePresenter<CategoryTypeContract.CategoryTypeView> {

    /**
     * 初始化品种类别
     */
    public void loadCategoryTypes() {
        Map<String, Object> map = ApiParams.baseParams();
        subscribe(createService(NurseryApi.class).initCategoryType(map),
                new BaseSubscriber<ResponseBean<List<DictItemBean>>, CategoryTypeContract.CategoryTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<DictItemBean>> data) {
                        // The list is passed on as received, even when it is null or empty.
                        view.initCategoryTypeDetails(data.data);
                    }
                }, true);
    }

    /**
     * 保存新增的品种
     */
    public void saveCategory(CategoryInfoBean info) {
        Map<String, Object> map = ApiParams.baseParams();
        // The bean goes out as JSON built by GsonUtils; the map holds only the base parameters.
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(info));
        subscribe(createService(BaseApi.class).postBody(body,
                "mc/nursery/nurseryCategory/addOrUpdateNurseryCategory", map),
                new BaseSubscriber<ResponseBean, CategoryTypeContract.CategoryTypeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        // Unlike the base and stock saves, this does not check data.data: any
                        // successful response triggers uploadSuccess.
                        view.uploadSuccess();
                    }
                }, true);
    }
}
