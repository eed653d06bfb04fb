/*
 * Queries a paged summary of item stock by type. The filter object is sent as JSON, and each page
 * is applied to the paged view using the server's total count.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.chattelmanager.contract.ChattelLoadContract;
import com.garleza.chattelmanager.request.ChattelMoldQuery;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.PagedResult;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import okhttp3.RequestBody;

//物资流转仓库
public class ChattelRecordPresenter extends BasePresenter<ChattelLoadContract.ChattelLoadView>{

    /**
     * This is evaluated once, when the presenter is constructed, so it holds the user who was
     * current at that time.
     */
    String userId = CurrentUser.getInstance().getCurrentUser().getUserId();

    //根据物资类型查询所有物资列表
    public void loadChattelRecords(final int page,ChattelMoldQuery query){
        RequestBody jsonBody = ApiParams.jsonBody(GsonUtils.toJson(query));
        subscribe(createService(ChattelApi.class).queryChattelActualityGeneralPage(jsonBody,
                UserPrefs.getUserIdentity(),20,page),
                new LoadErrorSubscriber<ResponseBean<PagedResult<ChattelTypeStock>>, ChattelLoadContract.ChattelLoadView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<PagedResult<ChattelTypeStock>> b) {
                        ViewUtils.applyListResult((PagedDataView) view,page,b.data.getTotalCount(),b.data.getRecordList());
                    }
                });
    }




}
