/*
 * Queries a page of the current user's item documents of one mold type. The page is shown through
 * the paged view, using the total and list that the response wrapper provides.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelListResponse;
import com.garleza.chattelmanager.contract.ChattelSimpleContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

//物资类型单据查询汇总
public class ChattelMoldPresenter extends BasePresenter<ChattelSimpleContract.ChattelSimpleView> {


    //物资单据查询
    public void loadChattelByMold(int chattelMold,int page){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("chattelMold", chattelMold);
        params.put("currentPage", page);
        params.put("pageSize", 20);
        subscribe(createService(ChattelApi.class).queryMyChattelActualityListPage(params),
                new LoadErrorSubscriber<ResponseBean<ChattelListResponse>, ChattelSimpleContract.ChattelSimpleView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelListResponse> b) {
                        ChattelListResponse response = b.data;
                        // The total comes from response.getTotal(), not from the size of the
                        // returned list, so paging continues until the server total is reached.
                        ViewUtils.applyListResult((PagedDataView) view,page,response.getTotal(),response.getList());
                    }
                });

    }

}
