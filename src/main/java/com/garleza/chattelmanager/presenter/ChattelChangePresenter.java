/*
 * Queries the circulation records of one item. The record list fills the paged view as one page,
 * and the whole response is then handed to the view for its other fields.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelChangeListBean;
import com.garleza.chattelmanager.contract.ChattelChangeContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

//物资流转
public class ChattelChangePresenter extends BasePresenter<ChattelChangeContract.ChattelChangeView> {

    //查询物资流转
    public void loadChangeList(String docId,String actualityId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("itemId", docId);
        params.put("docType", actualityId);
        subscribe(createService(ChattelApi.class).queryCirculatingInventory(params),
                new BaseSubscriber<ResponseBean<ChattelChangeListBean>,ChattelChangeContract.ChattelChangeView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelChangeListBean> b) {
                        ChattelChangeListBean data = b.data;
                        // The records are treated as one complete page, so page 1 is used and the
                        // total equals the list size. For example, 7 records give page 1 with
                        // total 7.
                        ViewUtils.applyListResult((PagedDataView) view,1,data.circulatingInventories.size(),data.circulatingInventories);
                        // This runs after the list is applied, so the view receives the full
                        // response once its rows are already shown.
                        view.onQueryFinish(data);
                    }
                });
    }


}
