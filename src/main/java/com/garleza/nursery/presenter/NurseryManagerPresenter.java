/*
 * Loads the category tabs and the paged management records for one nursery base. The category
 * request returns the type tabs with the first page of records, and loadRecordList fetches pages
 * for one category type. Both pass the page number, total count and records to
 * ViewUtils.applyListResult.
 */
package com.garleza.nursery.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.contract.CategoryListContract;

import java.util.List;
import java.util.Map;

/**
 * 管理列表
 */
public class NurseryManagerPresenter extends BasePresenter<CategoryListContract.CategoryListView> {

    /**
     * 加载苗圃管理列表
     *
     * @param nurseryBaseId 苗圃基地Id
     */
    public void loadManagerCategories(String nurseryBaseId) {
        Map<String, Object> map = ApiParams.pageOnlyParams(1);
        map.put("nurseryBaseId", nurseryBaseId);
        // The view's state is changed before subscribing, ahead of any response or error.
        getView().showError(3);
        subscribe(createService(NurseryApi.class).queryNurseryCategoryList(map),
                new LoadErrorSubscriber<ResponseBean<NurseryManagerBean>, CategoryListContract.CategoryListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<NurseryManagerBean> data) {
                        List<NurseryManagerBean.GoodsTypeBean> details = data.data.goodsTypes;
                        PagedResult pageBean = data.data.pageBean;
                        // An empty tab list calls showEmpty and binds no records, even if pageBean
                        // holds some; the stock-choosing variant calls initEmpty here instead.
                        if (details == null || details.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.initCategoryList(details);
                            // Records from this request are always bound as page 1, matching
                            // pageOnlyParams(1) above.
                            ViewUtils.applyListResult(view, 1, pageBean.totalCount, pageBean.recordList);
                        }
                    }
                });
    }


    /**
     * 加载管理记录
     * @param categoryType  品种类别
     * @param pageIndex     页码
     */
    public void loadRecordList(String nurseryBaseId, String categoryType, int pageIndex) {
        // The paging fields come from pageOnlyParams with the caller's index. nurseryBaseId and
        // categoryType are added as extra query fields.
        Map<String, Object> map = ApiParams.pageOnlyParams(pageIndex);
        map.put("nurseryBaseId", nurseryBaseId);
        map.put("categoryType", categoryType);
        // The captured pageIndex, not a value from the response, decides where applyListResult
        // places the records.
        subscribe(createService(NurseryApi.class).queryNurseryList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<NurseryManagerBean.RecordListBean>>, CategoryListContract.CategoryListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<NurseryManagerBean.RecordListBean>> data) {
                        PagedResult<NurseryManagerBean.RecordListBean> pageBean = data.data;
                        // The records are bound at pageIndex; the last argument
                        // shows loading only for the first page.
                        ViewUtils.applyListResult(view, pageIndex, pageBean.totalCount, pageBean.recordList);
                    }
                }, pageIndex == 1);
    }
}
