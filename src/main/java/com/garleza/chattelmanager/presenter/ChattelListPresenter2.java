/*
 * Requests one page of general chattel cycle records for a given mold, 20 records per page. It
 * hands the page number, the server's total and the items to ViewUtils.applyListResult for the
 * attached view.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelPageResponse;
import com.garleza.chattelmanager.contract.ChattelPlainContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class ChattelListPresenter2 extends BasePresenter<ChattelPlainContract.ChattelPlainView> {

    public void loadChattelPage(final int mold, final int page) {
        final Map<String, Object> param = ApiParams.baseParams();
        param.put("chattelMold", mold);
        param.put("currentPage", page);
        param.put("pageSize", 20);
        subscribe(createService(ChattelApi.class).queryChattelCycleRecordGeneralPage(param), new LoadErrorSubscriber<ResponseBean<ChattelPageResponse>, ChattelPlainContract.ChattelPlainView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<ChattelPageResponse> response) {
                ChattelPageResponse data = response.data;
                // The attached view is cast to PagedDataView, so a view that does not implement it
                // fails here with ClassCastException; page is passed along unchanged with the
                // total and the list.
                ViewUtils.applyListResult((PagedDataView) view, page, data.getTotal(), data.getList());
            }
        });
    }
}
