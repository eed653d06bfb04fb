/*
 * Loads a page of inventory items, 20 per page, filtered by values carried in a
 * WarehouseSimpleBean. Each StockItemBean is converted into a StoresGoodsUiBean before the page
 * goes to the shared list helper.
 */
package com.garleza.storesmanager.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.storesmanager.StoresApi;
import com.garleza.storesmanager.bean.StockItemBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.WarehouseSimpleBean;
import com.garleza.storesmanager.contract.ListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoresGoodsListPresenter extends BasePresenter<ListContract.ListView2> {
    /**
     * The warehouse bean is reused as a filter holder: id is sent as warehouseId, name as
     * categoryId and address as itemName; warehouse itself must not be null, since its fields are
     * read directly.
     */
    public void loadGoodsPage(final int pageNum, WarehouseSimpleBean warehouse) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", pageNum);
        params.put("pageSize", 20);
        // Each filter is added only when its text is non-empty, and TextUtils.isEmpty treats null
        // and "" alike, so a blank field sends no key at all.
        if (!TextUtils.isEmpty(warehouse.id)) {
            params.put("warehouseId", warehouse.id);
        }
        if (!TextUtils.isEmpty(warehouse.name)) {
            params.put("categoryId", warehouse.name);
        }
        if (!TextUtils.isEmpty(warehouse.address)) {
            params.put("itemName", warehouse.address);
        }
        subscribe(createService(StoresApi.class).getItemInventoryListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<StockItemBean>>, ListContract.ListView2>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<StockItemBean>> data) {
                        List<StoresGoodsUiBean> goodsList = new ArrayList<>();
                        for (StockItemBean item : data.data.recordList) {
                            // Mapping keeps the response order and carries inventoryNum into the
                            // UI bean; the total passed on is the server's totalCount, not this
                            // page's size.
                            StoresGoodsUiBean ui = new StoresGoodsUiBean(item.categoryName, item.categoryId, item.defaultImg, item.inventoryId,
                                    item.inventoryNum, item.inventoryType, item.itemId, item.itemName, item.itemSpec, item.unit);
                            goodsList.add(ui);
                        }
                        ViewUtils.applyListResult(view, pageNum, data.data.totalCount, goodsList);
                    }
                });
    }
}
