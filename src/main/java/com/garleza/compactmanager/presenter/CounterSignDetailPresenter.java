/*
 * Serves the countersign detail screen through three requests: load a countersign by id, confirm
 * it with an audit bean, and void it by id. Every callback reaches the view through
 * CounterSignDetailPresenter.this.getView(), so the view is looked up when the response arrives
 * instead of using the subscriber's captured view. Only the detail load reports failures to the
 * view itself.
 */
package com.garleza.compactmanager.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.compactmanager.CompactManagerApi;
import com.garleza.compactmanager.bean.CompactCounterSignAuditBean;
import com.garleza.compactmanager.bean.CompactCounterSignDetailBean;
import com.garleza.compactmanager.contract.CompactCounterSignContract.CompactCounterSignView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 会签详情界面
 */
public class CounterSignDetailPresenter extends BasePresenter<CompactCounterSignView> {

    /**
     * 请求会签详情接口
     */
    public void queryCounterSignDetail(String counterSignId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("counterSignId", counterSignId);

        // The subscriber overrides success, server failure and transport error, so the screen
        // always receives either queryFinish or onQueryFailed.
        subscribe(createService(CompactManagerApi.class).queryCounterSignDetailById(params), new BaseSubscriber<ResponseBean<CompactCounterSignDetailBean>, CompactCounterSignView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompactCounterSignDetailBean> listResponseBean) {
                // The data is passed on even if it is null; the view's queryFinish must cope with
                // that.
                CounterSignDetailPresenter.this.getView().queryFinish(listResponseBean.data);
            }

            @Override
            protected void handleFailure(ResponseBean<CompactCounterSignDetailBean> listResponseBean) {
                // The base failure handling runs first, and only then is the view told the query
                // failed, so that both effects happen.
                super.handleFailure(listResponseBean);
                CounterSignDetailPresenter.this.getView().onQueryFailed();
            }

            // A transport error keeps the base handling, and then the view is told the query
            // failed.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                CounterSignDetailPresenter.this.getView().onQueryFailed();
            }
        }, true);
    }

    /**
     * 接口确认会签内容
     */
    public void confirmCounterSign(CompactCounterSignAuditBean confirmInfo) {
        RequestBody body = ApiParams.jsonBody(GsonUtils.toJson(confirmInfo));
        // The audit bean is serialized to JSON and sent with the user identity. On success,
        // confirmFinish is called without the returned string.
        subscribe(createService(CompactManagerApi.class).counterSignOperatorConfirm(body, UserPrefs.getUserIdentity()), new BaseSubscriber<ResponseBean<String>, CompactCounterSignView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> listResponseBean) {
                CounterSignDetailPresenter.this.getView().confirmFinish();
            }
        }, true);
    }

    /**
     * 作废会签
     */
    public void cancelCounterSign(String counterSignId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("counterSignId", counterSignId);
        // Voiding sends only the base parameters plus counterSignId. Failures stay with
        // BaseSubscriber.
        subscribe(createService(CompactManagerApi.class).deleteCounterSign(params), new BaseSubscriber<ResponseBean<String>, CompactCounterSignView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> listResponseBean) {
                CounterSignDetailPresenter.this.getView().cancelFinish();
            }
        }, true);
    }
}
