/*
 * Looks up users by account keyword and shows the matches with the logged-in user removed. Every
 * response is routed through handleResult. It filters the list, then chooses between showing
 * results, an empty state or an error by result code.
 */
package com.garleza.message.friend.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.friend.contract.SearchUserContract;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchUserPresenter extends BasePresenter<SearchUserContract.View2> {

    public void searchUser(String keyword){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userAccount",keyword);
        params.put("apiVersion","4.1.3");
        subscribe(createService(ChatApi.class).getUserByAccount(params), new LoadErrorSubscriber<ResponseBean<List<GetUserByAccountBean>>, SearchUserContract.View2>(getView()) {
            @Override
            public void onNext(Object listResponseBean) {
                // 所有结果码都交给 handleResult 处理
                handleResult((ResponseBean<List<GetUserByAccountBean>>) listResponseBean);
            }

            @Override
            public void onSuccess(ResponseBean<List<GetUserByAccountBean>> listResponseBean) {
            }

            @Override
            public void handleResult(ResponseBean<List<GetUserByAccountBean>> userListBean) {
                String code = userListBean.code;
                //去掉本人的数据再显示
                if (userListBean.data != null && userListBean.data.size()>0){
                    // Walking from the end lets remove(i) run without skipping entries: for [A,
                    // self, B], i=2 keeps B, i=1 removes self, and i=0 keeps A.
                    for (int i=userListBean.data.size()-1;i >= 0;i--){
                        if (userListBean.data.get(i).userId.equals(UserPrefs.getUserId())){
                            userListBean.data.remove(i);
                        }
                    }
                }
                if (TextUtils.equals(code,"1")){//找到搜索用户
                    view.refresh(userListBean.data,false);
                    // The list can be empty here even with code "1", when the only match was the
                    // user themself.
                    if (userListBean.data.size() == 0){
                        view.showEmpty();
                    }
                } else if (TextUtils.equals(code,"0")){//无数据
                    // A fresh empty list replaces any earlier results before the empty state is
                    // shown.
                    view.refresh(new ArrayList<>(),false);
                    view.showEmpty();
                } else {
                    view.showError(1);
                }
            }
        },true);
    }
}
