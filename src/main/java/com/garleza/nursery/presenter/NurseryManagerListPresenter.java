/*
 * Drives the stock-choosing screen for a nursery base. It loads the category tabs together with
 * the first page of records, pages through records for each category type, and fetches one
 * category's stock with the already chosen quantities subtracted. loadStockByCategory attaches an
 * RxJava filter that always lets the response through but rewrites the stockNum of matching stock
 * beans before onSuccess passes the list to initStockList. The chosen list is read when the
 * response arrives, not when the method is called.
 */
package com.garleza.nursery.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.nursery.NurseryApi;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.StockListContract;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

/**
 * 管理列表
 */
public class NurseryManagerListPresenter extends BasePresenter<StockListContract.StockListView> {

    /**
     * 加载苗圃管理列表
     *
     * @param nurseryBaseId 苗圃基地Id
     */
    public void loadManagerCategories(String nurseryBaseId) {
        // The category request always asks for page 1, so the tab list and the first page of
        // records arrive in one response.
        Map<String, Object> map = ApiParams.pageOnlyParams(1);
        map.put("nurseryBaseId", nurseryBaseId);
        // The view's state is changed before subscribing, ahead of any response or error.
        getView().showError(3);
        subscribe(createService(NurseryApi.class).queryNurseryCategoryList(map),
                new LoadErrorSubscriber<ResponseBean<NurseryManagerBean>, StockListContract.StockListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<NurseryManagerBean> data) {
                        List<NurseryManagerBean.GoodsTypeBean> details = data.data.goodsTypes;
                        PagedResult pageBean = data.data.pageBean;
                        // An empty tab list sends the view to initEmpty and binds no records, even
                        // if pageBean holds some.
                        if (details == null || details.isEmpty()) {
                            view.initEmpty();
                        } else {
                            view.initCategoryList(details);
                            // These records are always bound as page 1, matching the
                            // pageOnlyParams(1) request above.
                            ViewUtils.applyListResult(view, 1, pageBean.totalCount, pageBean.recordList);
                        }
                    }
                });
    }


    /**
     * 根据品种查询库存
     *
     * @param nurseryCategoryId 苗木品种Id
     * @param chosenStockList   已经选择的品种列表
     */
    public void loadStockByCategory(String nurseryCategoryId, final List<NurseryStockListBean> chosenStockList) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("nurseryCategoryId", nurseryCategoryId);
        // The filter never drops the response. It exists only to change stock counts in place
        // before the subscriber sees them.
        subscribe(createService(NurseryApi.class).queryNurseryCategoryStockList(map).filter(
                new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object data) {
                        // The emitted value must be a ResponseBean; the cast does not check its
                        // element type.
                        ResponseBean<List<NurseryStockListBean>> stockData = (ResponseBean<List<NurseryStockListBean>>) data;
                        List<NurseryStockListBean> stockList = stockData.data;
                        // With no stock there is nothing to adjust, but returning true still lets
                        // the null or empty list reach initStockList.
                        if (stockList == null || stockList.isEmpty()) {
                            return true;
                        }
                        //是否没有已选择的品种列表
                        boolean isEmpty = chosenStockList == null || chosenStockList.isEmpty();
                        //需要更新已选择的品种数量
                        int needUpdateNum = isEmpty ? 0 : chosenStockList.size();
                        // Counts matches made so far. Once it equals the number of chosen entries,
                        // the remaining stock beans are skipped.
                        int updatedNum = 0;
                        for (NurseryStockListBean stockBean : stockList) {
                            // Beans with zero stock are never adjusted, so a quantity chosen
                            // against an exhausted entry is not subtracted.
                            if (stockBean.stockNum == 0 || isEmpty || updatedNum >= needUpdateNum) {
                                continue;
                            }
                            for (NurseryStockListBean chosenStock : chosenStockList) {
                                // A match needs both categoryStockId and nurseryCategoryId to be
                                // equal; TextUtils.equals treats two nulls as equal.
                                if (TextUtils.equals(stockBean.categoryStockId, chosenStock.categoryStockId)
                                        && TextUtils.equals(stockBean.nurseryCategoryId, chosenStock.nurseryCategoryId)) {
                                    updatedNum++;
                                    //减去选择的数量
                                    stockBean.stockNum -= chosenStock.chooseNum;
                                    // Stops at the first matching chosen entry, so a duplicate
                                    // chosen entry for the same stock is not subtracted a second
                                    // time.
                                    break;
                                }
                            }
                        }
                        return true;
                    }
                }),
                new BaseSubscriber<ResponseBean<List<NurseryStockListBean>>, StockListContract.StockListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<NurseryStockListBean>> data) {
                        // The view gets the same bean objects the filter changed, so the shown
                        // counts already have the chosen quantities removed.
                        view.initStockList(data.data);
                    }
                }, true);
    }

    /**
     * 加载管理记录
     *
     * @param categoryType  品种类别
     * @param pageIndex     页码
     */
    public void loadRecordList(String nurseryBaseId, String categoryType, final int pageIndex) {
        // The page parameters use the caller's index, and the same pageIndex is later passed to
        // applyListResult.
        Map<String, Object> map = ApiParams.pageOnlyParams(pageIndex);
        map.put("nurseryBaseId", nurseryBaseId);
        map.put("categoryType", categoryType);
        // nurseryBaseId and categoryType go in as extra query fields. The pageIndex == 1 argument
        // to subscribe sets that flag only on first-page requests.
        subscribe(createService(NurseryApi.class).queryNurseryList(map),
                new LoadErrorSubscriber<ResponseBean<PagedResult<NurseryManagerBean.RecordListBean>>, StockListContract.StockListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<NurseryManagerBean.RecordListBean>> data) {
                        PagedResult<NurseryManagerBean.RecordListBean> pageBean = data.data;
                        // The page is bound with the requested page index.
                        ViewUtils.applyListResult(view, pageIndex, pageBean.totalCount, pageBean.recordList);
                    }
                }, pageIndex == 1);
    }
}
