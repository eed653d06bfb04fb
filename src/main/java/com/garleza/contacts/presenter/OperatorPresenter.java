/*
 * Sends an operator's review decision on an application identified by applyId, and loads that
 * application, both through ContactsApi into OperatorView. operatorConfirm overrides the
 * subscriber's failure and info hooks, so some non-success responses still end in
 * operatorConfirmSuccess.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.OperatorContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsInviteBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * desc: 运营中心审核接口
 */
public class OperatorPresenter extends BasePresenter<OperatorContract.OperatorView> {

    public void operatorConfirm(String applyId, long orgId, String orgName, int operatorType, int isMainUser,
                                String roleId, String roleName) {
        Map<String, Object> params = ApiParams.baseParams();
        // applyId, orgId and orgName are sent only when present: non-empty strings, and an orgId
        // above 0.
        if (!TextUtils.isEmpty(applyId))
            params.put("applyId", applyId);
        if (orgId > 0)
            params.put("orgId", orgId);
        if (!TextUtils.isEmpty(orgName))
            params.put("orgName", orgName);
        // operatorType goes out as mainUserCode and isMainUser as state. roleId and roleName are
        // put even when null.
        params.put("mainUserCode", operatorType);
        params.put("state", isMainUser);
        params.put("roleId", roleId);
        params.put("roleName", roleName);
        params.put("apiVersion", "4.1.3");

        subscribe(createService(ContactsApi.class).confirmOperator(params), new BaseSubscriber<ResponseBean, OperatorContract.OperatorView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.operatorConfirmSuccess();
            }

            @Override
            protected void handleFailure(ResponseBean response) {
                String code = response.code;
                // Code 3 passes the server message to addNumber, and code 4 is treated like
                // success. Any other code shows the message as an error.
                if (TextUtils.equals(code, "3")) {
                    view.addNumber(response.message);
                } else if (TextUtils.equals(code, "4")) {
                    //code=4 同样按成功处理
                    view.operatorConfirmSuccess();
                } else {
                    view.showErrorInfo(response.message);
                }
            }

            // An info message also completes the confirmation, and the message is shown after the
            // success callback.
            @Override
            protected void onInfoMessage(String msg) {
                //也算成功，同时提示信息
                view.operatorConfirmSuccess();
                view.showErrorInfo(msg);
            }
        }, true);
    }

    public void loadTsaasUserApply(String applyId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("applyId", applyId);
        subscribe(createService(ContactsApi.class).getUserApplyById(params), new BaseSubscriber<ResponseBean<ContactsInviteBean>, OperatorContract.OperatorView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ContactsInviteBean> response) {
                // response.data goes to the view unchecked, so it may be null.
                view.setTsaasUserApply(response.data);
            }
        }, true);
    }
}
