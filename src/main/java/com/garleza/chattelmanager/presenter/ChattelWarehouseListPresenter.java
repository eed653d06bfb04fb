/*
 * Pages through warehouses of a given type, with an optional name filter, and applies each page to
 * the paged view using the server's total count.
 */
package com.garleza.chattelmanager.presenter;

import android.text.TextUtils;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.WarehouseManager;
import com.garleza.chattelmanager.contract.ChattelEmptyListContract;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;

import java.util.HashMap;

//物资仓库列表
public class ChattelWarehouseListPresenter extends BasePresenter<ChattelEmptyListContract.ChattelEmptyListView> {


    //查询空库列表
    public void loadWarehouseList(final int page,int warehouseType,String warehouseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", 20);
        params.put("warehouseType", warehouseType);
        // The name filter is added only when warehouseName is neither null nor empty. Otherwise
        // the key is left out, so the request does not filter by name.
        if (!TextUtils.isEmpty(warehouseName)){
            params.put("warehouseName", warehouseName);
        }
        subscribe(createService(ChattelApi.class).queryChattelRealWarehouseListPage(params),
                new LoadErrorSubscriber<ResponseBean<PagedResult<WarehouseManager>>, ChattelEmptyListContract.ChattelEmptyListView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<WarehouseManager>> b) {
                        // The server's totalCount, not the page size, is the total, so the view
                        // can tell when the last page is reached.
                        ViewUtils.applyListResult((PagedDataView) view,page,b.data.totalCount,b.data.recordList);
                    }
                });
    }


}
