/*
 * Runs the supplier search and the invitation-text request for the add-supplier result screen, and
 * routes the server answers back to its view. searchSupplier sends userAccount and supplierType,
 * and handleResult maps the response code to a view call. "1" or "SUCCESS" refreshes the list with
 * the one returned user, "2" shows the already-added message, "3" shows the unregistered message,
 * and any other code shows msg as an error. loadTips fetches the SMS text and hands it to
 * showSmsContent.
 */
package com.garleza.supplier.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.supplier.SupplierApi;
import com.garleza.supplier.contract.SupplierContract;

import java.util.ArrayList;
import java.util.Map;

/**
 * 添加供应商搜索界面 p
 */

public class SupplierAddSearchPresenter extends BasePresenter<SupplierContract.SupplierView> {

    /**
     * 根据账号查询用户
     *
     * @param account 账号
     */
    public void searchSupplier(String account, String supplierType) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("userAccount", account);
        map.put("supplierType", supplierType);
        subscribe(createService(SupplierApi.class).findUserByAccount(map)
                , new LoadErrorSubscriber(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {

                    }

                    // onNext sends every response straight to handleResult, which does all the
                    // code mapping, so onSuccess has nothing left to do.
                    @Override
                    public void onNext(Object response) {
                        handleResult((ResponseBean) response);
                    }

                    @Override
                    public void handleResult(ResponseBean response) {
                        final String code = response.code;
                        if (TextUtils.equals(code, "1")
                                || TextUtils.equals(code, "SUCCESS")) {
                            //查询成功 刷新
                            ArrayList userBeanList = new ArrayList<>();
                            // response.data carries a single user, wrapped in a one-element list
                            // so the view can show it as one row.
                            userBeanList.add(response.data);
                            ((SupplierContract.SupplierView) view).refresh(userBeanList, false);
                        } else if (code.equals("2")) {
                            //显示已添加视图
                            ((SupplierContract.SupplierView) view).hideErrorLayout();
                            ((SupplierContract.SupplierView) view).showContacts(response.msg);
                        } else if (code.equals("3")) {
                            //未注册用户 显示未注册视图
                            ((SupplierContract.SupplierView) view).hideErrorLayout();
                            ((SupplierContract.SupplierView) view).showName(response.msg);
                        } else {
                            ((SupplierContract.SupplierView) view).showErrorInfo(response.msg);
                        }
                    }
                }, true);
    }


    /**
     * Fetches the SMS text sent to a person who is not registered; the view gets it through
     * showSmsContent.
     */
    public void loadTips() {
        // Only the base parameters are sent, so the text does not depend on the number searched.
        final Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(SupplierApi.class).getMessageText(params)
                , new BaseSubscriber<ResponseBean<String>, SupplierContract.SupplierView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        view.showSmsContent(response.data);
                    }
                }, false);
    }

}
