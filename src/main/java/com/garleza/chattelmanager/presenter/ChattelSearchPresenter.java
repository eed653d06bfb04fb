/*
 * Searches company warehouses and projects by name with one request, then shows one of the two
 * lists chosen by type. The same response carries both lists. Type 1 selects warehouses, type 2
 * selects projects, and any other value shows nothing.
 */
package com.garleza.chattelmanager.presenter;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.chattelmanager.contract.ChattelBlankContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 描述: 动产查询页面逻辑处理
 * <p>
 */

public class ChattelSearchPresenter extends BasePresenter<ChattelBlankContract.ChattelBlankView> {
    public void searchChattel(String queryString, final int type) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        // queryString is put in unchanged with no empty check, unlike the category search.
        params.put("name", queryString);
        subscribe(createService(ChattelApi.class).queryChattelWareHouseList(params),
                new LoadErrorSubscriber<ResponseBean<ChattelOptionsBean>, ChattelBlankContract.ChattelBlankView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<ChattelOptionsBean> result) {
                        // type is captured final so the callback can choose the list:
                        // searchChattel("A", 2) requests both lists and shows only projects.
                        if (type == 1) {
                            List<ChattelOptionsBean.WarehouseOption> warehouses = result.data.warehouses;
                            // Here the list size is passed as the third argument, while the
                            // category presenter passes 0.
                            ViewUtils.applyListResult(view, 1, warehouses.size(), warehouses);
                        } else if (type == 2) {
                            List<ChattelOptionsBean.ProjectOption> projects = result.data.projects;
                            ViewUtils.applyListResult(view, 1, projects.size(), projects);
                        }
                    }
                });
    }
}
