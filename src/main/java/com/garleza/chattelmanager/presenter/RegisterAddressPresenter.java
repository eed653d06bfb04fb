/*
 * Fetches the warehouse list for the current user's company, optionally narrowed by a name, and
 * passes the response data to the view's setRegisterAddress.
 */
package com.garleza.chattelmanager.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.chattelmanager.ChattelApi;
import com.garleza.chattelmanager.bean.ChattelOptionsBean;
import com.garleza.chattelmanager.contract.ChattelAddressContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class RegisterAddressPresenter extends BasePresenter<ChattelAddressContract.ChattelAddressView> {

    public void loadRegisterAddress(final String name) {
        Map<String, Object> param = ApiParams.baseParams();
        // This needs a logged-in user, because the company id is read from CurrentUser at call
        // time.
        param.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        // A null or empty name leaves the name key out, so the request carries only the base
        // params and the company id.
        if (!TextUtils.isEmpty(name)) {
            param.put("name", name);
        }
        subscribe(createService(ChattelApi.class).queryChattelWareHouseList(param), new BeanSubscriber<ResponseBean<ChattelOptionsBean>, ChattelAddressContract.ChattelAddressView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ChattelOptionsBean> responseBean) {
                view.setRegisterAddress(responseBean.data);
            }
        }, true);
    }
}
